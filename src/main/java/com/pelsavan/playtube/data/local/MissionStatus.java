package com.pelsavan.playtube.data.local;

import unnamed.EnumEntryList;
import unnamed.UiHelpers;

/**
 * Declaration order fixes each constant's ordinal() and the order of getEntries(), so add new
 * states at the end.
 */
public enum MissionStatus {
    QUEUED,
    DOWNLOADING,
    MUXING,
    COMPLETED,
    FAILED,
    PAUSED;

    private static final EnumEntryList $ENTRIES = UiHelpers.enumEntries(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
