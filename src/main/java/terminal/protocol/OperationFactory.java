/*
 * Maps a terminal command code to a newly built request object of the matching kind, returned as
 * TransactionData. Payment, void and refund codes yield transaction templates or requests, and
 * service codes yield command objects. Four receipt and history commands also take a dependent
 * code. Every call builds a new object, so each caller gets its own instance to fill.
 */
package terminal.protocol;

import app.refund.RefundTransaction;
import app.refund.RefundWithoutRrnTransaction;
import app.transaction.message.TransactionMessage;
import app.transaction.template.FastTrackTemplate;
import app.transaction.template.MotoTemplate;
import app.transaction.template.PreAuthTemplate;
import app.transaction.template.QuickPaymentTemplate;
import app.transaction.template.SaleTemplate;
import app.transaction.template.SalesCompletionTemplate;
import command.CommandCode;
import operation.ClearAllJournalsCommand;
import operation.ClearReversalCommand;
import operation.DisplayQRCommand;
import operation.FinalizeTransactionCommand;
import operation.GetCurrentPrinterCommand;
import operation.GetLastOperationCommand;
import operation.GetOperationCopyCommand;
import operation.InitializationCommand;
import operation.KeyDownloadCommand;
import operation.LicenceActivationFileCommand;
import operation.LicenceActivationServerCommand;
import operation.PrintCommsInfoCommand;
import operation.PrintDetailReportCommand;
import operation.PrintLastReceiptCommand;
import operation.PrintReceiptCopyCommand;
import operation.PrintSoftInfoCommand;
import operation.PrintSummaryReportCommand;
import operation.RegistrationCommand;
import operation.SelfTestCommand;
import operation.SendLogsCommand;
import operation.SetCurrentPrinterCommand;
import operation.SetLogLevelCommand;
import operation.SettlementCommand;
import operation.TestCommand;
import operation.TestCommunicationCommand;
import operation.UpdateSWCommand;
import pos.voiding.VoidPartialSaleRequest;
import pos.voiding.VoidPreAuthRequest;
import pos.voiding.VoidRequest;

/**
 * Holds only static factory methods and no state.
 */
public class OperationFactory {
    public static TransactionData create(CommandCode code) {
        // The one-argument form passes NoOperation as the dependent code; only four commands use
        // that code.
        return create(code, CommandCode.NoOperation);
    }
    /**
     * A code with no case here leaves result null, so callers must handle a null return; a null
     * code throws NullPointerException, because switching on a null enum fails.
     */
    public static TransactionData create(CommandCode code, CommandCode dependentCode) {
        TransactionMessage result = null;
        switch (code) {
            // Payment kinds: sale, MOTO, quick payment, pre-authorisation, completion and fast
            // track each map to a template class of their own.
            case Sale:
                result = new SaleTemplate();
                break;
            case MOTO:
                result = new MotoTemplate();
                break;
            case QuickPayment:
                result = new QuickPaymentTemplate();
                break;
            case PreAuth:
                result = new PreAuthTemplate();
                break;
            case SalesCompletion:
                result = new SalesCompletionTemplate();
                break;
            case FastTrack:
                result = new FastTrackTemplate();
                break;
            // Voids and refunds: separate request types for a plain void, a pre-authorisation
            // void, a partial-sale void, and a refund with or without an RRN.
            case Void:
                result = new VoidRequest();
                break;
            case VoidPreAuth:
                result = new VoidPreAuthRequest();
                break;
            case VoidPartialSale:
                result = new VoidPartialSaleRequest();
                break;
            case Refund:
                result = new RefundTransaction();
                break;
            case RefundWithoutRRN:
                result = new RefundWithoutRrnTransaction();
                break;
            // Service and maintenance commands are built with no arguments.
            case SelfTest:
                result = new SelfTestCommand();
                break;
            case Registration:
                result = new RegistrationCommand();
                break;
            case Settlement:
                result = new SettlementCommand();
                break;
            case Initialization:
                result = new InitializationCommand();
                break;
            case KeyDownload:
                result = new KeyDownloadCommand();
                break;
            case UpdateSW:
                result = new UpdateSWCommand();
                break;
            case Test:
                result = new TestCommand();
                break;
            case TestCommunication:
                result = new TestCommunicationCommand();
                break;
            case PrintCommsInfo:
                result = new PrintCommsInfoCommand();
                break;
            case PrintSoftInfo:
                result = new PrintSoftInfoCommand();
                break;
            case FinalizeTransaction:
                result = new FinalizeTransactionCommand();
                break;
            case PrintDetailReport:
                result = new PrintDetailReportCommand();
                break;
            case PrintSummaryReport:
                result = new PrintSummaryReportCommand();
                break;
            case GetCurrentPrinter:
                result = new GetCurrentPrinterCommand();
                break;
            case SetCurrentPrinter:
                result = new SetCurrentPrinterCommand();
                break;
            case DisplayQR:
                result = new DisplayQRCommand();
                break;
            case SendLogs:
                result = new SendLogsCommand();
                break;
            case SetLogLevel:
                result = new SetLogLevelCommand();
                break;
            case LicenceActivationFile:
                result = new LicenceActivationFileCommand();
                break;
            case LicenceActivationServer:
                result = new LicenceActivationServerCommand();
                break;
            case ClearAllJournals:
                result = new ClearAllJournalsCommand();
                break;
            case ClearReversal:
                result = new ClearReversalCommand();
                break;
            // These four cases pass dependentCode to the constructor, and every other case ignores
            // it. Example: create(PrintReceiptCopy, Sale) builds a receipt-copy command holding
            // Sale, while create(PrintReceiptCopy) makes it hold NoOperation.
            case PrintReceiptCopy:
                result = new PrintReceiptCopyCommand(dependentCode);
                break;
            case PrintLastReceipt:
                result = new PrintLastReceiptCommand(dependentCode);
                break;
            case GetLastOperation:
                result = new GetLastOperationCommand(dependentCode);
                break;
            case GetOperationCopy:
                result = new GetOperationCopyCommand(dependentCode);
                break;
        }
        // Null when the code matched no case.
        return result;
    }
}
