/*
 * Holds the one composable-lambda wrapper around SearchFieldLambda1.instance, created when the
 * class loads and returned by getLambda1.
 */
package app.ui.common;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

public final class SearchFieldSingletons {
    public static final SearchFieldSingletons instance = new SearchFieldSingletons();
    public static Function2<Composer, Integer, Unit> lambda1;

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    static {
        // Uses key 703648874, the same key the wrapped lambda traces with, and false leaves the
        // wrapper untracked.
        lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(703648874, false, SearchFieldLambda1.instance);
    }

}
