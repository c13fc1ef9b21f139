package app.document;

/**
 * The fields an ECR request can carry; a request lists the ones it requires, allows and holds.
 */
public enum RequestTag {
    Amount,
    CurrencyCode,
    EcrMerchantNumber,
    EcrNumber,
    OperationCode,
    RRN,
    ReceiptReference,
    TransactionID
}
