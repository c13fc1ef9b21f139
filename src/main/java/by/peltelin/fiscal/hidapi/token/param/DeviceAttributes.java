/*
 * Immutable holder for the token's firmware version, label, and PIN and PUK code lengths, set once
 * in the constructor and read through getters.
 */
package by.peltelin.fiscal.hidapi.token.param;

/**
 * Firmware version, label and code lengths read from the token.
 */
public class DeviceAttributes {

    private final String version;
    private final String label;
    private final int pinCodeLen;
    private final int pukCodeLen;

    /**
     * Both code lengths are stored exactly as given; no range is checked here.
     */
    public DeviceAttributes(String version, String label, int pinCodeLen, int pukCodeLen) {
        this.version = version;
        this.label = label;
        this.pinCodeLen = pinCodeLen;
        this.pukCodeLen = pukCodeLen;
    }

    public String getVersion() {
        return version;
    }

    public String getLabel() {
        return label;
    }

    public int getPinCodeLen() {
        return pinCodeLen;
    }

    public int getPukCodeLen() {
        return pukCodeLen;
    }

}
