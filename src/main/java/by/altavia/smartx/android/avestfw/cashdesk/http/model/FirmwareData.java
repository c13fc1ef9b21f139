/*
 * Read-only holder pairing a FirmwareVersion description with the raw firmware image bytes.
 */
package by.altavia.smartx.android.avestfw.cashdesk.http.model;

public class FirmwareData {

    private FirmwareVersion info;

    private byte[] data;

    public byte[] getData() {
        return data;
    }

    public FirmwareVersion getInfo() {
        return info;
    }
}
