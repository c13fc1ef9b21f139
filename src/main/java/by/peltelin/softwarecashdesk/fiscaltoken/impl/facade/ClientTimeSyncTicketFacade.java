package by.peltelin.softwarecashdesk.fiscaltoken.impl.facade;

import by.peltelin.fiscal.cheque.rest.request.time.TimeSyncResponse;
import by.peltelin.softwarecashdesk.fiscaltoken.time.TimeSyncTicket;

/**
 * The fiscal server's answer to a time synchronization request; payload is null when the server
 * rejected the request outright.
 */
public final class ClientTimeSyncTicketFacade implements TimeSyncTicket {

    private final boolean accepted;
    private final TimeSyncResponse payload;

    public ClientTimeSyncTicketFacade(boolean accepted, TimeSyncResponse payload) {
        this.accepted = accepted;
        this.payload = payload;
    }

    @Override
    public boolean isAccepted() {
        return accepted;
    }

    public TimeSyncResponse getPayload() {
        return payload;
    }
}
