/*
 * Builds the Sale request message. The instance initializer sets the Sale operation code and
 * registers 31 data fields as optional before any constructor body runs.
 */
package app.transaction.template;

import command.CommandCode;
import app.transaction.message.TransactionMessage;
import terminal.protocol.DataField;

public class SaleTemplate extends TransactionMessage {
  {
    setOperationCode(CommandCode.Sale);

    // This list is identical, field for field and in order, to PreAuthTemplate and
    // SalesCompletionTemplate; editing one list leaves the other two unchanged.
    addOptionalField(DataField.EcrMerchantNumber);
    addOptionalField(DataField.TotalAmount);
    addOptionalField(DataField.CurrencyCode);
    addOptionalField(DataField.AcquirerFeeAmount);
    addOptionalField(DataField.TerminalFeeAmount);
    addOptionalField(DataField.ReceiptReference);
    addOptionalField(DataField.RRN);
    addOptionalField(DataField.ResponseCode);
    addOptionalField(DataField.ResponseText);
    // AuthCode appears here, in PreAuthTemplate and in SalesCompletionTemplate, but not in
    // MotoTemplate, FastTrackTemplate or QuickPaymentTemplate.
    addOptionalField(DataField.AuthCode);
    addOptionalField(DataField.TerminalID);
    addOptionalField(DataField.MerchantId);
    addOptionalField(DataField.TransDateTime);
    addOptionalField(DataField.TerminalDateTime);
    addOptionalField(DataField.IssuerName);
    addOptionalField(DataField.CardInputMethod);
    addOptionalField(DataField.CardPAN);
    addOptionalField(DataField.ExpireDate);
    addOptionalField(DataField.CardAppName);
    addOptionalField(DataField.CardEmvAid);
    addOptionalField(DataField.CardDataEnc);
    addOptionalField(DataField.TVR);
    addOptionalField(DataField.TSI);
    addOptionalField(DataField.TC);
    addOptionalField(DataField.CID);
    addOptionalField(DataField.KVR);
    addOptionalField(DataField.CDAResult);
    // TransactionID is also registered by MotoTemplate, but not by FastTrackTemplate or
    // QuickPaymentTemplate.
    addOptionalField(DataField.TransactionID);
    addOptionalField(DataField.CardholderName);
    addOptionalField(DataField.CardholderAuthMethod);
    addOptionalField(DataField.ApplicationLabel);
  }
}
