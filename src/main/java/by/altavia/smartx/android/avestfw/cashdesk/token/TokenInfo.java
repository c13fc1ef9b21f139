/*
 * Read-only view of a token's identity strings: serial, manufacturer, device name, label and
 * version.
 */
package by.altavia.smartx.android.avestfw.cashdesk.token;

public interface TokenInfo {
    String getSerialNumber();

    String getManufacturerName();

    String getDeviceName();

    String getDeviceLabel();

    String getVersion();
}
