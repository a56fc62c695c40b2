package org.schabi.newpipe.extractor.exceptions;

/** The server answered 404: no such video, channel, playlist or comment thread. */
public class ContentNotAvailableException extends ExtractionException {
    private static final long serialVersionUID = 1L;
    public ContentNotAvailableException(String message) { super(message); }
}
