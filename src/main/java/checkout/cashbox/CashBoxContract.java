/*
 * Defines what a cash-box screen component exposes: an observable Value of CashBoxModel. The model
 * pairs a withdrawn amount view with a list of remaining amount views. Its fields are final, so a
 * change builds a new instance through copy or copy$default. Both fields are non-null, enforced by
 * checkNotNullParameter in the two-argument constructor and in copy.
 */
package checkout.cashbox;

import raltenex.CashViewModel;

import app.fiscal2.SaleComponent;

import com.arkivanov.decompose.value.Value;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public interface CashBoxContract extends SaleComponent {

    public static final class CashBoxModel {
        private final List<CashViewModel> left;
        private final CashViewModel withdrawn;

        /**
         * Mask 3 sets both bits, so withdrawn becomes a CashViewModel built with its own defaults
         * (mask 7), and left becomes an empty list.
         */
        public CashBoxModel() {
            this(null, null, 3, null);
        }

        public CashBoxModel(CashViewModel withdrawn, List<CashViewModel> left) {
            Intrinsics.checkNotNullParameter(withdrawn, "withdrawn");
            Intrinsics.checkNotNullParameter(left, "left");
            this.withdrawn = withdrawn;
            this.left = left;
        }

        // Each set bit in mask replaces the matching argument with its default value
        public CashBoxModel(CashViewModel withdrawn, List list, int mask, DefaultConstructorMarker marker) {
            // For example, mask 2 keeps the given withdrawn but swaps list for an empty list. The
            // chosen values then pass the non-null checks of the two-argument constructor.
            this((mask & 1) != 0 ? new CashViewModel(null, null, null, 7, null) : withdrawn, (mask & 2) != 0 ? CollectionsKt.emptyList() : list);
        }

        public final CashViewModel getWithdrawn() {
            return this.withdrawn;
        }

        public final List<CashViewModel> getLeft() {
            return this.left;
        }

        /**
         * Bit 1 of i keeps the current withdrawn and bit 2 keeps the current left, whatever was
         * passed in their place. For example, i = 1 with a new list replaces only left. obj is not
         * read.
         */
        public static CashBoxModel copy$default(CashBoxModel cashBoxModel, CashViewModel cashViewModel, List list, int i, Object obj) {
            if ((i & 1) != 0) {
                cashViewModel = cashBoxModel.withdrawn;
            }
            if ((i & 2) != 0) {
                list = cashBoxModel.left;
            }
            return cashBoxModel.copy(cashViewModel, list);
        }

        public final CashBoxModel copy(CashViewModel withdrawn, List<CashViewModel> left) {
            Intrinsics.checkNotNullParameter(withdrawn, "withdrawn");
            Intrinsics.checkNotNullParameter(left, "left");
            return new CashBoxModel(withdrawn, left);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CashBoxModel)) {
                return false;
            }
            CashBoxModel cashBoxModel = (CashBoxModel) other;
            // Value equality over both fields; the list is compared with its own equals.
            return Intrinsics.areEqual(this.withdrawn, cashBoxModel.withdrawn) && Intrinsics.areEqual(this.left, cashBoxModel.left);
        }

        public int hashCode() {
            // Combines the two field hashes with multiplier 31, matching the fields equals
            // compares, so equal models hash alike.
            return (this.withdrawn.hashCode() * 31) + this.left.hashCode();
        }

        public String toString() {
            return "Model(withdrawn=" + this.withdrawn + ", left=" + this.left + ")";
        }
    }

    /**
     * Holds the current model for observers; the shown implementation replaces the value rather
     * than changing the model.
     */
    Value<CashBoxModel> getState();
}
