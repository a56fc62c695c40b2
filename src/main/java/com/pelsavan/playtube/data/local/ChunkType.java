package com.pelsavan.playtube.data.local;

import unnamed.EnumEntries;
import unnamed.UiHelpers;

public enum ChunkType {
    /**
     * Video stream chunk.
     */
    VIDEO, 
    /**
     * Audio stream chunk.
     */
    AUDIO;

    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final EnumEntries $ENTRIES = UiHelpers.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
