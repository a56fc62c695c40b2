package org.schabi.newpipe.extractor.localization;

import java.io.Serializable;
import java.time.OffsetDateTime;

/** A point in time (upload or comment time). */
public class DateWrapper implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * No approximation flag is kept, unlike the library's DateWrapper.
     */
    private final OffsetDateTime offsetDateTime;

    public DateWrapper(OffsetDateTime offsetDateTime) {
        this.offsetDateTime = offsetDateTime;
    }

    public OffsetDateTime offsetDateTime() { return offsetDateTime; }

    @Override public String toString() { return String.valueOf(offsetDateTime); }
}
