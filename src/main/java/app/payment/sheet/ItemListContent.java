/*
 * Builds the rows of the picker's lazy column. Each run reads the item list from the current
 * picker state. It then registers one row per item through LazyListScope.items, with
 * ItemKeyFunction as the per-index function and ItemRowContent, wrapped as a composable lambda,
 * drawing each row.
 */
package app.payment.sheet;

import app.picker.ListPickerComponent;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

final class ItemListContent extends Lambda<Unit> implements kotlin.jvm.functions.Function1<LazyListScope, Unit> {
    final State<ListPickerComponent.ListPickerState> state;
    final ListPickerComponent component;
    final int changed;
    ItemListContent(final State<ListPickerComponent.ListPickerState> state, final ListPickerComponent component, final int changed) {
        super(1);
        this.state = state;
        this.component = component;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(LazyListScope lazyListScope) {
        content(lazyListScope);
        return Unit.INSTANCE;
    }

    public final void content(LazyListScope lazyListScope) {
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // The list is read once here and shared by the key function and the row renderer, so both
        // index into the same list.
        final List<ListPickerComponent.ListPickerItem> items = state.getValue().getItems();
        final ListPickerComponent listPickerComponent = component;
        final int changedFlags = changed;
        // The null second argument leaves the rows without an explicit key. The group key given to
        // the composable lambda is the same number ItemRowContent uses when tracing.
        lazyListScope.items(items.size(), null, new ItemKeyFunction(items), (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new ItemRowContent(items, listPickerComponent, changedFlags)));
    }
}
