package org.schabi.newpipe.extractor.downloader;

import java.io.IOException;

/** The app's HTTP client, handed over with {@code NewPipe.init}. All extractor traffic goes through it. */
public abstract class Downloader {
    public abstract Response execute(Request request) throws IOException;

    public Response get(String url) throws IOException {
        return execute(new Request("GET", url, null, null));
    }
}
