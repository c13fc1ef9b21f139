/*
 * Lists the operation kinds and converts each to and from its uppercase text code. getCode gives a
 * constant's code, and the shared lookup's fromCode maps a code back while ignoring case. fromCode
 * throws UndefinedOperationType for null or unknown input. Each of the 25 constants has one case
 * in each switch and every code round-trips. Several codes differ from the constant names, so a
 * new or renamed constant needs matching edits in both switches.
 */
package app.server;

import by.altavia.smartx.services.external.processor.exceptions.ExProcessorException;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

public enum OperationType {
    /**
     * Declaration order sets ordinal values and the order of values(); the text codes come only
     * from getCode.
     */
    Auth, OpenShift, CloseShift, Sale, Deposit, Withdraw, RollBackLast, RollBackByNumber, MoneyBack, XReport, OtherInfo, PrintLastSaleCheque, PrintControlTape, PrintBase64, Print, SendEmail, AddCheques, RemoveCheques, GetCheques, GetShiftDocuments, PrintZReport, GetBankDocuments, ChequePayment, ChequeRollback, PrintBankReceipt;

    /**
     * Shared converter, called as OperationType.lookup.fromCode(code).
     */
    public static final Lookup lookup = new Lookup(null);

    /**
     * The default branch cannot be reached while every constant has its own case below.
     */
    public final String getCode() {
        switch (this) {
            case Auth:
                return "AUTH";
            case OpenShift:
                return "OPEN_SHIFT";
            case CloseShift:
                return "CLOSE_SHIFT";
            case Sale:
                return "SALE";
            case Deposit:
                return "DEPOSIT";
            case Withdraw:
                return "WITHDRAW";
            // Codes are not always the name in capitals: RollBackLast is ROLLBACK and
            // RollBackByNumber is ROLLBACK_NUMBER_CHECK, and PrintLastSaleCheque and
            // PrintControlTape below also differ.
            case RollBackLast:
                return "ROLLBACK";
            case RollBackByNumber:
                return "ROLLBACK_NUMBER_CHECK";
            case MoneyBack:
                return "MONEY_BACK";
            case XReport:
                return "X_REPORT";
            case OtherInfo:
                return "OTHER_INFO";
            case PrintLastSaleCheque:
                return "PRINT_LAST_CHECK";
            case PrintControlTape:
                return "CONTROL_TAPE";
            case PrintBase64:
                return "PRINT_BASE64";
            case Print:
                return "PRINT";
            case SendEmail:
                return "SEND_EMAIL";
            case AddCheques:
                return "ADD_CHEQUES";
            case RemoveCheques:
                return "REMOVE_CHEQUES";
            case GetCheques:
                return "GET_CHEQUES";
            case GetShiftDocuments:
                return "GET_SHIFT_DOCUMENTS";
            case PrintZReport:
                return "PRINT_Z_REPORT";
            case GetBankDocuments:
                return "GET_BANK_DOCUMENTS";
            case ChequePayment:
                return "CHEQUE_PAYMENT";
            case ChequeRollback:
                return "CHEQUE_ROLLBACK";
            case PrintBankReceipt:
                return "PRINT_BANK_RECEIPT";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final class Lookup {
        private Lookup() {
        }

        /**
         * Marker constructor that only delegates to the private one.
         */
        public /* synthetic */ Lookup(DefaultConstructorMarker marker) {
            this();
        }

        public final OperationType fromCode(String code) {
            try {
                String upperCode;
                if (code != null) {
                    // Locale.ROOT keeps the result independent of the device locale; a Turkish
                    // locale would turn "print" into "PRİNT" and miss the PRINT case. With it,
                    // e.g. "x_report" becomes "X_REPORT" and returns XReport.
                    upperCode = code.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCode, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                } else {
                    // A null code skips the switch and reaches the throw below.
                    upperCode = null;
                }
                if (upperCode != null) {
                    switch (upperCode) {
                        case "SEND_EMAIL":
                            return OperationType.SendEmail;
                        case "DEPOSIT":
                            return OperationType.Deposit;
                        case "GET_CHEQUES":
                            return OperationType.GetCheques;
                        case "MONEY_BACK":
                            return OperationType.MoneyBack;
                        case "REMOVE_CHEQUES":
                            return OperationType.RemoveCheques;
                        case "CLOSE_SHIFT":
                            return OperationType.CloseShift;
                        case "GET_BANK_DOCUMENTS":
                            return OperationType.GetBankDocuments;
                        case "X_REPORT":
                            return OperationType.XReport;
                        case "WITHDRAW":
                            return OperationType.Withdraw;
                        case "ADD_CHEQUES":
                            return OperationType.AddCheques;
                        case "PRINT_LAST_CHECK":
                            return OperationType.PrintLastSaleCheque;
                        case "CHEQUE_PAYMENT":
                            return OperationType.ChequePayment;
                        case "AUTH":
                            return OperationType.Auth;
                        case "SALE":
                            return OperationType.Sale;
                        case "PRINT":
                            return OperationType.Print;
                        case "OTHER_INFO":
                            return OperationType.OtherInfo;
                        case "PRINT_BASE64":
                            return OperationType.PrintBase64;
                        case "ROLLBACK":
                            return OperationType.RollBackLast;
                        case "CONTROL_TAPE":
                            return OperationType.PrintControlTape;
                        case "CHEQUE_ROLLBACK":
                            return OperationType.ChequeRollback;
                        case "PRINT_BANK_RECEIPT":
                            return OperationType.PrintBankReceipt;
                        case "ROLLBACK_NUMBER_CHECK":
                            return OperationType.RollBackByNumber;
                        case "GET_SHIFT_DOCUMENTS":
                            return OperationType.GetShiftDocuments;
                        case "PRINT_Z_REPORT":
                            return OperationType.PrintZReport;
                        case "OPEN_SHIFT":
                            return OperationType.OpenShift;
                        default:
                            // Unknown codes leave the switch and also reach the throw.
                            break;
                    }
                }
                // The message carries the caller's original text, or "null", not the uppercased
                // form; e.g. "foo" is reported as foo, not FOO.
                throw new ExProcessorException.UndefinedOperationType(code == null ? "null" : code);
            } catch (Throwable thrown) {
                // Every throwable is rethrown unchanged, checked or not, so it leaves fromCode
                // unwrapped even though no exception is declared. Writing throw before the call
                // tells the compiler this path ends.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable, checked ones included, without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to the type parameter does no check at run time, so the original object
            // itself is thrown.
            throw (T) thrown;
        }
    }
}
