/*
 * Builds a transaction message with operation code SetLogLevel and no fields of its own.
 */
package operation;

import command.CommandCode;

import app.transaction.message.TransactionMessage;

public class SetLogLevelCommand extends TransactionMessage {
    public SetLogLevelCommand() {
        super();
        setOperationCode(CommandCode.SetLogLevel);
    }
}
