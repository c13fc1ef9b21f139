package app.payment.sheet;

import app.picker.ListPickerComponent;
import f0.k2_2;
import f20.s_2;
import f20.u_2;
import r10.h0_2;
import ui.lazy.a0_2;

import java.util.List;

/**
 * Builds the lazy list content from the items of the current picker state.
 */
final class ItemListContent extends u_2 implements e20.l_2<a0_2, h0_2> {
    final k2_2<ListPickerComponent.ListPickerState> state;
    final ListPickerComponent component;
    final int changed;
    ItemListContent(final k2_2<ListPickerComponent.ListPickerState> state, final ListPickerComponent component, final int changed) {
        super(1);
        this.state = state;
        this.component = component;
        this.changed = changed;
    }

    @Override
    public final h0_2 L(a0_2 lazyListScope) {
        content(lazyListScope);
        return h0_2.a;
    }

    public final void content(a0_2 lazyListScope) {
        s_2.i(lazyListScope, "$this$LazyColumn");
        // Items are read once per build. Keys and rows share this one list, so indices stay
        // consistent for this build.
        final List<ListPickerComponent.ListPickerItem> items = state.getValue().getItems();
        final ListPickerComponent listPickerComponent = component;
        final int changedFlags = changed;
        // One row per item. An empty items list produces no rows.
        lazyListScope.b(items.size(), null, new ItemKeyFunction(items), (e20.r_2) m0.c_2.c(-1091073711, true, new ItemRowContent(items, listPickerComponent, changedFlags)));
    }
}
