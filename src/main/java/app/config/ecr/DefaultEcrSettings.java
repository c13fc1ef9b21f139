/*
 * Sets up an ECR transaction with the Void operation code and two optional request fields: the ECR
 * merchant number and the receipt reference.
 */
package app.config.ecr;

import app.document.RequestTag;
import command.CommandCode;
import ecr.transaction.EcrTransaction;

public class DefaultEcrSettings extends EcrTransaction {
    public DefaultEcrSettings() {
        super();
        setOperationCode(CommandCode.Void);
        addOptionalField(RequestTag.EcrMerchantNumber);
        addOptionalField(RequestTag.ReceiptReference);
    }
}
