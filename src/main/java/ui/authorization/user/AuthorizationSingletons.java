/*
 * Holds one shared composable lambda for the menu button's icon. It is built once from
 * MenuIconLambda, so each composition of the screen passes the same content object.
 */
package ui.authorization.user;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AuthorizationSingletons {
    public static final AuthorizationSingletons instance = new AuthorizationSingletons();

    /**
     * Key 457705137 matches the trace key used inside MenuIconLambda.
     */
    public static Function2<Composer, Integer, Unit> menuIcon =
            (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
                    457705137,
                    false,
                    MenuIconLambda.instance
            );

    public final Function2<Composer, Integer, Unit> getMenuIcon() {
        return menuIcon;
    }
}
