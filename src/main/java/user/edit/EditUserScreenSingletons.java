/*
 * Holds one shared composable lambda for the save button's label. It wraps
 * ComposableSingletonsLambda under key 1853585101, the key that lambda traces with, with tracking
 * off, so every composition passes the same instance.
 */
package user.edit;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class EditUserScreenSingletons {
    public static final EditUserScreenSingletons INSTANCE = new EditUserScreenSingletons();
    public static Function3<RowScope, Composer, Integer, Unit> editUserLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1853585101, false,
            ComposableSingletonsLambda.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getEditUserLambda() {
        return editUserLambda;
    }
}
