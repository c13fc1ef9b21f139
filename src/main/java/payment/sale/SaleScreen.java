/*
 * Configures an ECR transaction for the Sale command, requiring amount and currency code and
 * allowing an optional merchant number.
 */
package payment.sale;

import app.document.RequestTag;
import command.CommandCode;
import ecr.transaction.EcrTransaction;

public class SaleScreen extends EcrTransaction {
    public SaleScreen() {
        super();
        setOperationCode(CommandCode.Sale);
        addOptionalField(RequestTag.EcrMerchantNumber);
        addRequiredField(RequestTag.Amount);
        addRequiredField(RequestTag.CurrencyCode);
    }
}
