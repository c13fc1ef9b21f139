package by.peltelin.softwarecashdesk.fiscaltoken;

/**
 * Description of a fiscal token found by FiscalTokenManager.
 */
public interface TokenDeviceInfo {

    String getDeviceLabel();

    String getDeviceName();

    String getManufacturerName();

    int getPinCodeLength();

    int getPukCodeLength();

    String getSerialNumber();

    String getType();

    String getVersion();
}
