/*
 * Builds a transaction message with operation code FinalizeTransaction and no fields of its own.
 */
package operation;

import command.CommandCode;

import app.transaction.message.TransactionMessage;

public class FinalizeTransactionCommand extends TransactionMessage {
    public FinalizeTransactionCommand() {
        super();
        setOperationCode(CommandCode.FinalizeTransaction);
    }
}
