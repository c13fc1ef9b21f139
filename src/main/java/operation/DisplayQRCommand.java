/*
 * Builds a transaction message with operation code DisplayQR and no fields of its own.
 */
package operation;

import command.CommandCode;

import app.transaction.message.TransactionMessage;

public class DisplayQRCommand extends TransactionMessage {
    public DisplayQRCommand() {
        super();
        setOperationCode(CommandCode.DisplayQR);
    }
}
