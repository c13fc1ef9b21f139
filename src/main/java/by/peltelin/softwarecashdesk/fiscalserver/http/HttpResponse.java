/*
 * Holds a reply's status code, message, body and headers exactly as passed. Nothing is checked or
 * copied, so body or headers may be null and the body array stays shared with whoever built the
 * response.
 */
package by.peltelin.softwarecashdesk.fiscalserver.http;

/**
 * A server response: status code and message, body bytes and headers.
 */
public final class HttpResponse {

    private final int code;
    private final String message;
    private final byte[] body;
    private final HttpHeaders headers;

    public HttpResponse(int code, String message, byte[] body, HttpHeaders headers) {
        this.code = code;
        this.message = message;
        this.body = body;
        this.headers = headers;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public byte[] getBody() {
        return body;
    }

    public HttpHeaders getHeaders() {
        return headers;
    }
}
