/*
 * Holds the single composable lambda that the printer flow hands to Children for each created
 * stack entry. The static block wraps PrinterFlowContent.INSTANCE once, so every recomposition
 * reuses the same lambda object instead of allocating a new one. When called, the lambda reads the
 * child instance and, by its runtime type, draws the settings, configure or PelriNor screen inside
 * its own replaceable group.
 */
package printer.flow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.cheque.ui.PelriNorScreenKt;
import ui.printer.configure.ConfigurePrinterScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.printer3.PrinterFlow;
import ui.printer.settings.PrinterSettingsScreenKt;

public final class PrinterFlowSingletons {

    public static final PrinterFlowSingletons INSTANCE;

    public static Function3<com.arkivanov.decompose.Child.Created<? extends Object, ? extends PrinterFlow.Child>, Composer, Integer, Unit> printerFlowLambda;

    static {

        // The integer is this lambda's group key, and false marks the lambda as not tracked.
        printerFlowLambda = (Function3<com.arkivanov.decompose.Child.Created<? extends Object, ? extends PrinterFlow.Child>, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(2040755247, false, PrinterFlowContent.INSTANCE);

        INSTANCE = new PrinterFlowSingletons();
    }

    public final Function3<com.arkivanov.decompose.Child.Created<? extends Object, ? extends PrinterFlow.Child>, Composer, Integer, Unit> getPrinterFlowLambda() {
        return printerFlowLambda;
    }

    // Renders the screen that matches the active child of the printer flow.
    static final class PrinterFlowContent extends Lambda implements Function3 {
        public static final PrinterFlowContent INSTANCE = new PrinterFlowContent();

        PrinterFlowContent() {
            super(3);
        }

        /**
         * The component handed to each screen comes from the child instance, and the changed flags
         * passed down are 0, so each screen decides for itself whether its argument changed.
         */
        public final void renderContent(com.arkivanov.decompose.Child.Created<? extends Object, ? extends PrinterFlow.Child> it, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(it, "it");
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2040755247, changed, -1, "com.example.app.android.ui.main.printer.flow.ComposableSingletons$PrinterFlowScreenKt.lambda-1.<anonymous> (PrinterFlowScreen.kt:12)");
            }
            PrinterFlow.Child state = it.getInstance();

            if (state instanceof PrinterFlow.Child.PrinterSettings) {
                // Each screen branch opens a group with its own key, so switching from one child
                // type to another replaces that part of the composition instead of reusing it.
                composer.startReplaceableGroup(1917159339);
                PrinterSettingsScreenKt.PrinterSettingsScreen(((PrinterFlow.Child.PrinterSettings) state).getComponent(), composer, 0);
            } else if (state instanceof PrinterFlow.Child.ConfigurePrinter) {
                composer.startReplaceableGroup(1917159431);
                ConfigurePrinterScreenKt.ConfigurePrinterScreen(((PrinterFlow.Child.ConfigurePrinter) state).getComponent(), composer, 0);
            } else if (state instanceof PrinterFlow.Child.PelriNor) {
                composer.startReplaceableGroup(1917159520);
                PelriNorScreenKt.PelriNorScreen(((PrinterFlow.Child.PelriNor) state).getComponent(), composer, 0);
            } else {
                // An unknown child type draws nothing but still opens a group, so the single
                // endReplaceableGroup below always has a matching start.
                composer.startReplaceableGroup(1917159577);
            }
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        /**
         * Boxed entry point. The casts require child to be a com.arkivanov.decompose.Child.Created and changed to be a
         * Number, or they throw ClassCastException.
         */
        @Override
        public Object invoke(Object child, Object composer, Object changed) {
            renderContent((com.arkivanov.decompose.Child.Created) child, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }
}
