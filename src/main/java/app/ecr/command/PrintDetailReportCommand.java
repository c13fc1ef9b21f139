/*
 * Configures an ECR transaction with the PrintDetailReport operation code and an optional merchant
 * number field.
 */
package app.ecr.command;

import app.document.RequestTag;
import ecr.transaction.EcrTransaction;
import command.CommandCode;

public class PrintDetailReportCommand extends EcrTransaction {
	public PrintDetailReportCommand() {
		setOperationCode(CommandCode.PrintDetailReport);
		addOptionalField(RequestTag.EcrMerchantNumber);
	}
}
