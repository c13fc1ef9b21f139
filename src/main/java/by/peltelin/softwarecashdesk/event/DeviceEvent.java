/*
 * Final-field record of one device event: the token serial and cash register it came from, when it
 * happened, an integer code with a text parameter, and an optional attachment. Values are stored
 * exactly as given, with no validation.
 */
package by.peltelin.softwarecashdesk.event;

import java.util.Date;

public class DeviceEvent {

    private final String tokenSerial;
    private final long cashRegisterId;
    private final Date date;
    private final int code;
    private final String parameter;
    private final String attachment;
    /**
     * Shorthand for events without an attachment; it delegates with null, so getAttachment then
     * returns null.
     */
    public DeviceEvent(String tokenSerial, long cashRegisterId, Date date, int code, String parameter) {
        this(tokenSerial, cashRegisterId, date, code, parameter, null);
    }

    public DeviceEvent(String tokenSerial, long cashRegisterId, Date date, int code, String parameter, String attachment) {
        this.tokenSerial = tokenSerial;
        this.cashRegisterId = cashRegisterId;
        this.date = date;
        this.code = code;
        this.parameter = parameter;
        this.attachment = attachment;
    }

    public String getAttachment() {
        return attachment;
    }

    public long getCashRegisterId() {
        return cashRegisterId;
    }

    public int getCode() {
        return code;
    }

    public Date getDate() {
        return date;
    }

    public String getParameter() {
        return parameter;
    }

    public String getTokenSerial() {
        return tokenSerial;
    }
}
