/*
 * Builds a transaction message with operation code TestCommunication and no fields of its own.
 */
package operation;

import command.CommandCode;

import app.transaction.message.TransactionMessage;

public class TestCommunicationCommand extends TransactionMessage {
    public TestCommunicationCommand() {
        super();
        setOperationCode(CommandCode.TestCommunication);
    }
}
