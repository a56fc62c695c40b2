package org.schabi.newpipe.extractor.stream;

import org.schabi.newpipe.extractor.MediaFormat;

public class VideoStream extends Stream {
    private static final long serialVersionUID = 1L;
    private final String resolution;
    private final boolean isVideoOnly;

    public VideoStream(String content, MediaFormat format, String resolution, boolean isVideoOnly) {
        super(content, format);
        this.resolution = resolution == null ? "" : resolution;
        this.isVideoOnly = isVideoOnly;
    }

    /** A label such as "720p" or "1080p60". */
    public String getResolution() { return resolution; }
    /** True when the file has no sound (it plays with a separate audio stream). */
    public boolean isVideoOnly() { return isVideoOnly; }
}
