package by.peltelin.softwarecashdesk.fiscaltoken;

/**
 * A signed document read from the token queue, ready to be sent to the fiscal server.
 */
public interface FiscalDocument {
}
