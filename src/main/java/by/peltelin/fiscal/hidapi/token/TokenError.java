package by.peltelin.fiscal.hidapi.token;

/**
 * Token status codes that the token package acts on (the codes of cashbox.errors.CashboxErrorCode).
 */
enum TokenError {
    AVQFR_NO_DATA(22);

    final int errorCode;

    TokenError(int errorCode) {
        this.errorCode = errorCode;
    }
}
