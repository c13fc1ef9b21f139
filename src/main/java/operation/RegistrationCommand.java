/*
 * Builds a transaction message with operation code Registration and no fields of its own.
 */
package operation;

import command.CommandCode;

import app.transaction.message.TransactionMessage;

public class RegistrationCommand extends TransactionMessage {
    public RegistrationCommand() {
        super();
        setOperationCode(CommandCode.Registration);
    }
}
