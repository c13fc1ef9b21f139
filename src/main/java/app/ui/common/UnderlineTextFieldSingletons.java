/*
 * Holds the one composable-lambda wrapper around UnderlineTextFieldLambda1.instance, created when
 * the class loads and returned by getLambda1.
 */
package app.ui.common;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

public final class UnderlineTextFieldSingletons {
    public static final UnderlineTextFieldSingletons instance = new UnderlineTextFieldSingletons();
    public static Function2<Composer, Integer, Unit> lambda1;

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    static {
        // Key 1310501326 matches the key the wrapped lambda traces with, and false leaves the
        // wrapper untracked.
        lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1310501326, false, UnderlineTextFieldLambda1.instance);
    }

}
