package org.schabi.newpipe.extractor.stream;

import org.schabi.newpipe.extractor.MediaFormat;

public class AudioStream extends Stream {
    private static final long serialVersionUID = 1L;
    private final int averageBitrate;
    private final int itag;

    public AudioStream(String content, MediaFormat format, int averageBitrate, int itag) {
        super(content, format);
        this.averageBitrate = averageBitrate;
        this.itag = itag;
    }

    /** The data's bitrate value (kbit/s), -1 when unknown. */
    public int getAverageBitrate() { return averageBitrate; }
    public int getItag() { return itag; }
    /** Null: the stand-in data has no audio track information. */
    public AudioTrackType getAudioTrackType() { return null; }
    /** Null: the stand-in data has no audio track information. */
    public String getAudioTrackId() { return null; }
    /** Null: the stand-in data has no audio track information. */
    public String getAudioTrackName() { return null; }
}
