package settings.pelnelin;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Holds the save button's label content once, so PelneLinScreen passes the same lambda to Button on
 * every recomposition.
 */
public final class PelneLinButtonSingletons {

    public static final PelneLinButtonSingletons INSTANCE = new PelneLinButtonSingletons();

    /**
     * The group key must stay unique among composable lambdas.
     */
    public static Function3<RowScope, Composer, Integer, Unit> buttonContent = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(971542593, false, PelneLinButtonLambda.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getButtonContent() {
        return buttonContent;
    }
}
