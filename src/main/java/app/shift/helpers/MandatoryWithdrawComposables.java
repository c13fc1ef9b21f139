/*
 * Holds the composable lambda used as the mandatory withdrawal button's content. It is built once
 * during class initialization by wrapping the shared label lambda under its trace key.
 */
package app.shift.helpers;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

public final class MandatoryWithdrawComposables
{
    public static final MandatoryWithdrawComposables INSTANCE;
    /**
     * This field is public and not final, so reassigning it changes what the getter and the
     * sheet's button receive.
     */
    public static Function3<RowScope, Composer, Integer, Unit> mandatoryWithdrawLabel;

    static {

        INSTANCE = new MandatoryWithdrawComposables();
        mandatoryWithdrawLabel = (Function3) ComposableLambdaKt.composableLambdaInstance(858810600, false,
                MandatoryWithdrawButtonText.INSTANCE);

    }

    public final Function3<RowScope, Composer, Integer, Unit> getMandatoryWithdrawLabel()
    {
        return mandatoryWithdrawLabel;
    }

}
