package org.schabi.newpipe.extractor.stream;

import org.schabi.newpipe.extractor.MediaFormat;

public class AudioStream extends Stream {
    private static final long serialVersionUID = 1L;
    private final int averageBitrate;

    public AudioStream(String content, MediaFormat format, int averageBitrate) {
        super(content, format);
        this.averageBitrate = averageBitrate;
    }

    /** The data's bitrate value (kbit/s), -1 when unknown. */
    public int getAverageBitrate() { return averageBitrate; }
    /** Null: the stand-in data has no audio track information. */
    public AudioTrackType getAudioTrackType() { return null; }
}
