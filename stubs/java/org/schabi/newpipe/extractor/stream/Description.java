package org.schabi.newpipe.extractor.stream;

import java.io.Serializable;

/** A text and how it is marked up ({@link #HTML}, {@link #MARKDOWN} or {@link #PLAIN_TEXT}). */
public class Description implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final int HTML = 1;
    public static final int MARKDOWN = 2;
    public static final int PLAIN_TEXT = 3;
    public static final Description EMPTY_DESCRIPTION = new Description("", PLAIN_TEXT);

    private final String content;
    private final int type;

    public Description(String content, int type) {
        this.content = content == null ? "" : content;
        this.type = type;
    }

    public String getContent() { return content; }
    public int getType() { return type; }

    @Override public String toString() { return content; }
}
