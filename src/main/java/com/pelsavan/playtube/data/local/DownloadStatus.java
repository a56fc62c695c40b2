package com.pelsavan.playtube.data.local;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DownloadStatus {
    /**
     * Task is waiting.
     */
    WAITING, 
    /**
     * Task is actively downloading.
     */
    DOWNLOADING, 
    /**
     * Task is successfully completed.
     */
    COMPLETED, 
    /**
     * Task encountered an error and failed.
     */
    FAILED, 
    /**
     * Task was paused.
     */
    PAUSED, 
    PENDING;

    /**
     * Built once from values(), so getEntries lists constants in declaration order, PENDING last.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
