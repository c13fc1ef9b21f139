/*
 * Configures an ECR transaction with the PrintReceiptCopy operation code and two optional request
 * fields, the merchant number and the receipt reference.
 */
package app.ecr.command;

import app.document.RequestTag;
import ecr.transaction.EcrTransaction;
import command.CommandCode;

public class PrintReceiptCopyCommand extends EcrTransaction {
	public PrintReceiptCopyCommand() {
		setOperationCode(CommandCode.PrintReceiptCopy);
		addOptionalField(RequestTag.EcrMerchantNumber);
		addOptionalField(RequestTag.ReceiptReference);
	}
}
