/*
 * Renders one row of the second section of the payment-method list. LazyColumnContent creates it
 * with the list of PaymentType options, the component and a State, and the lazy list calls invoke
 * with an item scope, an index, the composer and change flags. renderOption picks the option at
 * that index, draws a divider above every row but the first, and derives a remembered checked flag
 * from whether the State's list contains the option. The row gets PaymentOptionSelectAction as its
 * click callback and, only when isPelneLin() is true, PaymentOptionRemoveAction as its trailing
 * action, both handed to PaymentMethodScreen.showRowEntry.
 */
package app.payment.method;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Dp;

import app.payment.methods.PaymentMethodsComponent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import payment.PaymentType;

public final class PaymentOptionItemContent extends Lambda implements Function4 {
    /**
     * Options shown in this section; the lazy list's item count is this list's size, so every
     * index it passes is in range.
     */
    final List options;
    final PaymentMethodsComponent component;
    final int changed;
    /**
     * List State that decides which rows are checked; it is read separately from options.
     */
    final State optionsState;

    public PaymentOptionItemContent(List list, PaymentMethodsComponent paymentMethodsComponent, int i, State state) {
        super(4);
        this.options = list;
        this.component = paymentMethodsComponent;
        this.changed = i;
        this.optionsState = state;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        renderOption((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void renderOption(LazyItemScope $this$items, int i, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        // Three bits per parameter: mask 14 is the scope and 112 the index. An open slot is
        // settled by asking the composer, giving 4 or 2 for the scope and 32 or 16 for the index
        // (changed or unchanged).
        if (($changed & 14) == 0) {
            $changed |= $composer.changed($this$items) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $changed |= $composer.changed(i) ? 32 : 16;
        }
        // Matches 146 only when both scope and index read unchanged and the force bit is clear;
        // then a skipping composer keeps the row as drawn.
        if (($changed & 731) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1091073711, $changed, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
        }
        // Throws IndexOutOfBoundsException if the index is outside the list.
        PaymentType option = (PaymentType) this.options.get(i);
        // The divider is emitted only for indexes above 0, so it gets its own group to keep the
        // slot layout the same either way.
        $composer.startReplaceableGroup(566309840);
        if (i != 0) {
            compose.Bridge.Divider(null, 0L, 0.0f, compose.Bridge.dp(16), $composer, 3072, 7);
        }
        $composer.endReplaceableGroup();
        // Remembered without keys: the derived state is built once per item slot and keeps the
        // option captured then, and contains() reruns only when optionsState's list changes.
        $composer.startReplaceableGroup(-492369756);
        Object value$iv = $composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (value$iv == companion.getEmpty()) {
            value$iv = SnapshotStateKt.derivedStateOf(new PaymentOptionSelectedState(this.optionsState, option));
            $composer.updateRememberedValue(value$iv);
        }
        $composer.endReplaceableGroup();
        State optionSelected$delegate = (State) value$iv;
        String displayName = option.getDisplayName();
        boolean booleanValue = ((Boolean) optionSelected$delegate.getValue()).booleanValue();
        $composer.startReplaceableGroup(511388516);
        // Rebuilt only when the component or the option changed, so showRow can skip on an
        // unchanged callback instance.
        boolean changed = $composer.changed(this.component) | $composer.changed(option);
        Object value$iv2 = $composer.rememberedValue();
        if (changed || value$iv2 == companion.getEmpty()) {
            value$iv2 = new PaymentOptionSelectAction(this.component, option);
            $composer.updateRememberedValue(value$iv2);
        }
        $composer.endReplaceableGroup();
        Function0 selectPrimaryRequest = (Function0) value$iv2;
        $composer.startReplaceableGroup(566310365);
        // Remains null unless isPelneLin() is true, and a null action hides the row's trailing
        // divider and icon button.
        Function0 onPelneLinRemove = null;
        if (option.isPelneLin()) {
            $composer.startReplaceableGroup(511388516);
            boolean changed2 = $composer.changed(this.component) | $composer.changed(option);
            Object value$iv3 = $composer.rememberedValue();
            if (changed2 || value$iv3 == companion.getEmpty()) {
                value$iv3 = new PaymentOptionRemoveAction(this.component, option);
                $composer.updateRememberedValue(value$iv3);
            }
            $composer.endReplaceableGroup();
            onPelneLinRemove = (Function0) value$iv3;
        }
        $composer.endReplaceableGroup();
        // Zero flags and zero defaults make showRow compare each argument itself.
        PaymentMethodScreen.showRowEntry(displayName, booleanValue, selectPrimaryRequest, onPelneLinRemove, $composer, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
