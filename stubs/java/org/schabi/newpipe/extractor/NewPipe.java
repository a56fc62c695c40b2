package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.downloader.Downloader;

/** Holds the app's {@link Downloader}. */
public final class NewPipe {
    private static volatile Downloader downloader;

    private NewPipe() { }

    public static void init(Downloader d) { downloader = d; }

    /** The downloader given to {@link #init}, or null before that. */
    public static Downloader getDownloader() { return downloader; }
}
