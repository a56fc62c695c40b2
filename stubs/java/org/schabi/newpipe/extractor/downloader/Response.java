package org.schabi.newpipe.extractor.downloader;

import java.util.List;
import java.util.Map;

/** One HTTP answer, as the app's {@link Downloader} got it. */
public final class Response {
    private final int responseCode;
    private final String responseMessage;
    private final String responseBody;

    /** The headers and the URL after redirects are taken but not kept: nothing reads them. */
    public Response(int responseCode, String responseMessage, Map<String, List<String>> responseHeaders,
                    String responseBody, String latestUrl) {
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
        this.responseBody = responseBody == null ? "" : responseBody;
    }

    public int responseCode() { return responseCode; }
    public String responseMessage() { return responseMessage; }
    /** The body text, "" when there was none. */
    public String responseBody() { return responseBody; }
}
