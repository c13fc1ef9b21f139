/*
 * Holds the control tape as a list of ChequeModel rows, one for each document, and returns that
 * same list from getModels. Each ChequeModel carries a document's name, cheque number, cashier,
 * total with its cash, cashless and other parts, date, uid and docVersion. The second ChequeModel
 * constructor forwards to the first and decides only whether docVersion takes its default.
 */
package app.pelvolin;

import app.cheque4.DiscountType;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.datetime.LocalDateTime;

/**
 * The cashier's control tape: one model per sale, rollback or money-back document of the shift.
 */
public final class ControlTape implements AmountParser {
    private final List<ChequeModel> models;

    /**
     * The list is stored as passed, so a caller that later changes a mutable list also changes
     * what getModels returns.
     */
    public ControlTape(List<ChequeModel> models) {
        this.models = models;
    }

    public final List<ChequeModel> getModels() {
        return this.models;
    }

    public static final class ChequeModel {
        private final String name;
        private final long chequeNumber;
        private final String cashier;
        /**
         * The document total; cash, cashless and other hold its parts by payment kind as the
         * caller supplies them, and this class neither computes nor compares them.
         */
        private final BigDecimal sum;
        private final BigDecimal cash;
        private final BigDecimal cashless;
        private final BigDecimal other;
        private final LocalDateTime date;
        private final String uid;
        private final DiscountType docVersion;

        public ChequeModel(String name, long chequeNumber, String cashier, BigDecimal sum, BigDecimal cash, BigDecimal cashless,
                BigDecimal other, LocalDateTime date, String uid, DiscountType docVersion) {
            this.name = name;
            this.chequeNumber = chequeNumber;
            this.cashier = cashier;
            this.sum = sum;
            this.cash = cash;
            this.cashless = cashless;
            this.other = other;
            this.date = date;
            this.uid = uid;
            this.docVersion = docVersion;
        }

        // Bit 512 of mask: docVersion takes its default, the regular version.
        public ChequeModel(String name, long chequeNumber, String cashier, BigDecimal sum, BigDecimal cash, BigDecimal cashless,
                BigDecimal other, LocalDateTime date, String uid, DiscountType docVersion, int mask, DefaultConstructorMarker marker) {
            // Only bit 512 is read: a mask of 512 or 513 yields DiscountType.Regular whatever
            // docVersion was passed, while a mask of 0 or 256 keeps the passed value; every other
            // argument is forwarded as it is.
            this(name, chequeNumber, cashier, sum, cash, cashless, other, date, uid, (mask & 512) != 0 ? DiscountType.Regular : docVersion);
        }

        public final String getName() {
            return this.name;
        }

        public final long getChequeNumber() {
            return this.chequeNumber;
        }

        public final String getCashier() {
            return this.cashier;
        }

        public final BigDecimal getSum() {
            return this.sum;
        }

        public final BigDecimal getCash() {
            return this.cash;
        }

        public final BigDecimal getCashless() {
            return this.cashless;
        }

        public final BigDecimal getOther() {
            return this.other;
        }

        public final LocalDateTime getDate() {
            return this.date;
        }

        public final String getUid() {
            return this.uid;
        }

        public final DiscountType getDocVersion() {
            return this.docVersion;
        }
    }
}
