package app.ui.saleReturnal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import r.b1_2;
import r.k_2;

/**
 * Composable lambda singletons used by the sale and return screen.
 */
public final class SaleAndReturnSingletons {

    /**
     * Holder for the shared lambda instances. The fields are static, so each lambda is built once
     * when this class loads and is reused on every composition.
     */
    public static final SaleAndReturnSingletons INSTANCE = new SaleAndReturnSingletons();

    /* ===================== Segment button labels ===================== */

    public static Function3<b1_2, Composer, Integer, Unit> saleTabLabel =
            (Function3) ComposableLambdaKt.composableLambdaInstance(
                    -920703905,
                    false,
                    SaleTabLabel.INSTANCE
            );

    /**
     * Each key passed to composableLambdaInstance is the same number the wrapped lambda passes to
     * traceEventStart, so a change to one key belongs in both places.
     */
    public static Function3<b1_2, Composer, Integer, Unit> returnTabLabel =
            (Function3) ComposableLambdaKt.composableLambdaInstance(
                    546674326,
                    false,
                    ReturnTabLabel.INSTANCE
            );

    /* ===================== Revert icon ===================== */

    public static Function2<Composer, Integer, Unit> revertIcon =
            (Function2) ComposableLambdaKt.composableLambdaInstance(
                    -1052681130,
                    false,
                    RevertIcon.INSTANCE
            );

    /* ===================== Cheque icon inside the badged box ===================== */

    public static Function3<k_2, Composer, Integer, Unit> chequeBadgeIcon =
            (Function3) ComposableLambdaKt.composableLambdaInstance(
                    1058111161,
                    false,
                    ChequeBadgeIcon.INSTANCE
            );

    /**
     * The getters return the static fields, so reading through INSTANCE or reading the field
     * directly gives the same object.
     */
    public final Function3<b1_2, Composer, Integer, Unit> getSaleTabLabel() { return saleTabLabel; }

    public final Function3<b1_2, Composer, Integer, Unit> getReturnTabLabel() { return returnTabLabel; }

    public final Function2<Composer, Integer, Unit> getRevertIcon() { return revertIcon; }

    public final Function3<k_2, Composer, Integer, Unit> getChequeBadgeIcon() { return chequeBadgeIcon; }
}
