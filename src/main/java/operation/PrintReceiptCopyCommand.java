/*
 * Builds a PrintReceiptCopy transaction message with optional fields for the merchant number and
 * for the original operation's code and status.
 */
package operation;

import command.CommandCode;

import terminal.protocol.DataField;
import terminal.protocol.OperationFactory;
import terminal.protocol.TransactionData;

import app.transaction.message.TransactionMessage;

public class PrintReceiptCopyCommand extends TransactionMessage {
    public PrintReceiptCopyCommand(CommandCode commandCode) {
        super();
        final CommandCode command = CommandCode.PrintReceiptCopy;
        setOperationCode(command);
        addOptionalField(DataField.EcrMerchantNumber);
        addOptionalField(DataField.OriginalOperationCode);
        addOptionalField(DataField.OriginalOperationStatus);

        // Any other code also pulls in that operation's required and optional fields from
        // OperationFactory. Passing PrintReceiptCopy itself skips this. commandCode must not be
        // null because equals is called on it.
        if (!commandCode.equals(command)) {
            TransactionData operationData = OperationFactory.create(commandCode);
            // If the factory has no definition for the code, only the three optional fields above
            // are declared.
            if (operationData != null) {
                addAllRequiredFields(operationData.getRequiredFields());
                addAllOptionalFields(operationData.getOptionalFields());
            }
        }
    }
}
