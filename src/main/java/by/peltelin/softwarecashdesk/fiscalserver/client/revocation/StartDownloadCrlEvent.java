/*
 * Signals that a revocation list download for the given label is starting.
 */
package by.peltelin.softwarecashdesk.fiscalserver.client.revocation;

public class StartDownloadCrlEvent extends RevocationEvent {

    public StartDownloadCrlEvent(Object source, String label) {
        super(source, label);
    }
}
