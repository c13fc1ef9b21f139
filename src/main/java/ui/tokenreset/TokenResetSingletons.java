/*
 * Holds one composable-lambda wrapper around the back-arrow drawer. It is built when the class
 * loads, under key -1891187234, so every use of the getter returns that same instance.
 */
package ui.tokenreset;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class TokenResetSingletons {
    public static final TokenResetSingletons INSTANCE = new TokenResetSingletons();
    public static Function2<Composer, Integer, Unit> lambda$1891187234$token_reset_debug = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1891187234, false, BackButtonLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda$1891187234$token_reset_debug() {
        return lambda$1891187234$token_reset_debug;
    }
}
