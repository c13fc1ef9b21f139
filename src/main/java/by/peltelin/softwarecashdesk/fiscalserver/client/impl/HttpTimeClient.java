/*
 * Sends a time-synchronization request to the fiscal server and turns the reply into a
 * TimeSyncTicket. A 401 reply becomes a rejected ticket without its body being parsed. A 200 reply
 * is unmarshalled and marked successful only when its status code equals SUCCESS, and any other
 * code raises an IOException.
 */
package by.peltelin.softwarecashdesk.fiscalserver.client.impl;

import by.peltelin.fiscal.cheque.rest.request.time.TimeSyncRequest;
import by.peltelin.fiscal.cheque.rest.request.time.TimeSyncResponse;
import by.peltelin.softwarecashdesk.fiscalserver.client.http.HttpRepository;
import by.peltelin.softwarecashdesk.fiscalserver.client.http.ObjectMarshaller;
import by.peltelin.softwarecashdesk.fiscalserver.http.HttpResponse;
import by.peltelin.softwarecashdesk.fiscaltoken.impl.facade.ClientTimeSyncTicketFacade;
import by.peltelin.softwarecashdesk.fiscaltoken.impl.facade.TokenTimeSyncFacade;
import by.peltelin.softwarecashdesk.fiscaltoken.time.TimeSync;
import by.peltelin.softwarecashdesk.fiscaltoken.time.TimeSyncTicket;

import java.io.IOException;
import java.net.HttpURLConnection;

import lombok.SneakyThrows;

class HttpTimeClient {
    /**
     * A 401 is treated as an answer rather than an error: execute returns a rejected ticket with
     * no response for it.
     */
    private static final int REJECTED_BY_HTTP_CODE = 401;
    private final HttpRepository repository;
    /**
     * 0x9000 is 36864, the same value HttpFiscalClient treats as accepted.
     */
    private static final int SUCCESS = 0x9000;
    private final ObjectMarshaller marshaller;

    public HttpTimeClient(HttpRepository repository, ObjectMarshaller marshaller) {
        this.repository = repository;
        this.marshaller = marshaller;
    }


    /**
     * Only 200 passes; by the time this runs, execute has already handled 401.
     */
    @SneakyThrows
    private void checkSucceeded(HttpResponse response) {
        int code = response.getCode();

        if (code != HttpURLConnection.HTTP_OK) {
            String message = response.getMessage();
            throw new IOException("Unexpected response [" + code + "]" + (message != null ? " " + message : ""));
        }
    }

    private TimeSyncTicket execute(TimeSyncRequest timeSyncRequest) throws IOException {
        HttpResponse response = repository.synchronizeTime(marshaller.marshall(timeSyncRequest));

        if (response.getCode() == REJECTED_BY_HTTP_CODE) {
            return new ClientTimeSyncTicketFacade(false, null);
        } else {
            checkSucceeded(response);

            TimeSyncResponse timeSyncResponse = parseResponse(response.getBody());
            // A non-success status still returns a ticket, flagged unsuccessful, that carries the
            // parsed response.
            return new ClientTimeSyncTicketFacade(timeSyncResponse.getStatusCode() == SUCCESS, timeSyncResponse);
        }
    }

    private TimeSyncResponse parseResponse(byte[] body) throws IOException {
        try {
            return marshaller.unmarshall(TimeSyncResponse.class, body);
        } catch (IOException e) {
            throw new IOException("Can't parse received ticket", e);
        }
    }

    /**
     * The argument must be a TokenTimeSyncFacade; its payload is the request that gets marshalled
     * and sent.
     */
    public TimeSyncTicket execute(TimeSync timeSync) throws IOException {
        return execute(((TokenTimeSyncFacade) timeSync).getPayload());
    }
}
