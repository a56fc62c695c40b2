package org.schabi.newpipe.extractor.downloader;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/** The app's HTTP client, handed over with {@code NewPipe.init}. All extractor traffic goes through it. */
public abstract class Downloader {
    public abstract Response execute(Request request) throws IOException;

    public Response get(String url) throws IOException {
        return get(url, null);
    }

    public Response get(String url, Map<String, List<String>> headers) throws IOException {
        return execute(new Request("GET", url, headers, null));
    }

    public Response head(String url) throws IOException {
        return execute(new Request("HEAD", url, null, null));
    }

    public Response post(String url, Map<String, List<String>> headers, byte[] dataToSend) throws IOException {
        return execute(new Request("POST", url, headers, dataToSend));
    }
}
