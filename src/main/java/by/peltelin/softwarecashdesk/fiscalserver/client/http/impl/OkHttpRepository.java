/*
 * Sends fiscal-server HTTP calls through a shared OkHttpClient and turns each OkHttp response into
 * the project's HttpResponse. The generic execute joins the request path to the configured custom
 * base URL and copies the request's method, body and headers. The other calls either post
 * already-marshalled JSON bytes to fixed URLs taken from the config or GET an absolute URL. Every
 * call blocks the calling thread and ends in getHttpResponse, which reads the whole body into
 * memory and closes the response before returning. A non-2xx status still comes back as an
 * HttpResponse; only transport failures throw IOException.
 */
package by.peltelin.softwarecashdesk.fiscalserver.client.http.impl;

import by.peltelin.softwarecashdesk.config.FiscalServerConfigInterface;
import by.peltelin.softwarecashdesk.fiscalserver.client.http.HttpRepository;
import by.peltelin.softwarecashdesk.fiscalserver.http.HttpHeaders;
import by.peltelin.softwarecashdesk.fiscalserver.http.HttpRequest;
import by.peltelin.softwarecashdesk.fiscalserver.http.HttpResponse;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * An implementation of an HTTP session via the OkHttp library.
 *
 * @see <a href="https://square.github.io/okhttp/">https://square.github.io/okhttp/</a>
 */
public class OkHttpRepository implements HttpRepository {

    private final OkHttpClient httpClient;
    private final FiscalServerConfigInterface config;

    /**
     * Initializes HTTP repository with the HTTP client and config for it.
     *
     * @param httpClient The HTTP client instance
     * @param config     A configuration to use for the repository
     */
    public OkHttpRepository(final OkHttpClient httpClient, final FiscalServerConfigInterface config) {
        this.httpClient = httpClient;
        this.config = config;
    }

    private String buildCustomUrl(final HttpRequest request) {
        final StringBuilder sb = new StringBuilder();
        sb.append(config.getCustomUrl());
        if (request.url().startsWith("/")) {
            sb.append(request.url().substring(1));
        } else {
            sb.append(request.url());
        }
        return sb.toString();
    }

    /**
     * Headers are copied by index, so a repeated name keeps all of its values in their original
     * order.
     */
    private Headers fromHttpHeaders(final HttpHeaders httpHeaders) {
        final Headers.Builder headers = new Headers.Builder();
        for (int i = 0, size = httpHeaders.size(); i < size; i++) {
            headers.add(httpHeaders.name(i), httpHeaders.value(i));
        }
        return headers.build();
    }

    /**
     * The body is read fully with bytes(). The finally block closes the response even if reading
     * the body or converting the headers throws, so the connection is not leaked.
     */
    private HttpResponse getHttpResponse(final Call call) throws IOException {
        final Response response = call.execute();
        try (ResponseBody responseBody = response.body()) {
            return new HttpResponse(
                    response.code(),
                    response.message(),
                    responseBody.bytes(),
                    toHttpHeaders(response.headers()));
        } finally {
            response.close();
        }
    }

    private HttpHeaders toHttpHeaders(final Headers headers) {
        final HttpHeaders.Builder httpHeaders = new HttpHeaders.Builder();
        for (int i = 0, size = headers.size(); i < size; i++) {
            httpHeaders.add(headers.name(i), headers.value(i));
        }
        return httpHeaders.build();
    }

    @Override
    public HttpResponse execute(final HttpRequest httpRequest) throws IOException {
        final String url = buildCustomUrl(httpRequest);

        final Request.Builder builder = new Request.Builder();
        // OkHttp's method() throws IllegalArgumentException when a method that needs a body, such
        // as POST, gets null, or when GET or HEAD gets a body. The request's method must therefore
        // match whether it has a body.
        if (httpRequest.body() != null) {
            builder.method(
                    httpRequest.method(),
                    RequestBody.create(MediaType.parse(httpRequest.body().getContentType()), httpRequest.body().getContent())
            );
        } else {
            builder.method(httpRequest.method(), null);
        }

        // headers() replaces every header on the builder with the request's full set.
        final Request request = builder
                .url(url)
                .headers(fromHttpHeaders(httpRequest.headers()))
                .build();

        final Call call = httpClient.newCall(request);

        return getHttpResponse(call);
    }

    @Override
    public HttpResponse getTicket(final String url) throws IOException {
        final Request request = new Request.Builder()
                .url(url)
                .get()
                .build();

        final Call call = httpClient.newCall(request);

        return getHttpResponse(call);
    }

    @Override
    public HttpResponse sendEvent(final byte[] event) throws IOException {
        final Request request = new Request.Builder()
                .url(config.getEventsUrl())
                .post(RequestBody.create(MediaType.parse("application/json"), event))
                .build();

        final Call call = httpClient.newCall(request);

        return getHttpResponse(call);
    }

    @Override
    public HttpResponse submitDocument(final byte[] document) throws IOException {
        final Request request = new Request.Builder()
                .url(config.getCashDocUrl())
                .post(RequestBody.create(MediaType.parse("application/json"), document))
                .build();

        final Call call = httpClient.newCall(request);

        return getHttpResponse(call);
    }

    @Override
    public HttpResponse synchronizeTime(final byte[] request) throws IOException {
        final Request httpRequest = new Request.Builder()
                .url(config.getTimeSyncUrl())
                .post(RequestBody.create(MediaType.parse("application/json"), request))
                .build();

        final Call call = httpClient.newCall(httpRequest);

        return getHttpResponse(call);
    }

}
