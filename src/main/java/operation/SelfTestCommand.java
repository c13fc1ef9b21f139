/*
 * Builds a transaction message with operation code SelfTest and no fields of its own.
 */
package operation;

import command.CommandCode;

import app.transaction.message.TransactionMessage;

public class SelfTestCommand extends TransactionMessage {
    public SelfTestCommand() {
        super();
        setOperationCode(CommandCode.SelfTest);
    }
}
