/*
 * Builds a transaction message with operation code ClearReversal and no fields of its own.
 */
package operation;

import command.CommandCode;

import app.transaction.message.TransactionMessage;

public class ClearReversalCommand extends TransactionMessage {
    public ClearReversalCommand() {
        super();
        setOperationCode(CommandCode.ClearReversal);
    }
}
