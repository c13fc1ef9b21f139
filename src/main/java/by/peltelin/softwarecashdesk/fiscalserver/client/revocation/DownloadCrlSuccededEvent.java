/*
 * Reports a finished revocation list download for a label, with the list's thisUpdate date and its
 * number. The Date is stored and returned as given, not copied.
 */
package by.peltelin.softwarecashdesk.fiscalserver.client.revocation;

import java.util.Date;

public class DownloadCrlSuccededEvent extends RevocationEvent {

    private final Date thisUpdate;
    private final long crlNumber;

    public DownloadCrlSuccededEvent(Object source, String label, Date thisUpdate, long crlNumber) {
        super(source, label);
        this.thisUpdate = thisUpdate;
        this.crlNumber = crlNumber;
    }

    public Date getThisUpdate() {
        return thisUpdate;
    }

    public long getCrlNumber() {
        return crlNumber;
    }
}
