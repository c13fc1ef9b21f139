/*
 * Builds a GetCurrentPrinter transaction message that declares AdditionalInfo as its only field,
 * and that field is optional.
 */
package operation;

import command.CommandCode;

import terminal.protocol.DataField;

import app.transaction.message.TransactionMessage;

public class GetCurrentPrinterCommand extends TransactionMessage {
    public GetCurrentPrinterCommand() {
        super();
        setOperationCode(CommandCode.GetCurrentPrinter);
        addOptionalField(DataField.AdditionalInfo);

    }
}
