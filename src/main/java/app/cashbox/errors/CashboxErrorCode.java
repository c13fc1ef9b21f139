/*
 * Enumerates cashbox error kinds, each paired with a fixed integer code from 1 to 5, which both
 * accessors return unchanged.
 */
package app.cashbox.errors;

public enum CashboxErrorCode {
    WRONG_DOCUMENT_ERROR(1),
    CASHBOX_NOT_ACTIVE(2),
    CASHBOX_CERT_REVOKED(3),
    UNKNOWN_ERROR(4),
    CERTIFICATE_REQUIRED(5);

    private final int code;

    CashboxErrorCode(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    /** The same code, under the name SendDocumentService reads. */
    public final int getValue() {
        return code;
    }
}
