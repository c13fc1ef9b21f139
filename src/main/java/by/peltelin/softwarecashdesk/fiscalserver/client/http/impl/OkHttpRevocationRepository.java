/*
 * Downloads certificate revocation lists through the given OkHttpClient. Each call makes one
 * blocking GET to the absolute URL passed in and wraps the status, message, body bytes and headers
 * in an HttpResponse.
 */
package by.peltelin.softwarecashdesk.fiscalserver.client.http.impl;

import by.peltelin.softwarecashdesk.fiscalserver.client.FiscalClientConfig;
import by.peltelin.softwarecashdesk.fiscalserver.client.revocation.http.RevocationHttpRepository;
import by.peltelin.softwarecashdesk.fiscalserver.http.HttpHeaders;
import by.peltelin.softwarecashdesk.fiscalserver.http.HttpResponse;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Based on the {@link OkHttpClient} implementation
 * @see OkHttpClient
 */
public class OkHttpRevocationRepository implements RevocationHttpRepository {

    private final OkHttpClient httpClient;
    private final FiscalClientConfig clientConfig;

    public OkHttpRevocationRepository(OkHttpClient httpClient, FiscalClientConfig clientConfig) {
        this.httpClient = httpClient;
        this.clientConfig = clientConfig;
    }

    /**
     * The whole CRL body is read into memory, and the response is closed in finally even if
     * conversion fails.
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

    /**
     * Copying by index keeps every value of a repeated header name.
     */
    private HttpHeaders toHttpHeaders(final Headers headers) {
        final HttpHeaders.Builder httpHeaders = new HttpHeaders.Builder();
        for (int i = 0, size = headers.size(); i < size; i++) {
            httpHeaders.add(headers.name(i), headers.value(i));
        }
        return httpHeaders.build();
    }

    @Override
    public HttpResponse loadCrl(final String url) throws IOException {
        final Request request = new Request.Builder()
                .url(url)
                .get()
                .build();

        final Call call = httpClient.newCall(request);

        return getHttpResponse(call);
    }

}
