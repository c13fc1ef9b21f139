package app.document;

/**
 * The fields an ECR request can carry; a request lists the ones it requires, allows and holds.
 * Each travels under its own name as the key.
 */
public enum RequestTag {
    Amount,
    CurrencyCode,
    EcrMerchantNumber,
    EcrNumber,
    OperationCode,
    RRN,
    ReceiptReference,
    TransactionID,
    PartialAmount,
    TipsAmount,
    CashbackAmount,
    AuthCode,
    CardDataEnc,
    OpenTags,
    EncTags,
    ProviderCode,
    AdditionalInfo;

    public String getKey() {
        return name();
    }
}
