package com.pelsavan.playtube.data.local;

import unnamed.EnumEntries;
import unnamed.UiHelpers;

/**
 * Stored in the blacklist table by constant name; renaming a constant breaks reading existing
 * rows.
 */
public enum BlacklistType {
    /**
     * A video.
     */
    VIDEO, 
    /**
     * A channel.
     */
    CHANNEL;

    private static final EnumEntries $ENTRIES = UiHelpers.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
