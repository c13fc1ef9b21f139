/*
 * Defines a sale screen that exposes its cart as an observable CartState value, pairing one
 * catalog item with the list of cash entries shown beside it. CartState is immutable: each change
 * builds a new instance through copy or copyWithDefaults. Equality compares both fields by value,
 * so observers can tell whether the state really changed.
 */
package app.catalog;

import app.cheque.model.CatalogItem;
import app.fiscal2.SaleComponent;
import raltenex.CashViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.decompose.value.Value;

import java.util.List;

public interface CatalogCartView extends SaleComponent {

    public final static class CartState {
        private final CatalogItem catalogItem;
        private final List<CashViewModel> cashInBox;

        public CartState(CatalogItem catalogItem, List<CashViewModel> cashInBox) {
            this.catalogItem = catalogItem;
            this.cashInBox = cashInBox;
        }

        // A set bit in mask keeps the current value: 1 for catalogItem, 2 for cashInBox.
        public static CartState copyWithDefaults(CartState state, CatalogItem catalogItem, List cashInBox, int mask, Object marker) {
            // For example, mask 1 with a new list keeps the current item and takes the list, mask
            // 2 keeps the list and takes the item, and mask 0 takes both arguments.
            return state.copy((mask & 1) != 0 ? state.catalogItem : catalogItem, (mask & 2) != 0 ? state.cashInBox : cashInBox);
        }

        public final CartState copy(CatalogItem catalogItem, List<CashViewModel> cashInBox) {
            return new CartState(catalogItem, cashInBox);
        }

        public final List<CashViewModel> getCashInBox() {
            return this.cashInBox;
        }

        public final CatalogItem getCatalogItem() {
            return this.catalogItem;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CartState)) {
                return false;
            }
            CartState cartState = (CartState) other;
            if (!Intrinsics.areEqual(this.catalogItem, cartState.catalogItem)) {
                return false;
            }
            return Intrinsics.areEqual(this.cashInBox, cartState.cashInBox);
        }

        @Override
        public int hashCode() {
            // Computed as 31 times the item hash plus the list hash, calling hashCode on each
            // field directly, so both fields must be non-null here.
            return this.cashInBox.hashCode() + (this.catalogItem.hashCode() * 31);
        }

        @Override
        public String toString() {
            return "Model(catalogItem=" + this.catalogItem + ", cashInBox=" + this.cashInBox + ")";
        }
    }

    Value<CartState> getState();
}
