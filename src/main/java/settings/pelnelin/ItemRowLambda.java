/*
 * Renders one LazyColumn item for the screen. It records whether the item scope and index changed,
 * skips when both are unchanged, and otherwise takes the bank at that index and draws it through
 * callPelneLinRow. Its trace key equals the key under which PelneLinScreen wraps it with
 * composableLambdaInstance.
 */
package settings.pelnelin;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.user.message.PelneLinBank;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import receipt.ReceiptEmailView;

/**
 * Composable body for one list row. It looks up the bank by index and draws PelneLinRow with a
 * remembered email callback.
 */
public final class ItemRowLambda extends Lambda implements Function4 {
    /**
     * Flags of the screen call that built the list, stored together with this lambda.
     */
    final int $$dirty;
    /**
     * The list that was current when the builder ran. The builder also gave LazyColumn its size,
     * so indices stay within it.
     */
    final List $items;
    /**
     * The component that owns the screen; every remembered save callback is bound to it.
     */
    final ReceiptEmailView $this_PelneLinScreen;

    public ItemRowLambda(List list, ReceiptEmailView receiptEmailView, int i) {
        super(4);
        this.$items = list;
        this.$this_PelneLinScreen = receiptEmailView;
        this.$$dirty = i;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        invoke((LazyItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope items, final int i, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(items, "$this$items");
        // Slot 1 is the item scope and slot 2 the index. Each is compared only when the caller
        // left that slot's bits zero.
        if ((changed & 14) == 0) {
            dirty = (composer.changed(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(i) ? 32 : 16;
        }
        // Skips only when the masked flags equal 146. For example, with 128 passed in and an
        // unchanged scope and index, dirty = 128|2|16 = 146.
        if (((dirty & 731) ^ 146) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
        }
        // Looks up the bank for this index in the captured list.
        final PelneLinBank pelneLinBank = (PelneLinBank) this.$items.get(i);
        int itemFlags = dirty & 14;
        final ReceiptEmailView receiptEmailView = this.$this_PelneLinScreen;
        composer.startReplaceableGroup(511388516);
        // The callback is rebuilt only when component or bank changes, letting PelneLinRow skip on
        // the same instance.
        boolean invalid = composer.changed(receiptEmailView) | composer.changed(pelneLinBank);
        Object onEmailChange = composer.rememberedValue();
        // The empty sentinel covers the first composition, when no value has been stored yet.
        if (invalid || onEmailChange == Composer.Companion.getEmpty()) {
            onEmailChange = new ItemSaveLambda(receiptEmailView, pelneLinBank);
            composer.updateRememberedValue(onEmailChange);
        }
        composer.endReplaceableGroup();
        PelneLinScreenKt.callPelneLinRow(pelneLinBank, (Function1) onEmailChange, composer, (itemFlags >> 3) & 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
