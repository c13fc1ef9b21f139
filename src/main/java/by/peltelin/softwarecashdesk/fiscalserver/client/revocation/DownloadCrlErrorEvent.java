/*
 * Reports a failed revocation list download for a label, carrying the exception that caused it.
 */
package by.peltelin.softwarecashdesk.fiscalserver.client.revocation;

public class DownloadCrlErrorEvent extends RevocationEvent {

    private final Exception error;

    public DownloadCrlErrorEvent(Object source, String label, Exception error) {
        super(source, label);
        this.error = error;
    }

    public Exception getError() {
        return error;
    }
}
