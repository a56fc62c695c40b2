package org.schabi.newpipe.extractor.stream;

import java.io.Serializable;
import org.schabi.newpipe.extractor.MediaFormat;

/** A media file: its URL and container format. */
public abstract class Stream implements Serializable {
    private static final long serialVersionUID = 1L;
    private final String content;
    private final MediaFormat format;

    protected Stream(String content, MediaFormat format) {
        this.content = content;
        this.format = format;
    }

    /** The URL of the file. */
    public String getContent() { return content; }
    /** Same as {@link #getContent()}. */
    public String getUrl() { return content; }
    /** The format, or null when the data names one this enum lacks. */
    public MediaFormat getFormat() { return format; }
}
