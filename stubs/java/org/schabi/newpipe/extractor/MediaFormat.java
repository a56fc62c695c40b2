package org.schabi.newpipe.extractor;

/** Container and subtitle formats; the stand-in data names them by these constant names. */
public enum MediaFormat {
    MPEG_4("mp4", "video/mp4"),
    WEBM("webm", "video/webm"),
    M4A("m4a", "audio/mp4"),
    WEBMA("webm", "audio/webm"),
    VTT("vtt", "text/vtt"),
    TTML("ttml", "application/ttml+xml"),
    SRT("srt", "text/srt");

    private final String suffix;
    private final String mimeType;

    MediaFormat(String suffix, String mimeType) {
        this.suffix = suffix;
        this.mimeType = mimeType;
    }

    public String getSuffix() { return suffix; }
    public String getMimeType() { return mimeType; }
}
