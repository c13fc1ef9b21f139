package by.peltelin.softwarecashdesk.config.http;

import by.peltelin.softwarecashdesk.fiscalserver.http.HttpResponse;

import java.io.IOException;

/**
 * Loads the cash box configuration document.
 */
public interface ConfigRepository {

    HttpResponse load() throws IOException;
}
