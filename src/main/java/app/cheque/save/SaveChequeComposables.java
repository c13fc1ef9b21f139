/*
 * Builds and holds the four composable lambdas the save-cheque sheet uses: two text labels and the
 * contents of the print and save buttons. Each one is created once during class initialization by
 * wrapping a stateless singleton under a fixed key. The getters return those same shared lambdas
 * on every call.
 */
package app.cheque.save;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

public final class SaveChequeComposables
{
    public static final SaveChequeComposables INSTANCE;

    /**
     * These fields are public and not final, so a reassignment changes what every later getter
     * call returns.
     */
    public static Function3<RowScope, Composer, Integer, Unit> textOne;
    public static Function3<RowScope, Composer, Integer, Unit> textTwo;
    public static Function3<RowScope, Composer, Integer, Unit> printButton;
    public static Function3<RowScope, Composer, Integer, Unit> saveButton;

    /**
     * Each wrap key equals the trace key inside the wrapped lambda's render method. The false
     * argument creates the lambda as untracked, so it is not watched for changes.
     */
    static
    {
        INSTANCE = new SaveChequeComposables();
        textOne = (Function3) ComposableLambdaKt.composableLambdaInstance(-349925102, false,
                SaveChequeTextOne.INSTANCE);
        textTwo = (Function3) ComposableLambdaKt.composableLambdaInstance(-603036101, false,
                SaveChequeTextTwo.INSTANCE);
        printButton = (Function3) ComposableLambdaKt.composableLambdaInstance(-772643660, false,
                PrintButtonContent.INSTANCE);
        saveButton = (Function3) ComposableLambdaKt.composableLambdaInstance(153469361, false,
                SaveButtonContent.INSTANCE);
    }

    /**
     * Returns the lambda built in the static block, or a later reassignment if one was made.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getTextOne()
    {
        return textOne;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getTextTwo()
    {
        return textTwo;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getPrintButton()
    {
        return printButton;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getSaveButton()
    {
        return saveButton;
    }

}
