/*
 * Defines the incoming balance screen: three observable values for the info entries, the balance
 * model and a title stream. It also has back and next actions, which the sync and send buttons
 * reuse by default. IncomingBalanceModel is an immutable title-and-balances pair with value
 * equality, replaced whole through copyWith rather than changed.
 */
package balance.incoming;

import app.cheque.model.InfoViewModel;
import app.component.base.Screen;

import raltenex.CashViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface IncomingBalanceContract extends Screen {
    com.arkivanov.decompose.value.Value<List<InfoViewModel>> getEntries();

    com.arkivanov.decompose.value.Value<IncomingBalanceModel> getIncomingBalance();

    com.arkivanov.decompose.value.Value<String> getTitleStream();

    void onBack();

    void onNext();

    /** The Sync time button: the model's time sync runs behind onBack. */
    default void onSyncTime() {
        onBack();
    }

    /** The Send documents button: the model's document sending runs behind onNext. */
    default void onSendDocuments() {
        onNext();
    }

    public static final class IncomingBalanceModel {
        private final List<CashViewModel> balances;
        private final String title;

        /**
         * Gives an empty title and an empty balance list, through mask 3, which sets both default
         * bits.
         */
        public IncomingBalanceModel() {
            this(null, null, 3, null);
        }

        /**
         * Both arguments are checked with checkNotNullParameter, so a null throws at construction.
         */
        public IncomingBalanceModel(String title, List<CashViewModel> balances) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(balances, "balances");
            this.title = title;
            this.balances = balances;
        }

        /**
         * Bit 1 of the mask replaces the title with "" and bit 2 replaces the list with an empty
         * one. For example, with mask 2 the title argument is kept and the list is emptied. The
         * marker argument is not read.
         */
        public IncomingBalanceModel(String str, List list, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            this((i2 & 1) != 0 ? "" : str, (i2 & 2) != 0 ? CollectionsKt.emptyList() : list);
        }

        /**
         * Builds a new instance from the arguments alone; none of this instance's values carry
         * over.
         */
        public final IncomingBalanceModel copyWith(String title, List<CashViewModel> balances) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(balances, "balances");
            return new IncomingBalanceModel(title, balances);
        }

        public final List<CashViewModel> getBalances() {
            return this.balances;
        }

        public final String getTitle() {
            return this.title;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof IncomingBalanceModel)) {
                return false;
            }
            IncomingBalanceModel incomingBalanceModel = (IncomingBalanceModel) other;
            if (!Intrinsics.areEqual(this.title, incomingBalanceModel.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.balances, incomingBalanceModel.balances)) {
                return false;
            }
            return true;
        }

        /**
         * Combines the same two fields that equals compares, so equal models hash alike.
         */
        public int hashCode() {
            return (this.title.hashCode() * 31) + this.balances.hashCode();
        }

        public String toString() {
            return "IncomingBalanceModel(title=" + this.title + ", balances=" + this.balances + ")";
        }
    }
}
