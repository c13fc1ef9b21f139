/*
 * Adapts the server's ticket to FiscalDocumentTicket. Acceptance is a flag set by whoever builds
 * this object, not read from the ticket, and the ticket is kept as given for callers that need its
 * details.
 */
package by.peltelin.softwarecashdesk.fiscaltoken.impl.facade;

import by.peltelin.fiscal.cheque.rest.response.Ticket;
import by.peltelin.softwarecashdesk.fiscaltoken.FiscalDocumentTicket;

/**
 * The fiscal server's ticket for a submitted document.
 */
public final class ClientTicketFacade implements FiscalDocumentTicket {

    private final boolean accepted;
    private final Ticket ticket;

    public ClientTicketFacade(boolean accepted, Ticket ticket) {
        this.accepted = accepted;
        this.ticket = ticket;
    }

    @Override
    public boolean isAccepted() {
        return accepted;
    }

    public Ticket getTicket() {
        return ticket;
    }
}
