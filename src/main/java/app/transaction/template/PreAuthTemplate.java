/*
 * Builds the PreAuth request message. The instance initializer, which runs before any constructor
 * body, sets the PreAuth operation code and registers 31 data fields, all optional.
 */
package app.transaction.template;

import command.CommandCode;
import app.transaction.message.TransactionMessage;
import terminal.protocol.DataField;

public class PreAuthTemplate extends TransactionMessage {
  {
    setOperationCode(CommandCode.PreAuth);

    // This list matches SaleTemplate and SalesCompletionTemplate field for field and in the same
    // order, and only the operation code differs, so a field change meant for all three must be
    // made in each.
    addOptionalField(DataField.EcrMerchantNumber);
    addOptionalField(DataField.TotalAmount);
    addOptionalField(DataField.CurrencyCode);
    addOptionalField(DataField.AcquirerFeeAmount);
    addOptionalField(DataField.TerminalFeeAmount);
    addOptionalField(DataField.ReceiptReference);
    addOptionalField(DataField.RRN);
    addOptionalField(DataField.ResponseCode);
    addOptionalField(DataField.ResponseText);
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
    // TVR through CDAResult are registered only in this template, SaleTemplate and
    // SalesCompletionTemplate.
    addOptionalField(DataField.TVR);
    addOptionalField(DataField.TSI);
    addOptionalField(DataField.TC);
    addOptionalField(DataField.CID);
    addOptionalField(DataField.KVR);
    addOptionalField(DataField.CDAResult);
    addOptionalField(DataField.TransactionID);
    addOptionalField(DataField.CardholderName);
    addOptionalField(DataField.CardholderAuthMethod);
    addOptionalField(DataField.ApplicationLabel);
  }
}
