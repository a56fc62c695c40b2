package org.schabi.newpipe.extractor.stream;

import java.io.Serializable;

/** A text: a video's description (HTML) or a comment's (plain text). */
public class Description implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final Description EMPTY_DESCRIPTION = new Description("");

    private final String content;

    public Description(String content) {
        this.content = content == null ? "" : content;
    }

    public String getContent() { return content; }

    @Override public String toString() { return content; }
}
