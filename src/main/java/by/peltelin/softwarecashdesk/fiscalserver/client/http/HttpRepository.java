package by.peltelin.softwarecashdesk.fiscalserver.client.http;

import by.peltelin.softwarecashdesk.fiscalserver.http.HttpRequest;
import by.peltelin.softwarecashdesk.fiscalserver.http.HttpResponse;

import java.io.IOException;

/**
 * The fiscal server's HTTP endpoints: cash documents, tickets, events, time sync and the proxy.
 */
public interface HttpRepository {

    HttpResponse execute(HttpRequest request) throws IOException;

    HttpResponse getTicket(String url) throws IOException;

    HttpResponse sendEvent(byte[] event) throws IOException;

    HttpResponse submitDocument(byte[] document) throws IOException;

    HttpResponse synchronizeTime(byte[] request) throws IOException;
}
