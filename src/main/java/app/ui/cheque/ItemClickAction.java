/*
 * Click handler for one sale row: it keeps the view and the item and, when invoked, asks the view
 * to select that item.
 */
package app.ui.cheque;

import app.cheque.model.SaleItemViewModel;
import app.cheque5.DravaTiaView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ItemClickAction extends Lambda implements Function0 {
    final DravaTiaView $editView;
    final SaleItemViewModel $item;

    ItemClickAction(DravaTiaView $editView, SaleItemViewModel $item) {
        super(0);
        this.$editView = $editView;
        this.$item = $item;
    }

    @Override
    public Object invoke() {
        onItemClick();
        return Unit.INSTANCE;
    }

    public final void onItemClick() {
        // Selects by the index stored in the item, not by the row's position in the list.
        this.$editView.selectItem(this.$item.getIndex());
    }
}
