/*
 * Describes one firmware image by device serial, version string, size as an int, MD5 string and
 * last-modified date; there are only getters, so nothing in this class fills the fields.
 */
package by.altavia.smartx.android.avestfw.cashdesk.http.model;

import java.util.Date;

public class FirmwareVersion {

    private String serial;

    private String version;

    private int size;

    private String md5;

    private Date lastModified;

    public Date getLastModified() {
        return lastModified;
    }

    public String getMd5() {
        return md5;
    }

    public String getSerial() {
        return serial;
    }

    public int getSize() {
        return size;
    }

    public String getVersion() {
        return version;
    }
}
