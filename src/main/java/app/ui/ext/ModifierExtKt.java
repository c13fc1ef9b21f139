/*
 * Conditional Modifier helpers for Compose. applyNotNull and ifTrue wrap the modifier with
 * composed, which defers the choice to composition. There, a NotNullComposed or
 * ConditionalComposed lambda either runs the caller's composable block or hands back the incoming
 * modifier unchanged. ifElse decides immediately, without composition. Each lambda brackets its
 * work in a replaceable group and passes only masked $changed bits to the block.
 */
package app.ui.ext;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModifierExtKt {

    /**
     * Returns a composed modifier that applies applyBlock with the value only when that value is
     * non-null. The null check happens at composition, not here.
     */
    public static final <T> Modifier applyNotNull(Modifier $this$applyNotNull, T it, Function4<? super Modifier, ? super T, ? super Composer, ? super Integer, ? extends Modifier> applyBlock) {
        Intrinsics.checkNotNullParameter($this$applyNotNull, "<this>");
        Intrinsics.checkNotNullParameter(applyBlock, "applyBlock");
        return ComposedModifierKt.composed($this$applyNotNull, androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), new NotNullComposed<>(applyBlock, it));
    }

    /**
     * Captures the block and value for composition. super(3) gives the lambda an arity of three,
     * matching the factory that composed expects.
     */
    private static final class NotNullComposed<T> extends Lambda implements Function3 {
        private final Function4<? super Modifier, ? super T, ? super Composer, ? super Integer, ? extends Modifier> applyBlock;
        private final T it;

        public NotNullComposed(Function4<? super Modifier, ? super T, ? super Composer, ? super Integer, ? extends Modifier> applyBlock, T it) {
            super(3);
            this.applyBlock = applyBlock;
            this.it = it;
        }

        @Override
        public Object invoke(Object $noName_0, Object $noName_1, Object $noName_2) {
            return this.invoke((Modifier) $noName_0, (Composer) $noName_1, ((Number) $noName_2).intValue());
        }

        public final Modifier invoke(Modifier $this$composed, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
            $composer.startReplaceableGroup(2025997638);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2025997638, $changed, -1, "by.altavia.smartx.android.ui.extension.applyNotNull.<anonymous> (ModifierExt.kt:11)");
            }
            // A null value skips the block. If the block itself returns null, the next line also
            // falls back to the incoming modifier.
            Modifier it = this.it == null
                    ? null
                    : this.applyBlock.invoke($this$composed, this.it, $composer, $changed & 0xe);
            Modifier result = it == null ? $this$composed : it;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceableGroup();
            return result;
        }
    }

    /**
     * Picks valid or invalid at once from the flag and applies it to the receiver. Unlike the
     * other two helpers, these blocks are not composable and no composed wrapper is made.
     */
    public static final Modifier ifElse(Modifier $this$ifElse, boolean it, Function1<? super Modifier, ? extends Modifier> valid, Function1<? super Modifier, ? extends Modifier> invalid) {
        Intrinsics.checkNotNullParameter($this$ifElse, "<this>");
        Intrinsics.checkNotNullParameter(valid, "valid");
        Intrinsics.checkNotNullParameter(invalid, "invalid");
        return it ? valid.invoke($this$ifElse) : invalid.invoke($this$ifElse);
    }

    /**
     * Composed counterpart with a single composable branch. When the flag is false, the modifier
     * passes through untouched.
     */
    public static final Modifier ifTrue(Modifier $this$ifTrue, boolean it, Function3<? super Modifier, ? super Composer, ? super Integer, ? extends Modifier> valid) {
        Intrinsics.checkNotNullParameter($this$ifTrue, "<this>");
        Intrinsics.checkNotNullParameter(valid, "valid");
        return ComposedModifierKt.composed($this$ifTrue, androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), new ConditionalComposed(valid, it));
    }

    private static final class ConditionalComposed extends Lambda implements Function3 {
        private final boolean it;
        private final Function3<? super Modifier, ? super Composer, ? super Integer, ? extends Modifier> valid;

        public ConditionalComposed(Function3<? super Modifier, ? super Composer, ? super Integer, ? extends Modifier> valid, boolean it) {
            super(3);
            this.valid = valid;
            this.it = it;
        }

        @Override
        public Object invoke(Object $noName_0, Object $noName_1, Object $noName_2) {
            return this.invoke((Modifier) $noName_0, (Composer) $noName_1, ((Number) $noName_2).intValue());
        }

        public final Modifier invoke(Modifier $this$composed, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
            $composer.startReplaceableGroup(-1130981772);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1130981772, $changed, -1, "by.altavia.smartx.android.ui.extension.ifTrue.<anonymous> (ModifierExt.kt:27)");
            }
            // The same 0xe mask as in NotNullComposed is applied before the valid block runs.
            Modifier it = this.it ? this.valid.invoke($this$composed, $composer, $changed & 0xe) : $this$composed;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceableGroup();
            return it;
        }
    }
}
