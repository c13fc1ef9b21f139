/*
 * Turns cash input states into view-model rows, one row per state, in input order. It serves as
 * the update function for the presenter's cash row value.
 */
package app.payment.cashbox;

import raltenex.RalteNexViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import states.CashState;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

final class CashItemMapper extends Lambda<List<RalteNexViewModel>> implements Function1<List<RalteNexViewModel>,List<RalteNexViewModel>> {

    final List<CashState.InputState> cash;

    CashItemMapper(List<CashState.InputState> cash) {
        super(1);
        this.cash = cash;
    }

    @Override
    public List<RalteNexViewModel> invoke(List<RalteNexViewModel> it) {
        Iterable items;
        Intrinsics.checkNotNullParameter(it, "it");
        // The current value passed in is only null-checked; the result depends only on cash.
        items = this.cash;
        // Presizes the list to the input's size, or to 10 when the Iterable is not a Collection.
        ArrayList<RalteNexViewModel> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Object item : items) {
            CashState.InputState inputState = (CashState.InputState) item;
            // Each row takes the currency, its symbol, the typed input and the placeholder's start
            // and end; for example, two states give two rows in the same order.
            RalteNexViewModel ralteNexViewModel = new RalteNexViewModel(inputState.getCurrency(), inputState.getCurrency().getSymbol(), inputState.getInput(), inputState.getPlaceholder().getStart(), inputState.getPlaceholder().getEnd());
            list.add(ralteNexViewModel);
        }
        return list;
    }
}
