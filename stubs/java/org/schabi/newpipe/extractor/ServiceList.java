package org.schabi.newpipe.extractor;

import java.util.List;

public final class ServiceList {
    private ServiceList() { }

    public static final StreamingService YouTube = new StreamingService(0, "YouTube");

    public static List<StreamingService> all() { return List.of(YouTube); }
}
