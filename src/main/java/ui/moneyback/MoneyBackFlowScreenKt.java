/*
 * Holds the single composable lambda that draws each money-back child. It is created once, when
 * the class loads, by wrapping MoneyBackFlowContentLambda under the same key that lambda passes to
 * its trace call, and it is handed out through getContentLambda.
 */
package ui.moneyback;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.moneyback.MoneyBackFlow;

import kotlin.Unit;

public final class MoneyBackFlowScreenKt {

    public static final MoneyBackFlowScreenKt instance = new MoneyBackFlowScreenKt();
    /**
     * The false argument makes the wrapper untracked, and because it is static every
     * showMoneyBackFlow call hands Children the same lambda object.
     */
    public static Function3<com.arkivanov.decompose.Child.Created<? extends Object, ? extends MoneyBackFlow.Child>, Composer, Integer, Unit> contentLambda = (Function3<com.arkivanov.decompose.Child.Created<? extends Object, ? extends MoneyBackFlow.Child>, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1207426263, false, MoneyBackFlowContentLambda.instance);

    public final Function3<com.arkivanov.decompose.Child.Created<? extends Object, ? extends MoneyBackFlow.Child>, Composer, Integer, Unit> getContentLambda() {
        return contentLambda;
    }
}
