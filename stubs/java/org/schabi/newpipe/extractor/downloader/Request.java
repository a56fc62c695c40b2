package org.schabi.newpipe.extractor.downloader;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One HTTP request the extractor asks the app's {@link Downloader} to make. */
public final class Request {
    private final String httpMethod;
    private final String url;
    private final Map<String, List<String>> headers;
    private final byte[] dataToSend;

    public Request(String httpMethod, String url, Map<String, List<String>> headers, byte[] dataToSend) {
        this.httpMethod = httpMethod;
        this.url = url;
        this.headers = headers == null ? Collections.emptyMap()
                : Collections.unmodifiableMap(new LinkedHashMap<>(headers));
        this.dataToSend = dataToSend;
    }

    public String httpMethod() { return httpMethod; }
    public String url() { return url; }
    public Map<String, List<String>> headers() { return headers; }
    /** The body to send, or null (GET, HEAD). */
    public byte[] dataToSend() { return dataToSend; }

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private String httpMethod = "GET";
        private String url;
        private final Map<String, List<String>> headers = new LinkedHashMap<>();
        private byte[] dataToSend;

        public Builder get(String url) { this.httpMethod = "GET"; this.url = url; this.dataToSend = null; return this; }
        public Builder head(String url) { this.httpMethod = "HEAD"; this.url = url; this.dataToSend = null; return this; }
        public Builder post(String url, byte[] data) { this.httpMethod = "POST"; this.url = url; this.dataToSend = data; return this; }
        public Builder httpMethod(String method) { this.httpMethod = method; return this; }
        public Builder url(String url) { this.url = url; return this; }
        public Builder data(byte[] data) { this.dataToSend = data; return this; }
        public Builder headers(Map<String, List<String>> headers) {
            this.headers.clear();
            if (headers != null) this.headers.putAll(headers);
            return this;
        }
        public Builder setHeader(String name, String value) { headers.put(name, List.of(value)); return this; }
        public Request build() { return new Request(httpMethod, url, headers, dataToSend); }
    }
}
