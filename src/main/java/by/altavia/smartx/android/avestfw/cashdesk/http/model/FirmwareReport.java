/*
 * Pairs a device serial with a free-text report string; the no-argument constructor leaves both
 * null and no setter exists.
 */
package by.altavia.smartx.android.avestfw.cashdesk.http.model;

public class FirmwareReport {

    private String serial;

    private String report;

    public FirmwareReport() {
    }

    public FirmwareReport(String serial, String report) {
        this.serial = serial;
        this.report = report;
    }

    public String getReport() {
        return report;
    }

    public String getSerial() {
        return serial;
    }
}
