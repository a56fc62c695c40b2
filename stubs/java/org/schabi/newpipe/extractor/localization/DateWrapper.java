package org.schabi.newpipe.extractor.localization;

import java.io.Serializable;
import java.time.Instant;
import java.time.OffsetDateTime;

/** A point in time (upload or comment time), with whether it is only approximate. */
public class DateWrapper implements Serializable {
    private static final long serialVersionUID = 1L;
    private final OffsetDateTime offsetDateTime;
    private final boolean isApproximation;

    public DateWrapper(OffsetDateTime offsetDateTime) { this(offsetDateTime, false); }

    public DateWrapper(OffsetDateTime offsetDateTime, boolean isApproximation) {
        this.offsetDateTime = offsetDateTime;
        this.isApproximation = isApproximation;
    }

    public OffsetDateTime offsetDateTime() { return offsetDateTime; }
    public Instant getInstant() { return offsetDateTime.toInstant(); }
    public boolean isApproximation() { return isApproximation; }

    @Override public String toString() { return String.valueOf(offsetDateTime); }
}
