/*
 * Builds the pre-authorization void message. The constructor sets the VoidPreAuth operation code
 * and registers each field the message may carry through addOptionalField, so none is required.
 */
package pos.voiding;

import app.transaction.message.TransactionMessage;
import command.CommandCode;
import terminal.protocol.DataField;

/**
 * Платеж - VoidPreAuth
 */
public class VoidPreAuthRequest extends TransactionMessage {
    public VoidPreAuthRequest() {
        // Apart from this code, the field list matches VoidRequest entry for entry, so compare
        // both lists when editing either one.
        setOperationCode(CommandCode.VoidPreAuth);
        // Общие
        addOptionalField(DataField.EcrMerchantNumber);
        addOptionalField(DataField.TotalAmount);
        // Unlike the partial void, there is no PartialAmount or TerminalFeeAmount, and
        // ReceiptReference comes before AcquirerFeeAmount.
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
        // ApplicationLabel is the last field registered, as in the other void requests.
        addOptionalField(DataField.ApplicationLabel);
    }
}
