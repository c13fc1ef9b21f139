/*
 * Draws the confirm button's label. Each call reads the current deposit model through selectState
 * and shows its button title as text, so the title is read where the label is drawn.
 */
package ui.raltenex;

import app.deposit2.DepositContract;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import compose.Bridge;

final class ConfirmButtonLambda extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    /**
     * The model state of the sheet that created this lambda; it is only read here.
     */
    final State<DepositContract.DepositModel> $modelState;

    ConfirmButtonLambda(State<DepositContract.DepositModel> state) {
        super(3);
        this.$modelState = state;
    }

    @Override
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        renderButtonLabel(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void renderButtonLabel(RowScope $this$Button, Composer composer, int i) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // The label is skipped only when the flags masked by 81 equal 16 and the composer allows
        // skipping; any other flags redraw it.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(473376163, i, -1, "by.altavia.smartx.android.ui.main.shift.common.RalteNexConfirmationBottomSheet.<anonymous>.<anonymous> (RalteNexConfirmationBottomSheet.kt:73)");
            }
            // 131070 sets bits 1 to 16, marking every parameter after the text as defaulted, so
            // the nulls and zeros become Text's own defaults.
            Bridge.Text(RalteNexConfirmationBottomSheetKt.selectState(this.$modelState).getButtonTitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                // Both returns leave the same way; skipToGroupEnd is reached only on the skipped
                // path.
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
