/*
 * Builds a PrintCommsInfo transaction message that declares AdditionalInfo as its only field, and
 * that field is optional.
 */
package operation;

import command.CommandCode;

import terminal.protocol.DataField;

import app.transaction.message.TransactionMessage;

public class PrintCommsInfoCommand extends TransactionMessage {
    public PrintCommsInfoCommand() {
        super();
        setOperationCode(CommandCode.PrintCommsInfo);
        addOptionalField(DataField.AdditionalInfo);
    }
}
