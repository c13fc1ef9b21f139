/*
 * Keeps one shared composable lambda, the close-button icon. It is created once under key
 * -109765096, the key its lambda traces with, and getCloseButton on INSTANCE returns it.
 */
package app.payment.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledBottomSheetComposables {
    public static final TitledBottomSheetComposables INSTANCE = new TitledBottomSheetComposables();
    public static Function2<Composer, Integer, Unit> closeButton = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-109765096, false, TitledBottomSheetCloseIcon.INSTANCE);

    public final Function2<Composer, Integer, Unit> getCloseButton() {
        return closeButton;
    }
}
