/*
 * Builds a PrintSoftInfo transaction message that declares AdditionalInfo as its only field, and
 * that field is optional.
 */
package operation;

import command.CommandCode;

import terminal.protocol.DataField;

import app.transaction.message.TransactionMessage;

public class PrintSoftInfoCommand extends TransactionMessage {
    public PrintSoftInfoCommand() {
        super();
        setOperationCode(CommandCode.PrintSoftInfo);
        addOptionalField(DataField.AdditionalInfo);
    }
}
