/*
 * Holds two shared composable lambdas for the fiscal flow screen: one draws a segment title, the
 * other draws the current child's result screen. Both are created once in the static initializer
 * and read through the INSTANCE getters.
 */
package zenrovio;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.filter.ZenroVioFlowComponent2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.layout.RowScope;

public final class ZenroVioComposables {

    public static final ZenroVioComposables INSTANCE = new ZenroVioComposables();
    public static Function3<com.arkivanov.decompose.Child.Created<?, ? extends ZenroVioFlowComponent2.Action>, Composer, Integer, Unit> fiscalContentLambda;
    public static Function4<RowScope, String, Composer, Integer, Unit> fiscalTitleLambda;

    static {
        // Both are created untracked (false) around singleton lambda objects, so every getter call
        // returns the same instance.
        fiscalTitleLambda = (Function4) ComposableLambdaKt.composableLambdaInstance(1019255185, false, ZenroVioTitleLambda.INSTANCE);
        fiscalContentLambda = (Function3) ComposableLambdaKt.composableLambdaInstance(1117207825, false, ZenroVioContentLambda.INSTANCE);
    }

    public final Function4<RowScope, String, Composer, Integer, Unit> getFiscalTitleLambda() {
        return fiscalTitleLambda;
    }

    public final Function3<com.arkivanov.decompose.Child.Created<?, ? extends ZenroVioFlowComponent2.Action>, Composer, Integer, Unit> getFiscalContentLambda() {
        return fiscalContentLambda;
    }
}
