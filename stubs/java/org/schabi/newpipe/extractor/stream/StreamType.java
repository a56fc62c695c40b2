/*
 * Only three constants; the library's enum also has NONE, AUDIO_STREAM and post-live types.
 */
package org.schabi.newpipe.extractor.stream;

public enum StreamType {
    VIDEO_STREAM, LIVE_STREAM, AUDIO_LIVE_STREAM
}
