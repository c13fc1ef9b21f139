package by.peltelin.softwarecashdesk.fiscalserver.client.impl;

import by.peltelin.softwarecashdesk.config.http.ConfigRepository;
import by.peltelin.softwarecashdesk.fiscalserver.http.HttpHeaders;
import by.peltelin.softwarecashdesk.fiscalserver.http.HttpResponse;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The implementation of the HTTP session to load the FiscalServerConfig.
 */
public class DefaultHttpConfigRepository implements ConfigRepository {

    private final OkHttpClient httpClient;
    private final String url;

    /**
     * Creating a {@link DefaultHttpConfigRepository}.
     *
     * @param httpClient HTTP client
     * @param url        The config URL
     */
    public DefaultHttpConfigRepository(final OkHttpClient httpClient, final String url) {
        this.httpClient = httpClient;
        this.url = url;
    }

    private HttpHeaders toHttpHeaders(final Headers headers) {
        final HttpHeaders.Builder httpHeaders = new HttpHeaders.Builder();
        for (int i = 0, size = headers.size(); i < size; i++) {
            httpHeaders.add(headers.name(i), headers.value(i));
        }
        return httpHeaders.build();
    }

    /**
     * Loading the configuration.
     *
     * @return HTTP response with the FiscalServerConfig
     * @throws IOException HTTP error
     */
    @Override
    public HttpResponse load() throws IOException {
        final Request request = new Request.Builder()
                .url(url)
                .build();
        final Response response = httpClient.newCall(request).execute();
        return new HttpResponse(
                response.code(),
                response.message(),
                response.body().bytes(),
                toHttpHeaders(response.headers()));
    }

}
