/*
 * Names the two kinds of stream chunk. getEntries returns the constants in declaration order from
 * a static list.
 */
package com.pelsavan.playtube.data.local;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChunkType {
    /**
     * Video stream chunk.
     */
    VIDEO, 
    /**
     * Audio stream chunk.
     */
    AUDIO;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
