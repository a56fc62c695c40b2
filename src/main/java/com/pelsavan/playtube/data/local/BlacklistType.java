/*
 * Lists the two kinds of blacklist entry. The DAO stores each name as text, so renaming a constant
 * breaks reading stored rows.
 */
package com.pelsavan.playtube.data.local;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BlacklistType {
    /**
     * A video.
     */
    VIDEO, 
    /**
     * A channel.
     */
    CHANNEL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
