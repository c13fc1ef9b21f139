/*
 * Builds a SetCurrentPrinter transaction message that declares AdditionalInfo as its only field,
 * and that field is optional.
 */
package operation;

import command.CommandCode;

import terminal.protocol.DataField;

import app.transaction.message.TransactionMessage;

public class SetCurrentPrinterCommand extends TransactionMessage {
    public SetCurrentPrinterCommand() {
        super();
        setOperationCode(CommandCode.SetCurrentPrinter);
        addOptionalField(DataField.AdditionalInfo);
    }
}
