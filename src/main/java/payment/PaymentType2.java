/*
 * A plain enum of five payment kinds, with no behavior or serializer.
 */
package payment;

public enum PaymentType2 {
    Cash,
    Cashless,
    Other,
    QR,
    Mixed
}
