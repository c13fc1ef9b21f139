/*
 * Carries an HTTP method, url, headers and an optional body for the fiscal client's pass-through
 * call. Body pairs a content type with raw bytes, both stored as given.
 */
package by.peltelin.softwarecashdesk.fiscalserver.http;

/**
 * A request passed through the fiscal client to the server's proxy address; url is relative to it.
 */
public final class HttpRequest {

    private final String method;
    private final String url;
    private final HttpHeaders headers;
    private final Body body;

    public HttpRequest(String method, String url, HttpHeaders headers, Body body) {
        this.method = method;
        this.url = url;
        // A null header set is replaced with an empty built one, so headers() never returns null
        // and callers can call get or size directly; body may stay null.
        this.headers = headers != null ? headers : new HttpHeaders.Builder().build();
        this.body = body;
    }

    public String method() {
        return method;
    }

    public String url() {
        return url;
    }

    public HttpHeaders headers() {
        return headers;
    }

    public Body body() {
        return body;
    }

    public static final class Body {

        private final String contentType;
        private final byte[] content;

        public Body(String contentType, byte[] content) {
            this.contentType = contentType;
            this.content = content;
        }

        public String getContentType() {
            return contentType;
        }

        public byte[] getContent() {
            return content;
        }
    }
}
