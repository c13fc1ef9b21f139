/*
 * Draws the printer flow by passing the component's child stack to Decompose's Children, which
 * renders the active child through one shared composable lambda from PrinterFlowSingletons. Around
 * that call it follows Compose's restart-group protocol, so the function can be skipped when its
 * input is unchanged and re-run on its own later.
 */
package printer.flow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.printer3.PrinterFlow;

public final class PrinterFlowScreenKt {
    public static final void PrinterFlowScreen(final PrinterFlow component, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(component, "component");
        Composer restartComposer = composer.startRestartGroup(1272869484);
        // Skip test on Compose's changed-flag bits: if the caller left the component's bits unset
        // (changed & 14 == 0), the composer is asked and gives 4 for changed or 2 for same.
        // Example: changed 0 with the same component gives 2, and 2 & 11 == 2, so the body is
        // skipped whenever the composer is skipping.
        if ((((changed & 14) == 0 ? (restartComposer.changed(component) ? 4 : 2) | changed : changed) & 11) != 2 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1272869484, changed, -1, "com.example.app.android.ui.main.printer.flow.PrinterFlowScreen (PrinterFlowScreen.kt:11)");
            }
            com.arkivanov.decompose.extensions.compose.stack.ChildrenKt.Children(component.getStack(), androidx.compose.ui.Modifier.Companion, null, PrinterFlowSingletons.INSTANCE.getPrinterFlowLambda(), restartComposer, 3080, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer recomposer, Integer force) {
                    // Setting bit 1 forces this re-run to execute the body instead of skipping it.
                    PrinterFlowScreen(component, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

}
