package org.schabi.newpipe.extractor.exceptions;

/** Any failure to get or read an answer: a non-2xx status (with the server's message), bad JSON, a bad URL. */
public class ExtractionException extends Exception {
    private static final long serialVersionUID = 1L;
    public ExtractionException(String message) { super(message); }
    public ExtractionException(String message, Throwable cause) { super(message, cause); }
}
