/*
 * Sends terminal commands through CapsServiceClient and turns the Bundles it returns into typed
 * results. executeCommand logs the command and, for transaction operations, asks the service for
 * an outstanding command; if one comes back, it sends that first and parks the new command as
 * delayed data. Each result arrives in onCreate as a Bundle wrapped in CommandResult. A successful
 * result releases any parked command instead of being delivered; other results are relabelled,
 * logged and handed to the ResultCallback, or to the messenger when no callback is set.
 * CommandResult, TransactionData, Receipt, MifareData and CapsCommand are thin views that read and
 * write string keys of a shared Bundle.
 */
package app.terminal;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import app.messages.ResultMessages;
import app.service.client2.CapsServiceClient;
import app.service.client2.LifecycleListener;
import app.util3.AppLogger;

import java.io.File;
import java.util.ArrayList;

public class TerminalServiceClient implements LifecycleListener {
    private final CapsServiceClient service;
    private ResultCallback callback;
    private Messenger messenger;

    public TerminalServiceClient(Context context, String prefix, ResultCallback callback) {
        AppLogger.info(TerminalServiceClient.class, "Builder");
        // Registers this object as the service's lifecycle listener through both getInstance and
        // setCallback, so results come back through onCreate and onSaveInstanceState.
        service = CapsServiceClient.getInstance(context, prefix, this);
        service.setCallback(this);
        this.callback = callback;
        messenger = null;
    }

    // Only END_TRANSACTION commands are handed to the service for delayed handling
    private void finishTransaction(CapsCommand command) {
        if(command.getType() != OperationType.END_TRANSACTION)
            return;
        // Called from executeCommand only when nothing came back from checkPendingCommand, just
        // before this same bundle is sent.
        service.delayCommand(command.getBundle());
    }

    /**
     * Fills an old-style message from the result. Ids 2001, 2002, 2004 to 2007 and 2009 carry the
     * error code in arg1, and 2003 carries the TransactionData in obj. Any other id, such as 2008,
     * leaves the message with only its what field.
     */
    private void fillMessage(Message message, CommandResult result){
        int oldMsgId = result.getOldStyle();
        AppLogger.info(TerminalServiceClient.class, "Old style message Id:" + oldMsgId);
        switch (oldMsgId)
        {
            case 2001:
            case 2002:
            case 2004:
            case 2005:
            case 2009:
            case 2007:
            case 2006:
                message.arg1 = result.getErrCode();
                break;

            case 2003:
                message.obj = result.getTransactionData();
                break;

            default:
                break;
        }
    }


    /**
     * Returns true only when delayed data exists and this result succeeded; the parked command is
     * then sent and the caller delivers nothing. On failure, the parked command's type and nonzero
     * old-style id are written into this result, so the caller reports the failure as if it came
     * from the parked command. For example, a failed result with a parked SALE bundle is delivered
     * as a SALE with the original error code.
     */
    private boolean handleDelayCommand(CommandResult result) {
        if(service.getDelayedData().isEmpty())
            return false;

        if(result.getErrCode() == 0) {
            AppLogger.info(TerminalServiceClient.class, "Send delay command");
            service.sendCommand(service.getDelayedData());
            // Cleared right after sending, so the next result is not matched against a command
            // already sent.
            service.getDelayedData().clear();
            return true;
        }

        // A parked bundle without a type key relabels the result as ERROR.
        result.setOperationType(service.getDelayedData().getString("operationData.type", OperationType.ERROR.name()));
        int oldStyle = service.getDelayedData().getInt("operationData.oldstyle", 0);
        if(oldStyle != 0) {
            result.setOldStyle(oldStyle);
        }
        // Parked data is discarded on failure too, so the parked command is not sent after a
        // failed result.
        service.getDelayedData().clear();
        return false;
    }

    /**
     * The thirteen operation types for which executeCommand asks the service for an outstanding
     * command before sending.
     */
    private boolean isTransactionOperation(OperationType type) {
        return type.equals(OperationType.SALE) ||
                type.equals(OperationType.CASH) ||
                type.equals(OperationType.CREDIT) ||
                type.equals(OperationType.BALANCE) ||
                type.equals(OperationType.REVERSAL) ||
                type.equals(OperationType.REFUND) ||
                type.equals(OperationType.END_TRANSACTION) ||
                type.equals(OperationType.SHIFT_OPEN) ||
                type.equals(OperationType.SHIFT_CLOSE) ||
                type.equals(OperationType.VIEWDB) ||
                type.equals(OperationType.XREPORTSLIP) ||
                type.equals(OperationType.AUTHORIZATION) ||
                type.equals(OperationType.COMPLETION);
    }

    /**
     * Logs before clearEndTransactionError, so the log keeps the original error code while the
     * receiver sees the cleared one. When a callback is set, it takes the result and the messenger
     * path is skipped.
     */
    private void deliverResult(CommandResult result) {
        logResult(result);
        clearEndTransactionError(result);

        if (callback != null) {
            AppLogger.info(TerminalServiceClient.class, "Send result via client callback");
            callback.onResult(result);
            return;
        }

        sendViaMessenger(result);
    }

    private void sendViaMessenger(CommandResult result) {
        AppLogger.info(TerminalServiceClient.class, "Send result via client messenger");
        try {
            Message msg = new Message();

            // Old-style results go out under their old id, with fields picked by fillMessage; all
            // others use what 2103 with the whole CommandResult as obj.
            if(result.isOldStyle()){
                msg.what = result.getOldStyle();
                fillMessage(msg , result);
            }else{
                msg.what = 2103;
                msg.obj = result;
            }
            messenger.send(msg);
        } catch (RemoteException e) {
            AppLogger.error(TerminalServiceClient.class, "RemoteException:" + e.getMessage());
        } catch (Exception e) {
            AppLogger.error(TerminalServiceClient.class, "Exception:" + e.getMessage());
        }
    }

    private void clearEndTransactionError(CommandResult result) {
        // A failed END_TRANSACTION is reported as success: for example, errCode -105 is logged as
        // the old code and replaced by 0 before delivery.
        if(result.getType() == OperationType.END_TRANSACTION && result.getErrCode() != 0) {
            int oldCode = result.getErrCode();
            AppLogger.info(TerminalServiceClient.class, "Update error code, set success, old code:[" + oldCode + "]");
            result.setErrCode(0);
        }
    }

    /**
     * Builds one log line in which each segment opens with a closing bracket for the previous one
     * and the final append closes the last, giving for example Send result command:[SALE],
     * errCode:[0], ... ]. Successful results add transaction fields, or else Mifare read data, or
     * else the receipt count for SHIFT_CLOSE; failures add the text from ResultMessages. Any
     * exception is logged and swallowed, so logging never stops delivery.
     */
    private void logResult(CommandResult result) {
        try {
            StringBuilder builder = new StringBuilder();
            builder.append("Send result command:[");
            builder.append(result.getType().name());
            builder.append("], errCode:[");
            builder.append(result.getErrCode());
            if(result.getErrCode() == 0) {
                if(result.getTransactionData() != null) {
                    builder.append("], transactionOperationType:[");
                    builder.append(result.getTransactionData().getTransactionOperationType());
                    builder.append("], amount:[");
                    builder.append(result.getTransactionData().getAmount());
                    builder.append("], currency:[");
                    builder.append(result.getTransactionData().getCurrency());
                    builder.append("], RRN:[");
                    builder.append(result.getTransactionData().getRrn());
                    builder.append("], rcHost:[");
                    builder.append(result.getTransactionData().getRcHost());
                    builder.append("], Bank:[");
                    builder.append(result.getTransactionData().getBank());
                    builder.append("], receiptNumber:[");
                    builder.append(result.getTransactionData().getReceiptNumber());
                    builder.append("], receiptNumberFull:[");
                    builder.append(result.getTransactionData().getReceiptNumberFull());
                    builder.append("], receiptB64Size:[");
                    // Receipt sizes are file lengths in bytes from File.length, which gives 0 for
                    // a file that does not exist, including the empty-path File that a missing
                    // receipt produces.
                    builder.append(result.getTransactionData().getReceipt().getTextFile().length());
                    builder.append("], receiptBitmapSize:[");
                    builder.append(result.getTransactionData().getReceipt().getImageFile().length());
                } else if(result.getMifareData() != null) {
                    builder.append("], readData:[");
                    builder.append(result.getMifareData().getData());
                } else if(result.getType() == OperationType.SHIFT_CLOSE) {
                    builder.append("], Receipt list size:[");
                    builder.append(result.getReceipts().size());
                }
            } else {
                builder.append("], errorDescription:[");
                builder.append(result.getErrorDescription());
            }
            builder.append(']');
            AppLogger.info(TerminalServiceClient.class, builder.toString());
        } catch (Exception e) {
            AppLogger.error(TerminalServiceClient.class, "Exception:" + e.getMessage());
        }
    }

    @Override
    public void onCreate(Bundle data) {
        try {
            // Wrapping the incoming Bundle means every later relabelling writes into that same
            // Bundle.
            CommandResult result = new CommandResult(data);

            // A successful END_TRANSACTION clears the service's pending command before delayed
            // handling runs.
            if (result.getErrCode() == 0 && result.getType() == OperationType.END_TRANSACTION)
                service.clearPendingCommand();

            // A successful result that released a parked command is swallowed here; the parked
            // command's own result arrives later through this method.
            if(handleDelayCommand(result))
                return;

            deliverResult(result);
        } catch (Exception e) {
            // Any parse or delivery failure is only logged, and the result is dropped.
            AppLogger.error(TerminalServiceClient.class, "Exception:" + e.getMessage());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle data) {
        try {
            // The display id defaults to 0 when absent and is forwarded only when a callback is
            // set.
            int dpId = data.getInt("operationInfo.DisplayId", 0);
            AppLogger.info(TerminalServiceClient.class, "DSP_ID:" + dpId);
            if (this.callback!= null)
            {
                this.callback.onDisplayId(dpId);
            }
        } catch (Exception e) {
            AppLogger.error(TerminalServiceClient.class, "Exception:" + e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        AppLogger.error(TerminalServiceClient.class, "Call");
    }

    public int executeCommand(CapsCommand command) {
        // Holding the lock on this keeps one call's outstanding-command check, delayed-data store
        // and send from interleaving with another call's.
        synchronized (this) {
            StringBuilder builder = new StringBuilder();
            builder.append("Call CAPSCommand:[");
            builder.append(command.getType());
            builder.append("], Amount:[");
            builder.append(command.getAmount());
            builder.append("], Currency:[");
            builder.append(command.getCurrency());
            builder.append("], RRN:[");
            builder.append(command.getRrn());
            builder.append("], ReceiptNum:[");
            builder.append(command.getReceipt());
            builder.append("], Result:[");
            builder.append(command.isFiscal());
            builder.append("], Bank:[");
            builder.append(command.getBankName());
            builder.append("], isOldStyle:[");
            builder.append(command.getOldStyle());
            builder.append("], isPrintSuccessSlip:[");
            builder.append(command.isPrintSuccessSlip());
            builder.append("], isDisablePrint:[");
            builder.append(command.isDisablePrint());
            // Every CapsCommand creates its MifareData in its constructor, so this branch always
            // appends the Mifare fields, as empty strings when unset.
            builder.append(command.mifareData != null ?
                    "], Mifare data: block=[" + command.mifareData.getBlock() + "], timeOut=[" + command.mifareData.getTimeout() +
                    "], message=[" + command.mifareData.getMessage() + "], keyAddr=[" + command.mifareData.getKeyAddr() : "");
            builder.append(']');
            AppLogger.info(TerminalServiceClient.class, builder.toString());
            // Returns whatever sendCommand returns, or -2 when any step throws.
            int result = 0;
            try {
                Bundle bundle = new Bundle();
                // Non-transaction types skip the check, so their bundle stays empty and they are
                // always sent directly.
                if (isTransactionOperation(command.getType())) {
                    service.checkPendingCommand(bundle);
                }

                // An empty bundle means nothing came back to send first: END_TRANSACTION is also
                // registered through finishTransaction, and then this command's own bundle is
                // sent. Otherwise the returned bundle is sent, and this command is parked for
                // handleDelayCommand to send after a successful result.
                if (bundle.isEmpty()) {
                    finishTransaction(command);
                    bundle = command.getBundle();
                } else {
                    service.setDelayedData(command.getBundle());
                }

                result = service.sendCommand(bundle);
            } catch(Exception e) {
                // Logs whether the service reference is null alongside the message.
                AppLogger.error(TerminalServiceClient.class, "serviceApi null:" + (service==null));
                AppLogger.error(TerminalServiceClient.class, "Exception:" + e.getMessage());
                return -2;
            }

            return result;
        }
    }

    /**
     * Receives parsed results from deliverResult and display ids from onSaveInstanceState.
     */
    public interface ResultCallback {
        void onResult(CommandResult result);

        void onDisplayId(int dpId);
    }

    public static class BundleHolder {
        private final Bundle bundle;

        BundleHolder(Bundle bundle) {
            this.bundle = bundle;
        }
    }

    /**
     * Reads and writes the result Bundle directly, so setters change the Bundle passed to the
     * constructor, and getType is reparsed on every call.
     */
    public static class CommandResult {
        private final Bundle bundle;
        private final BundleHolder holder;
        private ArrayList<Receipt> receipts;
        private TransactionData transactionData;
        private MifareData mifareData;

        public CommandResult(Bundle data) {
            bundle = data;
            holder = new BundleHolder(data);
            // A missing or unknown type reads as ERROR; such results get errCode -105 and skip
            // parsing, leaving receipts, transactionData and mifareData null.
            if (getType() == OperationType.ERROR) {
                setDefaultError();
                return;
            }

            // For every other type, receipts becomes a list, which is empty when the bundle has no
            // receipts.
            parseReceipts(data);

            // These ten types carry transaction data and READ_MIFARE alone carries Mifare data;
            // any other type leaves both null.
            if(getType() == OperationType.SALE ||
                    getType() == OperationType.CASH ||
                    getType() == OperationType.CREDIT ||
                    getType() == OperationType.BALANCE ||
                    getType() == OperationType.REVERSAL ||
                    getType() == OperationType.REFUND ||
                    getType() == OperationType.AUTHORIZATION ||
                    getType() == OperationType.COMPLETION ||
                    getType() == OperationType.SEARCH_BY_RECEIPT_NO ||
                    getType() == OperationType.SEARCH_BY_RRN) {
                transactionData = new TransactionData(data);
            }

            if(getType() == OperationType.READ_MIFARE) {
                mifareData = new MifareData(data);
            }
        }

        /**
         * Zero, the default when the key is missing, marks a new-style result.
         */
        private int getOldStyle() {
            return bundle.getInt("operationData.oldstyle", 0);
        }

        private boolean isOldStyle() {
            return getOldStyle() != 0;
        }

        private void setDefaultError() {
            setErrCode(-105);
        }

        private void parseReceipts(Bundle messageData) {
            receipts = new ArrayList<>();
            ArrayList<Bundle> tmpReceipts = (ArrayList<Bundle>) messageData.getSerializable("receiptInfo.allReceipts");
            if (tmpReceipts != null) {
                for (Bundle in : tmpReceipts) {
                    receipts.add(new Receipt(in));
                }
            }
        }

        /**
         * The new value must be an OperationType constant name; otherwise getType returns ERROR
         * afterwards.
         */
        private void setOperationType(String operationType) {
            String currentType = bundle.getString("operationResult.OperType", "default");
            AppLogger.info(CommandResult.class, "new command:[" + operationType + "], current:[" + currentType + "]");
            bundle.putString("operationResult.OperType", operationType);
        }

        private void setOldStyle(int oldStyle) {
            bundle.putInt("operationData.oldstyle", oldStyle);
        }

        public OperationType getType() {
            try {
                // The fallback string is not a constant name, so a missing key makes valueOf throw
                // and the method return ERROR.
                return OperationType.valueOf(bundle.getString("operationResult.OperType", "CommandResult"));
            } catch (Exception e) {
                AppLogger.error(CommandResult.class, "Exception:" + e.getMessage());
                return OperationType.ERROR;
            }
        }

        void setErrCode(int errCode) {
            bundle.putInt("operationResult.ErrCode", errCode);
        }

        public int getErrCode() {
            // A missing error code reads as -100, which counts as failure everywhere 0 is tested.
            return bundle.getInt("operationResult.ErrCode", -100);
        }

        public String getErrorDescription() {
            return ResultMessages.describeCode(getErrCode());
        }

        public MifareData getMifareData() {
            return mifareData;
        }

        public ArrayList<Receipt> getReceipts() {
            return receipts;
        }

        public TransactionData getTransactionData() {
            return transactionData;
        }
    }

    /**
     * Reads transaction fields from the result Bundle, each defaulting to an empty string, and
     * keeps only the first receipt of the list.
     */
    public static class TransactionData {
        private final Bundle bundle;
        private final Receipt firstReceipt;

        TransactionData(Bundle data) {
            bundle = data;
            Bundle subBundle;
            ArrayList<Bundle> receipts = (ArrayList<Bundle>) data.getSerializable("receiptInfo.allReceipts");
            // With no receipt list, the Receipt wraps an empty Bundle, so its file paths read as
            // empty strings.
            if(receipts == null || receipts.isEmpty()) {
                AppLogger.info(TransactionData.class, "Receipt info not contain");
                subBundle = new Bundle();
            } else {
                subBundle = receipts.get(0);
            }

            firstReceipt = new Receipt(subBundle);
        }

        public String getAmount() {
            return bundle.getString("operationResult.AMNT", "");
        }

        public String getAuthCode() {
            return bundle.getString("operationResult.AuthCode", "");
        }

        public String getBank() {
            return bundle.getString("operationResult.Bank", "");
        }

        public String getCurrency() {
            return bundle.getString("operationResult.Curr", "");
        }

        public String getMpan() {
            return bundle.getString("operationResult.MPan", "");
        }

        public String getRrn() {
            return bundle.getString("operationResult.RRN", "");
        }

        public String getRcHost() {
            return bundle.getString("operationResult.RcHost", "");
        }

        public String getHostText() {
            return bundle.getString("operationResult.HostText", "");
        }

        public Receipt getReceipt() {
            return firstReceipt;
        }

        public String getReceiptNumber() {
            return bundle.getString("operationResult.RcptNum", "");
        }

        public String getReceiptNumberFull() {
            return bundle.getString("operationResult.RcptNumFull", "");
        }

        public String getServiceDateTime() {
            return bundle.getString("operationResult.ServDT", "");
        }

        public String getTerminalId() {
            return bundle.getString("operationResult.TermId", "");
        }

        public OperationType getTransactionOperationType() {
            try {
                // Same fallback as CommandResult.getType: a missing key yields ERROR.
                return OperationType.valueOf(bundle.getString("operationResult.transactionOperType", "TransactionData"));
            } catch (Exception e) {
                AppLogger.error(TransactionData.class, "Exception:" + e.getMessage());
                return OperationType.ERROR;
            }
        }
    }

    public static class Receipt {
        private final Bundle bundle;

        private Receipt(Bundle data) {
            bundle = data;
        }

        /**
         * An empty path is logged but still returned as a File with an empty path.
         */
        File getTextFile() {
            String filePath = bundle.getString("receiptInfo.pathText", "");
            if (filePath.isEmpty())
                AppLogger.error(Receipt.class, "Path not found");
            return new File(filePath);
        }

        File getImageFile() {
            String filePath = bundle.getString("receiptInfo.pathImage", "");
            if (filePath.isEmpty())
                AppLogger.error(Receipt.class, "Path not found");
            return new File(filePath);
        }
    }


    /**
     * Holds the Bundle it is given by reference; inside CapsCommand that is the command's own
     * Bundle, so these getters read fields stored on the command.
     */
    public static class MifareData {
        final Bundle bundle;

        private MifareData(Bundle data) {
            bundle = data;
        }

        public String getBlock() {
            return bundle.getString("mifareData.Block", "");
        }

        public String getKeyAddr() {
            return bundle.getString("mifareData.KeyAddr", "");
        }

        public String getMessage() {
            return bundle.getString("mifareData.message", "");
        }

        public String getData() {
            return bundle.getString("mifareResult.data", "");
        }

        public String getTimeout() {
            return bundle.getString("mifareData.timeout", "");
        }
    }

    /**
     * Bundles store a constant's name via name() and read it back through valueOf, so renaming a
     * constant changes what is sent and parsed; the code string is not what goes into the bundles.
     */
    public enum OperationType {
        GET_CONFIG_INFO("-4"),
        GETDB_PREV("-31"),
        GET_DB("-3"),
        CAPSMENU_SHOW("-2"),
        IS_CONFIGURED("-1"),
        ERROR(""),
        BREAK("0"),
        SALE("1"),
        CASH("2"),
        CREDIT("3"),
        BALANCE("4"),
        REVERSAL("5"),
        REFUND("6"),
        SHIFT_OPEN("7"),
        SHIFT_CLOSE("8"),
        END_TRANSACTION("9"),
        TRANSSLIPCOPY("10"),
        REPORTSLIPCOPY("11"),
        ADMINMENU_SHOW("12"),
        XREPORTSLIP("13"),
        VIEWDB("14"),
        SEARCH_BY_RECEIPT_NO("15"),
        PRINT_BY_RECEIPT_NO("16"),
        GET_TOTALS("17"),
        GETTOTALS_PREV("171"),
        SEARCH_BY_RRN("18"),
        LINK_TEST("19"),
        AUTHORIZATION("21"),
        COMPLETION("22"),
        READ_MIFARE("24"),
        STANDALONE_CAPS("1000");

        private final String code;

        OperationType(String code) {
            this.code = code;
        }
    }

    /**
     * Builds a command Bundle fluently. The type name is stored at construction, and setters
     * ignore null or empty values, so unset keys keep the getters' empty-string defaults.
     */
    public static class CapsCommand {
        private final Bundle bundle = new Bundle();
        private final MifareData mifareData;

        public CapsCommand(OperationType type) {
            bundle.putString("operationData.type", type.name());
            mifareData = new MifareData(bundle);
        }

        private int getOldStyle() {
            return bundle.getInt("operationData.oldstyle", 0);
        }

        private Bundle getBundle() {
            return bundle;
        }

        public String getAmount() {
            return bundle.getString("operationData.amount", "");
        }

        public String getBankName() {
            return bundle.getString("multiHostData.bankName", "");
        }

        public OperationType getType() {
            try {
                // There is no default here: a missing key gives null, valueOf throws and the
                // command reads as ERROR.
                return OperationType.valueOf(bundle.getString("operationData.type"));
            } catch (Exception e) {
                AppLogger.error(CapsCommand.class, "Exception:" + e.getMessage());
                return OperationType.ERROR;
            }
        }

        public String getCurrency() {
            return bundle.getString("operationData.currency", "");
        }

        public boolean isFiscal() {
            // True only for the exact string 1; a missing value or 0 gives false.
            if("1".equals(bundle.getString("operationData.fiscal")))
                return true;
            else
                return false;
        }

        public String getRrn() {
            return bundle.getString("operationData.rrn", "");
        }

        public String getReceipt() {
            return bundle.getString("operationData.receipt", "");
        }

        public boolean isDisablePrint() {
            return bundle.getBoolean("operationData.DISABLE_PRINT", false);
        }

        public boolean isPrintSuccessSlip() {
            // Inverted flag: printing the success slip is on unless the disable key is set to
            // true.
            return !bundle.getBoolean("operationData.DISABLE_PRINT_SUCCESS_SLIP", false);
        }

        public CapsCommand setAmount(String amount) {
            if(amount != null && !amount.isEmpty()) {
                bundle.putString("operationData.amount", amount);
            }
            return this;
        }

        public CapsCommand setBankName(String name) {
            if(name != null && !name.isEmpty())
                bundle.putString("multiHostData.bankName", name);
            return this;
        }

        public CapsCommand setCurrency(String currency) {
            if (currency != null && !currency.isEmpty()) {
                bundle.putString("operationData.currency", currency);
            }
            return this;
        }

        public CapsCommand setFiscal(boolean isFiscalMode) {
            // Only END_TRANSACTION commands accept the flag. For example, new
            // CapsCommand(OperationType.SALE).setFiscal(true) stores nothing, and isFiscal stays
            // false.
            if(getType() == OperationType.END_TRANSACTION) {
                bundle.putString("operationData.fiscal", isFiscalMode ? "1" : "0");
            }
            return this;
        }

        public CapsCommand setRrn(String rrn) {
            if (rrn != null && !rrn.isEmpty()) {
                bundle.putString("operationData.rrn", rrn);
            }
            return this;
        }

        public CapsCommand setReceipt(String receipt) {
            if (receipt != null && !receipt.isEmpty()) {
                bundle.putString("operationData.receipt", receipt);
            }
            return this;
        }
    }
}
