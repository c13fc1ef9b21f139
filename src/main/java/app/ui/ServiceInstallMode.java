package app.ui;

/**
 * The code a LAN-4Gate notification carries (its "Code" member), kept with the notification's
 * texts. Every code read gives a mode; the code is kept as sent.
 */
public final class ServiceInstallMode {
    private final int code;

    private ServiceInstallMode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static ServiceInstallMode fromCode(int code) {
        return new ServiceInstallMode(code);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ServiceInstallMode && ((ServiceInstallMode) o).code == code;
    }

    @Override
    public int hashCode() {
        return code;
    }

    @Override
    public String toString() {
        return "ServiceInstallMode(code=" + code + ")";
    }
}
