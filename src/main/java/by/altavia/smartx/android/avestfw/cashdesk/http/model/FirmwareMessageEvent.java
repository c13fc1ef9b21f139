/*
 * Carries an event name, a device serial and the from and to version strings of a firmware change,
 * readable only through getters.
 */
package by.altavia.smartx.android.avestfw.cashdesk.http.model;

public class FirmwareMessageEvent {

    private String event;

    private String serial;

    private String fromVersion;

    private String toVersion;

    /**
     * Leaves every field null; nothing in this class sets them afterwards.
     */
    public FirmwareMessageEvent() {
    }

    public FirmwareMessageEvent(String event, String serial, String fromVersion, String toVersion) {
        this.event = event;
        this.serial = serial;
        this.fromVersion = fromVersion;
        this.toVersion = toVersion;
    }

    public String getEvent() {
        return event;
    }

    public String getFromVersion() {
        return fromVersion;
    }

    public String getSerial() {
        return serial;
    }

    public String getToVersion() {
        return toVersion;
    }
}
