/*
 * Builds the FastTrack request message. The instance initializer sets the operation code and
 * registers 18 data fields, each as optional, before any constructor body runs.
 */
package app.transaction.template;

import command.CommandCode;
import app.transaction.message.TransactionMessage;
import terminal.protocol.DataField;

public class FastTrackTemplate extends TransactionMessage {
  {
    setOperationCode(CommandCode.FastTrack);

    addOptionalField(DataField.EcrMerchantNumber);
    addOptionalField(DataField.TotalAmount);
    addOptionalField(DataField.CurrencyCode);
    addOptionalField(DataField.TerminalFeeAmount);

    // Unlike SaleTemplate, it lists no AcquirerFeeAmount, ReceiptReference, RRN, response,
    // AuthCode, TransDateTime, TVR-to-CDAResult or TransactionID fields, and it alone among these
    // templates adds CardPANHash.
    addOptionalField(DataField.TerminalID);
    addOptionalField(DataField.MerchantId);
    addOptionalField(DataField.TerminalDateTime);
    addOptionalField(DataField.IssuerName);
    addOptionalField(DataField.CardInputMethod);
    addOptionalField(DataField.CardPAN);
    addOptionalField(DataField.CardPANHash);
    addOptionalField(DataField.ExpireDate);
    addOptionalField(DataField.CardAppName);
    addOptionalField(DataField.CardEmvAid);
    addOptionalField(DataField.CardDataEnc);
    addOptionalField(DataField.CardholderName);

    addOptionalField(DataField.CardholderAuthMethod);
    addOptionalField(DataField.ApplicationLabel);
  }
}
