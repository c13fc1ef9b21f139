/*
 * Describes a confirmation screen for cash movements: presenters publish an immutable DepositModel
 * as an observable value, and close runs the confirm action. DepositModel holds a title, a header,
 * a direction flag, a button title, the listed movements and the resulting balances, and it
 * compares, hashes and prints by all six. Its masked constructor lets callers fill only some
 * fields and take defaults for the rest; the no-argument constructor takes every default.
 */
package app.deposit2;

import raltenex.CashViewModel;
import com.arkivanov.decompose.value.Value;
import app.ui.controller.PaymentStateController;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface DepositContract extends PaymentStateController {

    /**
     * Implementations decide what closing triggers; the default onConfirm routes through this
     * method, so changing it changes both paths.
     */
    void close();

    /**
     * The confirmation sheet's button: confirming runs the stored confirm callback, as close does.
     */
    default void onConfirm() {
        close();
    }

    Value<DepositModel> getModel();

    /**
     * Fields are final and set once in the constructor; the lists are stored as given, not copied.
     */
    public final class DepositModel {
        private final List<CashViewModel> io;
        private final String ioTitle;
        private final boolean isAddition;
        private final String title;
        private final List<CashViewModel> result;
        private final String buttonTitle;

        public DepositModel() {
            this(null, null, false, null, null, null, 63, null);
        }

        public final String getButtonTitle() {
            return this.buttonTitle;
        }

        public final List<CashViewModel> getIo() {
            return this.io;
        }

        public final String getIoTitle() {
            return this.ioTitle;
        }

        public final List<CashViewModel> getResult() {
            return this.result;
        }

        /**
         * Every argument must be non-null; a failing check throws before any field is assigned.
         */
        public DepositModel(String title, String ioTitle, boolean isAddition, String buttonTitle, List<CashViewModel> io, List<CashViewModel> result) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(ioTitle, "ioTitle");
            Intrinsics.checkNotNullParameter(buttonTitle, "buttonTitle");
            Intrinsics.checkNotNullParameter(io, "io");
            Intrinsics.checkNotNullParameter(result, "result");
            this.title = title;
            this.ioTitle = ioTitle;
            this.isAddition = isAddition;
            this.buttonTitle = buttonTitle;
            this.io = io;
            this.result = result;
        }

        /**
         * Each set bit in i swaps the matching argument for its default: 1 title, 2 ioTitle, 4
         * isAddition, 8 buttonTitle, 16 io, 32 result. Strings default to empty, lists to empty
         * lists and isAddition to true. With i = 63 (1+2+4+8+16+32) every argument is ignored, so
         * a passed false for isAddition still yields true. The buttonTitle test is written the
         * other way round but keeps the same rule.
         */
        public DepositModel(String title, String ioTitle, boolean isAddition, String buttonTitle, List<CashViewModel> io, List<CashViewModel> result, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? "" : title,
                    (i & 2) != 0 ? "" : ioTitle,
                    (i & 4) != 0 ? true : isAddition,
                    (i & 8) == 0 ? buttonTitle : "",
                    (i & 16) != 0 ? CollectionsKt.emptyList() : io,
                    (i & 32) != 0 ? CollectionsKt.emptyList() : result);
        }

        public final String getTitle() {
            return this.title;
        }

        /** The confirmation sheet reads ioTitle as its header. */
        public final String getHeader() {
            return this.ioTitle;
        }

        /** The movements (io) listed under the header. */
        public final List<CashViewModel> getItems() {
            return this.io;
        }

        /** The resulting balances (result) listed under the details header. */
        public final List<CashViewModel> getDetails() {
            return this.result;
        }

        public final boolean isAddition() {
            return this.isAddition;
        }

        /**
         * Compares field by field in constructor order; the lists use their own equals, so two
         * models with equal items in the same order are equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DepositModel)) return false;
            DepositModel depositModel = (DepositModel) other;
            if (!Intrinsics.areEqual(this.title, depositModel.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ioTitle, depositModel.ioTitle)) {
                return false;
            }
            if (this.isAddition != depositModel.isAddition) {
                return false;
            }
            if (!Intrinsics.areEqual(this.buttonTitle, depositModel.buttonTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.io, depositModel.io)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.result, depositModel.result)) {
                return false;
            }
            return true;
        }

        /**
         * Combines all six fields with the 31 multiplier, counting isAddition as 1 or 0, so models
         * that are equal by equals hash alike.
         */
        @Override
        public int hashCode() {
            int hash = ((this.title.hashCode() * 31) + this.ioTitle.hashCode()) * 31;
            int addition = this.isAddition ? 1 : 0;
            return ((((hash + addition) * 31 + this.buttonTitle.hashCode()) * 31) + this.io.hashCode()) * 31 + this.result.hashCode();
        }

        @Override
        public String toString() {
            return "Model(title=" + this.title + ", ioTitle=" + this.ioTitle + ", isAddition=" + this.isAddition + ", buttonTitle=" + this.buttonTitle + ", io=" + this.io + ", result=" + this.result + ")";
        }
    }
}
