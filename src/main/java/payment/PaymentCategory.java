package payment;

/**
 * The kind of a payment type, as PaymentType.getCategory() reports it.
 */
public enum PaymentCategory {
    Cash,
    Cashless,
    QR,
    Other,
    Mixed
}
