/*
 * Builds a Settlement transaction message with an optional merchant number. It then adds the
 * required and optional fields that OperationFactory defines for PrintDetailReport.
 */
package operation;

import command.CommandCode;

import terminal.protocol.DataField;
import terminal.protocol.OperationFactory;
import terminal.protocol.TransactionData;

import app.transaction.message.TransactionMessage;

public class SettlementCommand extends TransactionMessage {
    public SettlementCommand() {
        super();
        setOperationCode(CommandCode.Settlement);
        addOptionalField(DataField.EcrMerchantNumber);

        TransactionData operation = OperationFactory.create(CommandCode.PrintDetailReport);
        // If the factory returns no definition, the message declares only the merchant number.
        if (operation != null) {
            addAllRequiredFields(operation.getRequiredFields());
            addAllOptionalFields(operation.getOptionalFields());
        }

    }
}
