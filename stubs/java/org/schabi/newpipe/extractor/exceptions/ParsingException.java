package org.schabi.newpipe.extractor.exceptions;

/** A URL the link handlers don't accept, or an answer that isn't the expected JSON. */
public class ParsingException extends ExtractionException {
    private static final long serialVersionUID = 1L;
    public ParsingException(String message) { super(message); }
    public ParsingException(String message, Throwable cause) { super(message, cause); }
}
