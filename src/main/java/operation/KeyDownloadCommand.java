/*
 * Builds a transaction message with operation code KeyDownload and no fields of its own.
 */
package operation;

import command.CommandCode;

import app.transaction.message.TransactionMessage;

public class KeyDownloadCommand extends TransactionMessage {
    public KeyDownloadCommand() {
        super();
        setOperationCode(CommandCode.KeyDownload);
    }
}
