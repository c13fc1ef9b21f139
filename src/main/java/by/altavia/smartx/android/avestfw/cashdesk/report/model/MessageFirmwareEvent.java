/*
 * Event with four public final fields: a message, a serial number, and the from and to versions.
 * All are set once in the constructor and taken as given, nulls included.
 */
package by.altavia.smartx.android.avestfw.cashdesk.report.model;

import by.altavia.smartx.android.avestfw.cashdesk.publication.model.Version;

public class MessageFirmwareEvent implements FirmwareEvent {
    public final String message;
    public final String serialNumber;
    public final Version from;
    public final Version to;

    public MessageFirmwareEvent(String message, String serialNumber, Version from, Version to) {
        this.message = message;
        this.serialNumber = serialNumber;
        this.from = from;
        this.to = to;
    }
}
