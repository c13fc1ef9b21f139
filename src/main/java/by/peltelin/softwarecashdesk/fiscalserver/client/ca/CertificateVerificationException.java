/*
 * Certificate check failure that carries a numeric error code alongside its message. The ten
 * constants are negative codes from -1 to -10. Constructors taking only a code, optionally with a
 * cause, derive a Russian message from it, while the others use the caller's text.
 */
package by.peltelin.softwarecashdesk.fiscalserver.client.ca;

import java.security.cert.CertificateException;

public class CertificateVerificationException extends CertificateException {

    /**
     * Each of these codes has its own text in convertCodeToMessage, and getErrorCode returns the
     * stored code whichever constructor was used.
     */
    public static final int FAILED_TO_ABORT = -1;
    public static final int NO_TRUSTED_ROOT = -2;
    public static final int EXPIRED = -3;
    public static final int NOT_YET_VALID = -4;
    public static final int UNABLE_TO_PARSE = -5;
    public static final int INCORRECT_KEY_USAGE = -6;
    public static final int CRL_NOT_FOUND = -7;
    public static final int CRL_INVALID = -8;
    public static final int REVOKED = -9;
    public static final int OTHER_ERROR = -10;
    private final int errorCode;

    public CertificateVerificationException(int errorCode) {
        super(convertCodeToMessage(errorCode));
        this.errorCode = errorCode;
    }

    /**
     * The message is taken verbatim and is not checked against the code.
     */
    public CertificateVerificationException(int errorCode, String msg) {
        super(msg);
        this.errorCode = errorCode;
    }

    public CertificateVerificationException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public CertificateVerificationException(int errorCode, Throwable cause) {
        super(convertCodeToMessage(errorCode), cause);
        this.errorCode = errorCode;
    }


    /**
     * Known codes map to fixed texts. Any other value, such as 5, falls to the default branch and
     * yields "Ошибка [5] проверки сертификата", with the number embedded.
     */
    private static String convertCodeToMessage(int errorCode) {
        switch (errorCode) {
            case EXPIRED:
                return "Срок действия сертификата уже истёк";
            case REVOKED:
                return "Сертификат отозван";
            case NOT_YET_VALID:
                return "Срок действия сертификата ещё не наступил";
            case FAILED_TO_ABORT:
                return "Ошибка проверки сертификата";
            case OTHER_ERROR:
                return "Прочая ошибка";
            case NO_TRUSTED_ROOT:
                return "Невозможно построить удостоверяющую сертификат цепочку";
            case UNABLE_TO_PARSE:
                return "Невозможно разобрать сертификат";
            case CRL_INVALID:
                return "Срок действия СОС недействителен";
            case CRL_NOT_FOUND:
                return "Отсутствует информация об отзыве сертификата";
            case INCORRECT_KEY_USAGE:
                return "Неверные атрибуты сертификата";
            default:
                return "Ошибка [" + errorCode + "] проверки сертификата";
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

}
