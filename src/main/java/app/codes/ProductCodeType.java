/*
 * Product code kinds mapped to integer codes; the values go 0, 1, 3, 4, with no 2.
 */
package app.codes;

public enum ProductCodeType {
    Plain(0),
    GtinEan(1),
    Service(3),
    Prepayment(4);

    private final int code;

    ProductCodeType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
