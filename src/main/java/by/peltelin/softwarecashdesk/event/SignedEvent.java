/*
 * Wraps a DeviceEvent's data with a signature given as three strings: type, value and certificate.
 * The constructor copies the token serial, register id, date, code, parameter and attachment
 * through the source event's getters, so a null event throws NullPointerException there. The
 * signature itself is stored as given, even when it is null.
 */
package by.peltelin.softwarecashdesk.event;

/**
 * A DeviceEvent together with the fiscal token's signature over its canonical JSON form.
 */
public class SignedEvent extends DeviceEvent {

    private final Signature signature;

    public SignedEvent(DeviceEvent event, Signature signature) {
        super(event.getTokenSerial(), event.getCashRegisterId(), event.getDate(), event.getCode(),
                event.getParameter(), event.getAttachment());
        this.signature = signature;
    }

    public Signature getSignature() {
        return signature;
    }

    public static class Signature {

        private final String type;
        private final String value;
        private final String certificate;

        public Signature(String type, String value, String certificate) {
            this.type = type;
            this.value = value;
            this.certificate = certificate;
        }

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public String getCertificate() {
            return certificate;
        }
    }
}
