/*
 * A plain StreamingService here, where the library's YouTube constant is a YoutubeService.
 */
package org.schabi.newpipe.extractor;

public final class ServiceList {
    private ServiceList() { }

    public static final StreamingService YouTube = new StreamingService(0, "YouTube");
}
