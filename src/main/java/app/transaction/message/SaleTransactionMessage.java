package app.transaction.message;

import app.transaction.template.SaleTemplate;

/**
 * One sale of a report's sales, voids or refunds array: it carries a sale's fields, each of them
 * read from the array element.
 */
public class SaleTransactionMessage extends TransactionMessage {
    public SaleTransactionMessage() {
        super();
        addAllRequiredFields(new SaleTemplate().getOptionalFields());
    }
}
