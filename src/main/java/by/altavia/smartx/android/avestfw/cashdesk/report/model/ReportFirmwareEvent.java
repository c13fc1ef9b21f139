/*
 * Event pairing a serial with a report string, both public final fields set once in the
 * constructor and accepted as given.
 */
package by.altavia.smartx.android.avestfw.cashdesk.report.model;

public class ReportFirmwareEvent implements FirmwareEvent {
    public final String serial;
    public final String report;

    public ReportFirmwareEvent(String serial, String report) {
        this.serial = serial;
        this.report = report;
    }
}
