/*
 * Builds the partial void payment message. The constructor tags it with the VoidPartialSale
 * operation code and registers every field it may carry as optional, so no field here is declared
 * mandatory.
 */
package pos.voiding;

import app.transaction.message.TransactionMessage;
import command.CommandCode;
import terminal.protocol.DataField;

/**
 * Платеж - Частичный Void
 */
public class VoidPartialSaleRequest extends TransactionMessage {
    public VoidPartialSaleRequest() {
        // The operation code is what separates this message from the full void and the pre-auth
        // void, which register nearly the same field list.
        setOperationCode(CommandCode.VoidPartialSale);
        // Общие
        addOptionalField(DataField.EcrMerchantNumber);
        addOptionalField(DataField.TotalAmount);
        // PartialAmount and TerminalFeeAmount are the two fields in this list that the Void
        // request's list lacks. ReceiptReference also comes after the fees here, not before them.
        addOptionalField(DataField.PartialAmount);
        addOptionalField(DataField.CurrencyCode);
        addOptionalField(DataField.AcquirerFeeAmount);
        addOptionalField(DataField.TerminalFeeAmount);
        addOptionalField(DataField.ReceiptReference); //номер чека
        addOptionalField(DataField.RRN); // рефенс ID операции


        // Возвратные
        addOptionalField(DataField.ResponseCode);
        addOptionalField(DataField.ResponseText);
        addOptionalField(DataField.AuthCode);

        // Опциональные
        addOptionalField(DataField.TerminalID);
        // Terminal, card and EMV fields follow in the same order as in the other void requests.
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
        // ApplicationLabel closes the list, as in the other void requests.
        addOptionalField(DataField.ApplicationLabel);
    }
}
