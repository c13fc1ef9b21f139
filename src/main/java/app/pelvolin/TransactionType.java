package app.pelvolin;

/**
 * A document as the cash box document list shows it (QrDocument: uid, total and currency).
 */
public interface TransactionType {
}
