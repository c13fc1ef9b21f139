/*
 * Builds a PrintSummaryReport transaction message in which every field is optional. The fields
 * cover merchant and terminal identity, the total with its currency, the terminal date and time,
 * and an amount and a count for each of sales, voids and refunds. Unlike the detail report, it
 * declares no per-category arrays.
 */
package operation;

import command.CommandCode;

import terminal.protocol.DataField;

import app.transaction.message.TransactionMessage;

public class PrintSummaryReportCommand extends TransactionMessage {
    public PrintSummaryReportCommand() {
        super();
        setOperationCode(CommandCode.PrintSummaryReport);
        addOptionalField(DataField.EcrMerchantNumber);
        addOptionalField(DataField.TerminalID);
        addOptionalField(DataField.TotalAmount);
        addOptionalField(DataField.CurrencyCode);
        addOptionalField(DataField.TerminalDateTime);
        addOptionalField(DataField.SalesAmount);
        addOptionalField(DataField.VoidAmount);
        addOptionalField(DataField.RefundAmount);
        addOptionalField(DataField.SalesCount);
        addOptionalField(DataField.VoidCount);
        addOptionalField(DataField.RefundCount);
    }
}
