/*
 * Builds a transaction message with operation code ClearAllJournals and no fields of its own.
 */
package operation;

import command.CommandCode;

import app.transaction.message.TransactionMessage;

public class ClearAllJournalsCommand extends TransactionMessage {
    public ClearAllJournalsCommand() {
        super();
        setOperationCode(CommandCode.ClearAllJournals);
    }
}
