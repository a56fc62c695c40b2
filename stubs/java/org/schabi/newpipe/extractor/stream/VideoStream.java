package org.schabi.newpipe.extractor.stream;

import org.schabi.newpipe.extractor.MediaFormat;

public class VideoStream extends Stream {
    private static final long serialVersionUID = 1L;
    private final String resolution;
    private final boolean isVideoOnly;
    private final int itag;

    public VideoStream(String content, MediaFormat format, String resolution, boolean isVideoOnly, int itag) {
        super(content, format);
        this.resolution = resolution == null ? "" : resolution;
        this.isVideoOnly = isVideoOnly;
        this.itag = itag;
    }

    /** A label such as "720p" or "1080p60". */
    public String getResolution() { return resolution; }
    /** True when the file has no sound (it plays with a separate audio stream). */
    public boolean isVideoOnly() { return isVideoOnly; }
    public int getItag() { return itag; }
    /** The digits of the resolution before its "p" ("1080p60" gives 1080), -1 when it has none. */
    public int getHeight() {
        int end = resolution.indexOf('p');
        String digits = (end < 0 ? resolution : resolution.substring(0, end)).replaceAll("[^0-9]", "");
        return digits.isEmpty() ? -1 : Integer.parseInt(digits);
    }
}
