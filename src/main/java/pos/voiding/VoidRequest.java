/*
 * Builds the full void payment message. The constructor sets the Void operation code and adds
 * every field the message can hold as optional, leaving none required.
 */
package pos.voiding;

import app.transaction.message.TransactionMessage;
import command.CommandCode;
import terminal.protocol.DataField;

/**
 * Платёж – Void
 */
public class VoidRequest extends TransactionMessage {
    public VoidRequest() {
        // The field list below is the same as in VoidPreAuthRequest; only the operation code tells
        // the two apart.
        setOperationCode(CommandCode.Void);
        // Общие
        addOptionalField(DataField.EcrMerchantNumber);
        // Only TotalAmount is registered as an amount besides the acquirer fee; there is no
        // PartialAmount, unlike the partial void.
        addOptionalField(DataField.TotalAmount);
        addOptionalField(DataField.CurrencyCode);
        addOptionalField(DataField.ReceiptReference); //номер чека
        addOptionalField(DataField.AcquirerFeeAmount);
        addOptionalField(DataField.RRN); // рефенс ID операции

        // Возвратные
        addOptionalField(DataField.ResponseCode);
        addOptionalField(DataField.ResponseText);
        addOptionalField(DataField.AuthCode);

        // Опциональные
        addOptionalField(DataField.TerminalID);
        // From TerminalID on, the card and EMV fields match the other void requests one for one.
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
        addOptionalField(DataField.TransactionID);
        addOptionalField(DataField.CardholderName);
        addOptionalField(DataField.CardholderAuthMethod);
        addOptionalField(DataField.ApplicationLabel);
    }
}
