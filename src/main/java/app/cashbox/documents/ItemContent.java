/*
 * Supplies the composable body for each index of the lazy document list. It looks up the document
 * at that index in the list captured when the list content was built. It remembers a DocumentClick
 * for that document and draws a clickable CashBoxDocRow. The scope and index change flags decide
 * whether the row can be skipped.
 */
package app.cashbox.documents;

import app.cashbox.documents2.CashBoxDocsComponent;
import app.cheque.model.DocumentModel;

import cashbox.documents.views.CashBoxDocRow;

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

// Composable content of a single document row in the lazy list.
public final class ItemContent extends Lambda implements Function4 {
    final List items;
    final CashBoxDocsComponent component;
    /**
     * Flags of the enclosing screen, kept as passed in.
     */
    final int changed;

    public ItemContent(List items, CashBoxDocsComponent component, int changed) {
        super(4);
        this.items = items;
        this.component = component;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object flags) {
        renderItem((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }

    public final void renderItem(LazyItemScope $this$items, int index, Composer composer, int flags) {
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        int dirty;
        // Bits under mask 0xe describe the item scope: 4 if it changed, 2 if not, unless the
        // caller already supplied them.
        if ((flags & 0xe) == 0) {
            dirty = (composer.changed($this$items) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        // Bits under mask 0x70 do the same for the index: 32 if it changed, 16 if not.
        if ((flags & 0x70) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The row is skipped only when the masked flags equal 146 and the composer permits
        // skipping; for example flags 0 with scope and index unchanged gives 18, which does not
        // match, so the row renders.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            // index runs from 0 to size - 1 of the captured list, because the item count was taken
            // from that same list.
            Object item = items.get(index);
            int itemFlags = dirty & 0xe;
            DocumentModel document = (DocumentModel) item;
            Modifier.Companion modifier = Modifier.Companion;
            composer.startReplaceableGroup(511388516);
            // The click lambda is rebuilt only when component or document differs, so the
            // clickable modifier keeps the same callback across recompositions.
            boolean inputsChanged = composer.changed(component) | composer.changed(document);
            Object onClick = composer.rememberedValue();
            if (inputsChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new DocumentClick(component, document);
                composer.updateRememberedValue(onClick);
            }
            composer.endReplaceableGroup();
            CashBoxDocRow.CashBoxDocRow(document, compose.Bridge.clickable(modifier, true, null, null, (kotlin.jvm.functions.Function0) onClick), composer,
                    itemFlags >> 3 & 0xe, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
