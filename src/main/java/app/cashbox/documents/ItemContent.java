package app.cashbox.documents;

import app.cashbox.documents2.CashBoxDocsComponent;
import app.cheque.model.DocumentModel;

import cashbox.documents.views.CashBoxDocRow;

import e20.r_2;

import f0.l_2;
import f0.n_2;

import f20.s_2;
import f20.u_2;

import java.util.List;

import q0.h_2;

import r10.h0_2;

import ui.lazy.f_2;

// Composable content of a single document row in the lazy list.
public final class ItemContent extends u_2 implements r_2 {
    final List items;
    final CashBoxDocsComponent component;
    final int changed;

    public ItemContent(List items, CashBoxDocsComponent component, int changed) {
        super(4);
        this.items = items;
        this.component = component;
        this.changed = changed;
    }

    @Override
    public Object Q(Object scope, Object index, Object composer, Object flags) {
        renderItem((f_2) scope, ((Number) index).intValue(), (l_2) composer, ((Number) flags).intValue());
        return h0_2.a;
    }

    public final void renderItem(f_2 $this$items, int index, l_2 composer, int flags) {
        s_2.i($this$items, "$this$items");
        int dirty;
        // Bits 0xe describe the scope, 0x70 the index; when left clear the composer is asked: 4 or
        // 32 mean changed, 2 or 16 unchanged.
        if ((flags & 0xe) == 0) {
            dirty = (composer.P($this$items) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x70) == 0) {
            dirty |= composer.e(index) ? 32 : 16;
        }
        // 146 is 2 + 16 + 128: scope and index unchanged, so the row is skipped if the composer
        // allows.
        if ((dirty & 0x2db) == 146 && composer.j()) {
            composer.H();
        } else {
            if (n_2.O()) {
                n_2.Z(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            Object item = items.get(index);
            int itemFlags = dirty & 0xe;
            DocumentModel document = (DocumentModel) item;
            h_2.a_2 modifier = h_2.D;
            // The click lambda is cached and rebuilt only when component or document changes.
            composer.w(511388516);
            boolean inputsChanged = composer.P(component) | composer.P(document);
            Object onClick = composer.x();
            if (inputsChanged || onClick == l_2.a.a()) {
                onClick = new DocumentClick(component, document);
                composer.q(onClick);
            }
            composer.O();
            CashBoxDocRow.CashBoxDocRow(document, o.n_2.e(modifier, false, null, null, (e20.a_2) onClick, 7, null), composer,
                    itemFlags >> 3 & 0xe, 0);
            if (n_2.O()) {
                n_2.Y();
            }
        }
    }
}
