/*
 * Holds the one composable content lambda for RennoTroScreen, built from RennoTroContent.INSTANCE
 * and returned by getContent.
 */
package rennotro;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.cheques2.ValraVoContract.ValraVoAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import com.arkivanov.decompose.Child;

public final class RennoTroSingletons {

    public static final RennoTroSingletons instance = new RennoTroSingletons();

    /**
     * Built once at class load with tracking off. Its key -730573697 matches the trace key used in
     * RennoTroContent.
     */
    public static Function3<Child.Created<? extends Object, ? extends ValraVoAction>, Composer, Integer, Unit> content = (Function3<Child.Created<? extends Object, ? extends ValraVoAction>, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-730573697, false, RennoTroContent.INSTANCE);

    /**
     * Returns the static field, so every caller, including each recomposition of RennoTroScreen,
     * gets the same lambda object.
     */
    public final Function3<Child.Created<? extends Object, ? extends ValraVoAction>, Composer, Integer, Unit> getContent() {
        return content;
    }
}
