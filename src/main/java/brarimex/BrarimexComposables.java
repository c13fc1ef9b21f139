/*
 * Holds two composable lambdas that are built once when the class loads. One is the QR icon drawn
 * inside the scan button, and the other is the icon-and-label row of the save button. The settings
 * screen and ScanQrSlotLambda fetch them through the getters, so each recomposition passes the
 * same instance instead of allocating a new one.
 */
package brarimex;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

public final class BrarimexComposables {
    public static final BrarimexComposables INSTANCE = new BrarimexComposables();

    public static Function2<Composer, Integer, Unit> qrIconSlot = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1119721099, false, QrIconLambda.INSTANCE);
    public static Function3<RowScope, Composer, Integer, Unit> saveButtonSlot = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1797954027, false, SaveButtonLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getQrIconSlot() {
        return qrIconSlot;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getSaveButtonSlot() {
        return saveButtonSlot;
    }
}
