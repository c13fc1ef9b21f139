package by.peltelin.softwarecashdesk.fiscaltoken;

/**
 * The fiscal server's answer to a submitted FiscalDocument.
 */
public interface FiscalDocumentTicket {

    boolean isAccepted();
}
