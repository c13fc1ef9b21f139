/*
 * Builds a PrintDetailReport transaction message in which every field is optional. The fields
 * cover merchant and terminal identity, the total with its currency, the terminal date and time,
 * and an amount and a count for each of sales, voids and refunds.
 */
package operation;

import command.CommandCode;

import terminal.protocol.DataField;

import app.transaction.message.TransactionMessage;

public class PrintDetailReportCommand extends TransactionMessage {
    public PrintDetailReportCommand() {
        super();
        setOperationCode(CommandCode.PrintDetailReport);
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
        // Unlike PrintSummaryReportCommand, which declares the same earlier fields, this message
        // adds one array field each for sales, voids and refunds.
        addOptionalField(DataField.SalesArray);
        addOptionalField(DataField.VoidArray);
        addOptionalField(DataField.RefundArray);
    }
}
