/*
 * Configures an ECR transaction with the Test operation code and an optional merchant number
 * field.
 */
package app.ecr.command;

import app.document.RequestTag;
import ecr.transaction.EcrTransaction;
import command.CommandCode;

public class TestCommand extends EcrTransaction {
	public TestCommand() {
		setOperationCode(CommandCode.Test);
		addOptionalField(RequestTag.EcrMerchantNumber);
	}
}
