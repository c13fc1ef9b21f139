/*
 * Builds the message for a refund request: the constructor sets CommandCode.Refund and registers
 * the data fields that the request and its response may carry. Every field is registered through
 * addOptionalField, and this class adds none in any other way.
 */
package app.refund;

import app.transaction.message.TransactionMessage;

import command.CommandCode;

import terminal.protocol.DataField;

public class RefundTransaction extends TransactionMessage {
    public RefundTransaction() {
        super();
        // The command code is set before any field is registered. The field list that follows
        // matches RefundWithoutRrnTransaction's in content and order, RRN included, so the two
        // classes differ only in this code.
        this.setOperationCode(CommandCode.Refund);
        // Add Optional Request fields
        this.addOptionalField(DataField.EcrMerchantNumber);
        this.addOptionalField(DataField.TotalAmount);
        this.addOptionalField(DataField.CurrencyCode);
        this.addOptionalField(DataField.ReceiptReference);
        this.addOptionalField(DataField.AcquirerFeeAmount);
        this.addOptionalField(DataField.RRN);
        // Add Optional Response fields
        this.addOptionalField(DataField.ResponseCode);
        this.addOptionalField(DataField.ResponseText);
        this.addOptionalField(DataField.AuthCode);
        this.addOptionalField(DataField.TerminalID);
        this.addOptionalField(DataField.MerchantId);
        this.addOptionalField(DataField.TransDateTime);
        this.addOptionalField(DataField.TerminalDateTime);
        this.addOptionalField(DataField.IssuerName);
        this.addOptionalField(DataField.CardInputMethod);
        this.addOptionalField(DataField.CardPAN);
        this.addOptionalField(DataField.ExpireDate);
        this.addOptionalField(DataField.CardAppName);
        this.addOptionalField(DataField.CardEmvAid);
        this.addOptionalField(DataField.CardDataEnc);
        this.addOptionalField(DataField.TVR);
        this.addOptionalField(DataField.TSI);
        this.addOptionalField(DataField.TC);
        this.addOptionalField(DataField.CID);
        this.addOptionalField(DataField.KVR);
        this.addOptionalField(DataField.CDAResult);
        this.addOptionalField(DataField.TransactionID);
        this.addOptionalField(DataField.CardholderName);
        this.addOptionalField(DataField.CardholderAuthMethod);
        this.addOptionalField(DataField.ApplicationLabel);
    }
}
