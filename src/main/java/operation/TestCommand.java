/*
 * Builds a transaction message with operation code Test and no fields of its own.
 */
package operation;

import command.CommandCode;

import app.transaction.message.TransactionMessage;

public class TestCommand extends TransactionMessage {
    public TestCommand() {
        super();
        setOperationCode(CommandCode.Test);
    }
}
