/*
 * Configures an ECR transaction with the Settlement operation code and an optional merchant number
 * field.
 */
package app.ecr.command;

import app.document.RequestTag;
import ecr.transaction.EcrTransaction;
import command.CommandCode;

public class SettlementCommand extends EcrTransaction {
	public SettlementCommand() {
		setOperationCode(CommandCode.Settlement);
		addOptionalField(RequestTag.EcrMerchantNumber);
	}
}
