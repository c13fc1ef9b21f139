/*
 * Sends cash documents, device events and time-sync requests to the fiscal server through an
 * HttpRepository, converting objects with an ObjectMarshaller. The response to a submitted
 * document may carry a ticket, a Location to poll, or both. A ticket with a final status is
 * returned at once; otherwise the client polls the location, pausing before each request, up to a
 * configured number of attempts. The resulting ticket is wrapped with an accepted flag that is
 * true only for status 36864, and time synchronization goes to a new HttpTimeClient on each call.
 */
package by.peltelin.softwarecashdesk.fiscalserver.client.impl;

import by.peltelin.fiscal.cheque.rest.event.request.CashDeskEvent;
import by.peltelin.fiscal.cheque.rest.request.CashDoc;
import by.peltelin.fiscal.cheque.rest.request.Signature;
import by.peltelin.fiscal.cheque.rest.request.SignatureType;
import by.peltelin.fiscal.cheque.rest.response.Ticket;
import by.peltelin.softwarecashdesk.event.DeviceEvent;
import by.peltelin.softwarecashdesk.event.SignedEvent;
import by.peltelin.softwarecashdesk.fiscalserver.client.FiscalClient;
import by.peltelin.softwarecashdesk.fiscalserver.client.http.HttpRepository;
import by.peltelin.softwarecashdesk.fiscalserver.client.http.ObjectMarshaller;
import by.peltelin.softwarecashdesk.fiscalserver.http.HttpRequest;
import by.peltelin.softwarecashdesk.fiscalserver.http.HttpResponse;
import by.peltelin.softwarecashdesk.fiscaltoken.FiscalDocument;
import by.peltelin.softwarecashdesk.fiscaltoken.FiscalDocumentTicket;
import by.peltelin.softwarecashdesk.fiscaltoken.impl.facade.ClientTicketFacade;
import by.peltelin.softwarecashdesk.fiscaltoken.impl.facade.TokenDocumentFacade;
import by.peltelin.softwarecashdesk.fiscaltoken.time.TimeSync;
import by.peltelin.softwarecashdesk.fiscaltoken.time.TimeSyncTicket;

import java.io.IOException;
import java.net.HttpURLConnection;

import lombok.SneakyThrows;

/**
 * Default {@linkplain FiscalClient} implementation
 */
class HttpFiscalClient implements FiscalClient {
    /**
     * Defaults: a 2 s pause before each poll and 5 polls, so a pending document is waited on for
     * about 10 s plus request time.
     */
    private static final int GET_TICKET_TIMEOUT_MILLIS = 2000;
    private static final int ATTEMPTS_TO_GET_TICKET = 5;
    private final HttpRepository repository;
    private final ObjectMarshaller marshaller;
    /**
     * Pause in ms before each location poll, passed to Thread.sleep in delay.
     */
    private long getTicketTimeout;
    private int attemptsToGetTicket;

    public HttpFiscalClient(HttpRepository repository, ObjectMarshaller marshaller) {
        this(repository, marshaller, GET_TICKET_TIMEOUT_MILLIS, ATTEMPTS_TO_GET_TICKET);
    }

    public HttpFiscalClient(HttpRepository repository, ObjectMarshaller marshaller, long getTicketTimeout, int attemptsToGetTicket) {
        this.repository = repository;
        this.marshaller = marshaller;
        this.getTicketTimeout = getTicketTimeout;
        this.attemptsToGetTicket = attemptsToGetTicket;
    }

    /**
     * Only status 36864 counts as accepted; the other final statuses also end polling but produce
     * a ticket that is not accepted.
     */
    private boolean accepted(Ticket ticket) {
        return ticket.getStatusCode() == 36864;
    }

    @SneakyThrows
    private void checkSucceeded(HttpResponse response) {
        int code = response.getCode();

        if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_CREATED) {
            String message = response.getMessage();
            throw new IOException("Unexpected response [" + code + "]" + (message != null ? " " + message : ""));
        }
    }

    /**
     * The status is checked first; an absent or empty body gives a null ticket, and the Location
     * header is passed on as is for the caller to test.
     */
    private ResponseResult getResult(HttpResponse response) throws IOException {
        checkSucceeded(response);

        byte[] body = response.getBody();
        String loc = response.getHeaders().get("Location");
        Ticket ticket = body != null && body.length > 0 ?
                readTicket(body) :
                null;

        return new ResponseResult(ticket, loc);

    }

    /**
     * A response without a ticket body is an error rather than a retry, so it ends polling.
     */
    private Ticket getTicketByLocation(String location) throws IOException {
        ResponseResult responseResult = getResult(repository.getTicket(location));

        if (responseResult.ticket != null)
            return responseResult.ticket;
        else
            throw new IOException("Can't get a ticket by location, ticket is empty");
    }

    /**
     * Statuses treated as final; any other value, for example 36865, keeps tryToGetAcceptedTicket
     * polling.
     */
    private boolean isFinalStatus(int statusCode) {
        boolean isFinal;

        switch (statusCode) {
            case 36864:
            case 36866:
            case 36867:
            case 36868:
            case 36869:
            case 36870:
            case 36871:
            case 36873:
                isFinal = true;
                break;
            default:
                isFinal = false;
        }
        return isFinal;
    }

    private Ticket readTicket(byte[] body) throws IOException {
        try {
            return marshaller.unmarshall(Ticket.class, body);
        } catch (IOException e) {
            throw new IOException("Can't parse received ticket", e);
        }
    }

    private Ticket submitDocument(CashDoc cashDoc) throws IOException {
        ResponseResult responseResult = getResult(repository.submitDocument(marshaller.marshall(cashDoc)));
        Ticket ticket = responseResult.ticket;

        // Decision order: no ticket and no location fails; a final ticket wins even when a
        // location is also present; otherwise the location is polled, and a non-final ticket
        // without a location fails.
        if (ticket == null && !responseResult.hasLocation())
            throw new IOException("Response does not contains ticket or location");

        if (ticket != null && isFinalStatus(ticket.getStatusCode()))
            return ticket;

        if (responseResult.hasLocation())
            return tryToGetAcceptedTicket(responseResult.location);
        else
            throw new IOException("Response does not contains location");
    }

    /**
     * Trying to get accepted ticket;
     * <p>
     * If it has a not final status, after delay we will try to get it again
     * After {@linkplain #attemptsToGetTicket} attempts - stopping
     *
     * @param location location of url where it may be
     * @return result
     * @throws IOException
     */
    private Ticket tryToGetAcceptedTicket(String location) throws IOException {
        // The loop runs at least once, even when attemptsToGetTicket is 0 or negative. With 5
        // attempts, three pending answers followed by 36864 return on the fourth poll; after five
        // non-final answers the last ticket is returned as is, and the public submitDocument marks
        // it not accepted.
        Ticket result;
        int attempt = 0;

        do {
            try {
                delay();
                result = getTicketByLocation(location);
                if (isFinalStatus(result.getStatusCode()))
                    return result;
                else
                    attempt++;
            } catch (InterruptedException e) {
                // An interrupt during the pause surfaces as an IOException; IO errors from a poll
                // are not retried.
                throw new IOException("Interrupted", e);
            }
        } while (attempt < attemptsToGetTicket);

        return result;
    }

    /**
     * Package-private, so a subclass in the same package can replace the wait.
     */
    void delay() throws InterruptedException {
        Thread.sleep(getTicketTimeout);
    }

    @Override
    public HttpResponse execute(HttpRequest request) throws IOException {
        return repository.execute(request);
    }

    @Override
    public void sendEvent(DeviceEvent event) throws IOException {
        // A null event is rejected before any request is built.
        if (event == null)
            throw new IllegalArgumentException("event == null");

        CashDeskEvent ev = new CashDeskEvent();

        ev.setAttachment(event.getAttachment());
        ev.setCashRegisterId(event.getCashRegisterId());
        ev.setCode(event.getCode());
        ev.setDate(event.getDate());
        ev.setParameter(event.getParameter());
        ev.setTokenSerial(event.getTokenSerial());
        // Only SignedEvent instances carry a signature; its type is converted through
        // SignatureType.forValue.
        if (event instanceof SignedEvent) {
            SignedEvent.Signature signature = ((SignedEvent) event).getSignature();
            Signature sig = new Signature();
            sig.setType(SignatureType.forValue((signature.getType())));
            sig.setValue(signature.getValue());
            sig.setCertificate(signature.getCertificate());
            ev.setSignature(sig);
        }

        // Only the status code is checked; any response body is ignored.
        checkSucceeded(repository.sendEvent(marshaller.marshall(ev)));
    }

    @Override
    public FiscalDocumentTicket submitDocument(FiscalDocument cashDoc) throws IOException {
        // The argument must be a TokenDocumentFacade; any other FiscalDocument implementation
        // fails with ClassCastException.
        Ticket ticket = submitDocument(((TokenDocumentFacade) cashDoc).getCashDoc());
        return new ClientTicketFacade(accepted(ticket), ticket);
    }

    @Override
    public TimeSyncTicket synchronizeTime(TimeSync timeSync) throws IOException {
        return new HttpTimeClient(repository, marshaller).execute(timeSync);
    }

    /**
     * Pairs the parsed ticket with the Location header value; either can be absent.
     */
    private class ResponseResult {
        final Ticket ticket;
        final String location;

        public ResponseResult(Ticket ticket, String location) {
            this.ticket = ticket;
            this.location = location;
        }

        /**
         * An empty header value counts as no location.
         */
        boolean hasLocation() {
            return location != null && !location.isEmpty();
        }
    }
}
