/*
 * Holds one composable wrapper around RootScreenLambda, built once in the static initializer.
 * RootScreen passes it to Children as the content drawn for each child in the stack.
 */
package ui.root;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.arkivanov.decompose.Child;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.root.ParentFlow.Destination;

public final class RootScreenSingletons {
    public static final RootScreenSingletons INSTANCE;

    public static Function3<Child.Created<? extends Object, ? extends Destination>, Composer, Integer, Unit> rootScreenContent;

    static {
        INSTANCE = new RootScreenSingletons();
        // Built once when the class loads, so every call to getRootScreenContent returns the same
        // wrapper instance, keyed with the same number that RootScreenLambda uses for tracing.
        rootScreenContent = (Function3) ComposableLambdaKt.composableLambdaInstance(-865921335, false, RootScreenLambda.INSTANCE);
    }

    public final Function3<Child.Created<? extends Object, ? extends Destination>, Composer, Integer,
            Unit> getRootScreenContent() {
        return rootScreenContent;
    }
}
