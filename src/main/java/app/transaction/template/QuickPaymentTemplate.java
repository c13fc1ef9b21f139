/*
 * Builds the QuickPayment request message with its operation code and only four optional fields,
 * the smallest set among these templates.
 */
package app.transaction.template;

import command.CommandCode;
import app.transaction.message.TransactionMessage;
import terminal.protocol.DataField;

public class QuickPaymentTemplate extends TransactionMessage {
  {
    setOperationCode(CommandCode.QuickPayment);

    addOptionalField(DataField.EcrMerchantNumber);
    addOptionalField(DataField.TotalAmount);
    addOptionalField(DataField.CurrencyCode);
    addOptionalField(DataField.ReceiptReference);
  }
}
