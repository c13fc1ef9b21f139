/*
 * Builds a transaction message with operation code SendLogs and no fields of its own.
 */
package operation;

import command.CommandCode;

import app.transaction.message.TransactionMessage;

public class SendLogsCommand extends TransactionMessage {
    public SendLogsCommand() {
        super();
        setOperationCode(CommandCode.SendLogs);
    }
}
