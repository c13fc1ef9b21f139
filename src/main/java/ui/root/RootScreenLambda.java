/*
 * Per-child content for the root stack. It picks a screen from the type of the child's Destination
 * and passes it the object that destination carries: the main flow, the info screen or the printer
 * flow. Each branch opens a replaceable group with its own key, and all branches share one closing
 * call, so Compose keeps the subtrees of different destination types apart.
 */
package ui.root;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.arkivanov.decompose.Child;

import info.InfoScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.main.flow.MainFlowScreenKt;

import printer.flow.PrinterFlowScreenKt;

import app.root.ParentFlow.Destination;

final class RootScreenLambda extends Lambda implements Function3 {
    /**
     * A single shared instance, which RootScreenSingletons wraps once.
     */
    public static final RootScreenLambda INSTANCE = new RootScreenLambda();

    RootScreenLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        // Generic entry point. It casts the child and composer and unboxes the Integer flags
        // before calling the typed overload.
        invoke((Child.Created) object, (Composer) object2, ((Number) object3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Child.Created<? extends Object, ? extends Destination> state, Composer changed, int i) {

        Intrinsics.checkNotNullParameter(state, "it");
        if (ComposerKt.isTraceInProgress()) {
            // The trace key matches the one RootScreenSingletons passes when it wraps this lambda.
            ComposerKt.traceEventStart(-865921335, i, -1, "by.altavia.smartx.android.ui.root.ComposableSingletons$RootScreenKt.lambda-1.<anonymous> (RootScreen.kt:15)");
        }
        Destination destination = state.getInstance();
        if (destination instanceof Destination.MainDestination) {
            changed.startReplaceableGroup(833372161);
            MainFlowScreenKt.MainFlowScreen(((Destination.MainDestination) destination).getFlow(), changed, 0);
        } else if (destination instanceof Destination.InfoDestination) {
            changed.startReplaceableGroup(833372247);
            InfoScreenKt.InfoScreen(((Destination.InfoDestination) destination).getInfo(), changed, 0);
        } else if (destination instanceof Destination.PrinterDestination) {
            changed.startReplaceableGroup(833372336);
            PrinterFlowScreenKt.PrinterFlowScreen(((Destination.PrinterDestination) destination).getPrinter(), changed, 0);
        } else {
            changed.startReplaceableGroup(833372392);
        }
        changed.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
