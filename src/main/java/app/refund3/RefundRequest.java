/*
 * Describes a refund request by setting the refund command code and declaring its fields. Amount
 * and currency code are required, and the merchant number, RRN and transaction ID are optional.
 * The field registration methods come from EcrTransaction.
 */
package app.refund3;

import command.CommandCode;
import app.document.RequestTag;
import ecr.transaction.EcrTransaction;

public class RefundRequest extends EcrTransaction {
    public RefundRequest(){
        setOperationCode(CommandCode.Refund);

        addRequiredField(RequestTag.Amount);
        addRequiredField(RequestTag.CurrencyCode);

        addOptionalField(RequestTag.EcrMerchantNumber);
        addOptionalField(RequestTag.RRN);
        addOptionalField(RequestTag.TransactionID);
    }
}
