/*
 * Defines shift errors as ServiceException subclasses whose text comes from string resources
 * through ResourceUtils. OpenBankShift and CloseBankShift are shared singletons whose text is
 * fixed at class initialization. MustWithdraw is created per failure and carries the cash still in
 * the box for the caller to act on.
 */
package by.altavia.smartx.usecase.shift;

import app.domain.CashInBox;
import app.error4.ServiceException;
import kotlin.jvm.internal.Intrinsics;
import app.db.KeyRegistry;
import app.printer9.ResourceUtils;

import java.util.List;

public abstract class ShiftException extends ServiceException {

    /**
     * Private so only the nested types extend it; unlike PrinterException it keeps no message
     * field and leaves getMessage to ServiceException.
     */
    private ShiftException(String message) {
        super(message, null, false, 6, null);
    }

    public static final class OpenBankShift extends ShiftException {
        public static final OpenBankShift INSTANCE = new OpenBankShift();

        private OpenBankShift() {
            super(ResourceUtils.getString(KeyRegistry.stringResources.getOpenBankShift()));
        }
    }

    public static final class CloseBankShift extends ShiftException {
        public static final CloseBankShift INSTANCE = new CloseBankShift();

        private CloseBankShift() {
            super(ResourceUtils.getString(KeyRegistry.stringResources.getCloseBankShift()));
        }
    }

    public static final class MustWithdraw extends ShiftException {
        /**
         * Equality, hash code and toString all depend on this list alone.
         */
        private final List<CashInBox> cashInBox;

        public MustWithdraw(List<CashInBox> cashInBox) {
            super(ResourceUtils.getString(KeyRegistry.stringResources.getMustWithdraw()));
            this.cashInBox = cashInBox;
        }

        public final List<CashInBox> getCashInBox() {
            return cashInBox;
        }

        /**
         * Equal when both lists are equal by List.equals, meaning the same elements in the same
         * order, compared null-safely through Intrinsics.areEqual.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MustWithdraw)) {
                return false;
            }
            MustWithdraw other = (MustWithdraw) o;
            if (!Intrinsics.areEqual(cashInBox, other.cashInBox)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return cashInBox.hashCode();
        }

        @Override
        public String toString() {
            return "MustWithdraw(cashInBox=" + cashInBox + ")";
        }
    }
}
