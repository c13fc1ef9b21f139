/*
 * Builds a transaction message with operation code UpdateSW and no fields of its own.
 */
package operation;

import command.CommandCode;

import app.transaction.message.TransactionMessage;

public class UpdateSWCommand extends TransactionMessage {
    public UpdateSWCommand() {
        super();
        setOperationCode(CommandCode.UpdateSW);
    }
}
