/*
 * Holds the create button's row content as one composable lambda instance. It is built once at
 * class load from Lambda1Content under key 1075663040, the same key its trace call uses.
 */
package app.ui.registeruser;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/* compiled from: RegisterUserScreen.kt */
public final class RegisterUserScreenSingletons {
    public static final RegisterUserScreenSingletons INSTANCE = new RegisterUserScreenSingletons();

    // Content of the create button
    public static Function3<RowScope, Composer, Integer, Unit> lambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1075663040, false, Lambda1Content.INSTANCE);

    /**
     * Returns the shared static lambda; RegisterUserScreen's button content passes it to
     * AnimatedButton.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
