package org.schabi.newpipe.extractor.downloader;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** One HTTP answer, as the app's {@link Downloader} got it. */
public final class Response {
    private final int responseCode;
    private final String responseMessage;
    private final Map<String, List<String>> responseHeaders;
    private final String responseBody;
    private final String latestUrl;

    public Response(int responseCode, String responseMessage, Map<String, List<String>> responseHeaders,
                    String responseBody, String latestUrl) {
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
        this.responseHeaders = responseHeaders == null ? Collections.emptyMap() : responseHeaders;
        this.responseBody = responseBody == null ? "" : responseBody;
        this.latestUrl = latestUrl;
    }

    public int responseCode() { return responseCode; }
    public String responseMessage() { return responseMessage; }
    public Map<String, List<String>> responseHeaders() { return responseHeaders; }
    /** The body text, "" when there was none. */
    public String responseBody() { return responseBody; }
    /** The URL after redirects. */
    public String latestUrl() { return latestUrl; }

    /** The first value of a header (name matched case-insensitively), or null. */
    public String getHeader(String name) {
        for (Map.Entry<String, List<String>> e : responseHeaders.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }
}
