/*
 * Builds a transaction message with operation code LicenceActivationFile and no fields of its own.
 */
package operation;

import command.CommandCode;

import app.transaction.message.TransactionMessage;

public class LicenceActivationFileCommand extends TransactionMessage {
    public LicenceActivationFileCommand() {
        super();
        setOperationCode(CommandCode.LicenceActivationFile);
    }
}
