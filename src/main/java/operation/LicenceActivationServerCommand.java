/*
 * Builds a transaction message with operation code LicenceActivationServer and no fields of its
 * own.
 */
package operation;

import command.CommandCode;

import app.transaction.message.TransactionMessage;

public class LicenceActivationServerCommand extends TransactionMessage {
    public LicenceActivationServerCommand() {
        super();
        setOperationCode(CommandCode.LicenceActivationServer);
    }
}
