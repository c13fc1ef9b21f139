/*
 * Fetches one revocation list from a url and returns the raw response; failures surface as
 * IOException.
 */
package by.peltelin.softwarecashdesk.fiscalserver.client.revocation.http;

import by.peltelin.softwarecashdesk.fiscalserver.http.HttpResponse;

import java.io.IOException;

/**
 * Downloads certificate revocation lists.
 */
public interface RevocationHttpRepository {

    HttpResponse loadCrl(String url) throws IOException;
}
