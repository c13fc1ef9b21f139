/*
 * Holds the add-user button content as a composable lambda built once, when the class initializes,
 * so every recomposition hands Button the same instance.
 */
package users2;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

public final class UsersScreenLambdas {
    public static final UsersScreenLambdas INSTANCE = new UsersScreenLambdas();

    // Cached content of the add-user button.
    public static Function3<RowScope, Composer, Integer, Unit> addUserButtonLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(5939700, false, AddUserButtonLambda.INSTANCE);

    /**
     * Returns the shared static field. The key 5939700 used to create it is the same number
     * AddUserButtonLambda passes when it starts its trace.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getAddUserButtonLambda() {
        return addUserButtonLambda;
    }
}
