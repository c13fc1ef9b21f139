package app.payment.sheet;

import app.picker.ListPickerComponent;
import f0.l_2;
import f0.n_2;
import f20.s_2;
import f20.u_2;
import r.d1_2;
import r.q0_2;
import r10.h0_2;
import ui.lazy.f_2;
import z.d3_2;
import z.e0_2;

import java.util.List;

/**
 * Draws one picker row: a divider above every row except the first, then the clickable title.
 */
public final class ItemRowContent extends u_2 implements e20.r_2<f_2, Integer, l_2, Integer, h0_2> {
    final List<ListPickerComponent.ListPickerItem> items;
    final ListPickerComponent component;
    final int changed;

    public ItemRowContent(final List<ListPickerComponent.ListPickerItem> list, final ListPickerComponent listPickerComponent, final int changed) {
        super(4);
        this.items = list;
        this.component = listPickerComponent;
        this.changed = changed;
    }

    @Override
    public final h0_2 Q(f_2 lazyItemScope, Integer num, l_2 composer, Integer num2) {
        itemContent(lazyItemScope, num.intValue(), composer, num2.intValue());
        return h0_2.a;
    }

    public final void itemContent(f_2 lazyItemScope, int index, l_2 composer, int changedFlags) {
        int dirty;
        s_2.i(lazyItemScope, "$this$items");
        // Mask 14 holds the scope's bits. Mask 112 holds the index's bits: 32 when the index
        // changed, 16 when not.
        if ((changedFlags & 14) == 0) {
            dirty = changedFlags | (composer.P(lazyItemScope) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 112) == 0) {
            dirty |= composer.e(index) ? 32 : 16;
        }
        // 731 covers both parameters' slots plus bits 0 and 3. 146 is 2 + 16 + 128, meaning every
        // checked slot reports unchanged, so the row may be skipped.
        if ((dirty & 731) != 146 || !composer.j()) {
            if (n_2.O()) {
                n_2.Z(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
            }
            final ListPickerComponent.ListPickerItem listPickerItem = items.get(index);
            composer.w(1766663733);
            // The first row gets no divider, so dividers only ever sit between rows.
            if (index != 0) {
                e0_2.a(q0_2.k(q0.h_2.D, e2.h_2.m(16), 0.0f, 2, null), 0L, 0.0f, 0.0f, composer, 6, 14);
            }
            composer.O();
            final String title = listPickerItem.getTitle();
            q0.h_2 modifier = d1_2.n(q0.h_2.D, 0.0f, 1, null);
            composer.w(511388516);
            // The click action is rebuilt when the component or this row's item changes, so a
            // reused row never selects an item it no longer shows.
            boolean invalid = composer.P(component) | composer.P(listPickerItem);
            Object onClick = composer.x();
            if (invalid || onClick == l_2.a.a()) {
                onClick = new ItemClickAction(component, listPickerItem);
                composer.q(onClick);
            }
            composer.O();
            d3_2.b(title, q0_2.j(o.n_2.e(modifier, false, null, null, (e20.a_2) onClick, 7, null), e2.h_2.m(16), e2.h_2.m(12)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
            if (n_2.O()) {
                n_2.Y();
            }
        } else {
            composer.H();
        }
    }
}
