/*
 * Builds a transaction message with operation code Initialization and no fields of its own.
 */
package operation;

import command.CommandCode;

import app.transaction.message.TransactionMessage;

public class InitializationCommand extends TransactionMessage {
    public InitializationCommand() {
        super();
        setOperationCode(CommandCode.Initialization);
    }
}
