/*
 * Builds the MOTO request message. The instance initializer sets the operation code and registers
 * 21 data fields, all optional, before any constructor body runs.
 */
package app.transaction.template;

import command.CommandCode;
import app.transaction.message.TransactionMessage;
import terminal.protocol.DataField;

public class MotoTemplate extends TransactionMessage {
  {
    setOperationCode(CommandCode.MOTO);

    // Compared with SaleTemplate, this list drops AuthCode, CardAppName, CardEmvAid,
    // CardholderName and the TVR-to-CDAResult fields; the remaining fields keep Sale's order.
    addOptionalField(DataField.EcrMerchantNumber);
    addOptionalField(DataField.TotalAmount);
    addOptionalField(DataField.CurrencyCode);
    addOptionalField(DataField.AcquirerFeeAmount);
    addOptionalField(DataField.TerminalFeeAmount);
    addOptionalField(DataField.ReceiptReference);
    addOptionalField(DataField.RRN);
    addOptionalField(DataField.ResponseCode);
    addOptionalField(DataField.ResponseText);
    addOptionalField(DataField.TerminalID);
    addOptionalField(DataField.MerchantId);
    addOptionalField(DataField.TransDateTime);
    addOptionalField(DataField.TerminalDateTime);
    addOptionalField(DataField.IssuerName);
    addOptionalField(DataField.CardInputMethod);
    addOptionalField(DataField.CardPAN);
    addOptionalField(DataField.ExpireDate);
    addOptionalField(DataField.CardDataEnc);
    addOptionalField(DataField.TransactionID);
    addOptionalField(DataField.CardholderAuthMethod);
    addOptionalField(DataField.ApplicationLabel);
  }
}
