/*
 * Immutable value holding a device's registration data: organization name, unp, device id, a
 * registered flag, operator code and name, a certificate validity window, the certificate serial,
 * and the certificate both as a base64 string and as raw bytes. Equality, hashing and the text
 * form cover all eleven fields. Getters exist for every field except isRegistered and certificate.
 */
package token;

import kotlinx.datetime.LocalDateTime;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class TokenRegistrationInfo2 {
    private final String organizationName;
    private final String unp;
    private final String deviceId;
    private final boolean isRegistered;
    private final int operatorCode;
    private final String operatorName;
    private final LocalDateTime certNotBefore;
    private final LocalDateTime certNotAfter;
    private final String certSerial;
    private final String certificateBase64;
    /**
     * The constructor stores the caller's array itself without copying it, so later writes to that
     * array show through this object.
     */
    private final byte[] certificate;

    /**
     * Every reference argument is null-checked and throws on null. isRegistered and operatorCode
     * are primitives and accept any value. Nothing here checks that certNotBefore precedes
     * certNotAfter, or that the base64 string and the byte array describe the same certificate.
     */
    public TokenRegistrationInfo2(String organizationName, String unp, String deviceId, boolean isRegistered, int operatorCode, String operatorName, LocalDateTime certNotBefore, LocalDateTime certNotAfter, String certSerial, String certificateBase64, byte[] certificate) {
        Intrinsics.checkNotNullParameter(organizationName, "organizationName");
        Intrinsics.checkNotNullParameter(unp, "unp");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(operatorName, "operatorName");
        Intrinsics.checkNotNullParameter(certNotBefore, "certNotBefore");
        Intrinsics.checkNotNullParameter(certNotAfter, "certNotAfter");
        Intrinsics.checkNotNullParameter(certSerial, "certSerial");
        Intrinsics.checkNotNullParameter(certificateBase64, "certificateBase64");
        Intrinsics.checkNotNullParameter(certificate, "certificate");
        this.organizationName = organizationName;
        this.unp = unp;
        this.deviceId = deviceId;
        this.isRegistered = isRegistered;
        this.operatorCode = operatorCode;
        this.operatorName = operatorName;
        this.certNotBefore = certNotBefore;
        this.certNotAfter = certNotAfter;
        this.certSerial = certSerial;
        this.certificateBase64 = certificateBase64;
        this.certificate = certificate;
    }

    public final LocalDateTime getCertNotAfter() {
        return this.certNotAfter;
    }

    public final LocalDateTime getCertNotBefore() {
        return this.certNotBefore;
    }

    public final String getCertSerial() {
        return this.certSerial;
    }

    public final String getCertificateBase64() {
        return this.certificateBase64;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenRegistrationInfo2)) {
            return false;
        }
        TokenRegistrationInfo2 that = (TokenRegistrationInfo2) other;


        if (!Intrinsics.areEqual(organizationName, that.organizationName)) {
            return false;
        }
        if (!Intrinsics.areEqual(unp, that.unp)) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceId, that.deviceId)) {
            return false;
        }
        // The boolean and the operator code are compared as primitives, and the string and date
        // fields with a null-tolerant equals.
        if (!(isRegistered == that.isRegistered)) {
            return false;
        }
        if (!(operatorCode == that.operatorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(operatorName, that.operatorName)) {
            return false;
        }
        if (!Intrinsics.areEqual(certNotBefore, that.certNotBefore)) {
            return false;
        }
        if (!Intrinsics.areEqual(certNotAfter, that.certNotAfter)) {
            return false;
        }
        if (!Intrinsics.areEqual(certSerial, that.certSerial)) {
            return false;
        }
        if (!Intrinsics.areEqual(certificateBase64, that.certificateBase64)) {
            return false;
        }
        if (!Intrinsics.areEqual(certificate, that.certificate)) {
            return false;
        }

        return true;
    }

    public final int getOperatorCode() {
        return this.operatorCode;
    }

    public final String getOperatorName() {
        return this.operatorName;
    }

    public final String getOrganizationName() {
        return this.organizationName;
    }

    public int hashCode() {
        int organizationNameHash = this.organizationName.hashCode();
        int unpHash = this.unp.hashCode();
        int deviceIdHash = this.deviceId.hashCode();
        // The boolean enters the chain as 1 for true and 0 for false.
        int registeredHash = this.isRegistered ? 1 : 0;
        // A 31-multiplier chain over all eleven fields in declaration order. Arrays.hashCode makes
        // the certificate contribute by content, so two instances sharing one array hash the same.
        // An empty array contributes 1.
        return (((((((((((((((((((organizationNameHash * 31) + unpHash) * 31) + deviceIdHash) * 31) + registeredHash) * 31) + this.operatorCode) * 31) + this.operatorName.hashCode()) * 31) + this.certNotBefore.hashCode()) * 31) + this.certNotAfter.hashCode()) * 31) + this.certSerial.hashCode()) * 31) + this.certificateBase64.hashCode()) * 31) + Arrays.hashCode(this.certificate);
    }

    public final String getUnp() {
        return this.unp;
    }

    public String toString() {
        // Arrays.toString prints the certificate bytes as a list such as [48, -126], and the
        // base64 form is printed in full alongside it.
        return "TokenRegistrationInfo(organizationName=" + this.organizationName + ", unp=" + this.unp + ", deviceId=" + this.deviceId + ", isRegistered=" + this.isRegistered + ", operatorCode=" + this.operatorCode + ", operatorName=" + this.operatorName + ", certNotBefore=" + this.certNotBefore + ", certNotAfter=" + this.certNotAfter + ", certSerial=" + this.certSerial + ", certificateBase64=" + this.certificateBase64 + ", certificate=" + Arrays.toString(this.certificate) + ")";
    }
}
