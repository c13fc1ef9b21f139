/*
 * Immutable value holding a token device's name, label, manufacturer, serial number, version, type
 * and PIN and PUK code lengths. Equality, hashing and the text form cover all eight fields, and
 * only the serial number and version have getters.
 */
package token;

import kotlin.jvm.internal.Intrinsics;

public final class TokenInfo2 {
    private final String deviceName;
    private final String deviceLabel;
    private final String manufacturerName;
    private final String serialNumber;
    private final String version;
    private final int pinCodeLength;
    private final int pukCodeLength;
    private final String type;

    /**
     * All six strings are null-checked and throw on null. The two lengths are plain ints stored
     * without any range check, so zero or negative values are kept.
     */
    public TokenInfo2(String deviceName, String deviceLabel, String manufacturerName, String serialNumber, String version, int pinCodeLength, int pukCodeLength, String type) {
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        Intrinsics.checkNotNullParameter(deviceLabel, "deviceLabel");
        Intrinsics.checkNotNullParameter(manufacturerName, "manufacturerName");
        Intrinsics.checkNotNullParameter(serialNumber, "serialNumber");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(type, "type");
        this.deviceName = deviceName;
        this.deviceLabel = deviceLabel;
        this.manufacturerName = manufacturerName;
        this.serialNumber = serialNumber;
        this.version = version;
        this.pinCodeLength = pinCodeLength;
        this.pukCodeLength = pukCodeLength;
        this.type = type;
    }

    /**
     * The other fields have no getters and are reachable only through equals, hashCode and
     * toString.
     */
    public final String getSerialNumber() {
        return this.serialNumber;
    }

    public final String getVersion() {
        return this.version;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenInfo2)) {
            return false;
        }
        TokenInfo2 that = (TokenInfo2) other;


        if (!Intrinsics.areEqual(deviceName, that.deviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceLabel, that.deviceLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(manufacturerName, that.manufacturerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(serialNumber, that.serialNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(version, that.version)) {
            return false;
        }
        // The code lengths are compared as primitives, and the strings with a null-tolerant
        // equals.
        if (pinCodeLength != that.pinCodeLength) {
            return false;
        }
        if (pukCodeLength != that.pukCodeLength) {
            return false;
        }
        if (!Intrinsics.areEqual(type, that.type)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A 31-multiplier chain over the fields in declaration order, with the int lengths added
        // directly. Equal values hash equally, and swapping two fields' values usually changes the
        // hash because each position carries a different power of 31.
        return (((((((((((((deviceName.hashCode() * 31) + deviceLabel.hashCode()) * 31) + manufacturerName.hashCode()) * 31) + serialNumber.hashCode()) * 31) + version.hashCode()) * 31) + pinCodeLength) * 31) + pukCodeLength) * 31) + type.hashCode();
    }

    public String toString() {
        // The text form labels the value as TokenInfo and prints every field, serial number
        // included.
        return "TokenInfo(deviceName=" + deviceName + ", deviceLabel=" + deviceLabel + ", manufacturerName=" + manufacturerName + ", serialNumber=" + serialNumber + ", version=" + version + ", pinCodeLength=" + pinCodeLength + ", pukCodeLength=" + pukCodeLength + ", type=" + type + ")";
    }
}
