/*
 * Holds the one composable content lambda for SylaLorScreen, built from SylaLorContent.INSTANCE
 * and returned by getContent.
 */
package sylalor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import com.arkivanov.decompose.Child;

import sale.flow.SaleFlowComponent;

public final class SylaLorSingletons {

    public static final SylaLorSingletons instance = new SylaLorSingletons();

    /**
     * Built once at class load with tracking off. Its key 1445702635 matches the trace key used in
     * SylaLorContent.
     */
    public static Function3<Child.Created<? extends Object, ? extends SaleFlowComponent.Child>, Composer, Integer, Unit> content = (Function3<Child.Created<? extends Object, ? extends SaleFlowComponent.Child>, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1445702635, false, SylaLorContent.INSTANCE);

    /**
     * Returns the static field, so every caller, including each recomposition of SylaLorScreen,
     * gets the same lambda object.
     */
    public final Function3<Child.Created<? extends Object, ? extends SaleFlowComponent.Child>, Composer, Integer, Unit> getContent() {
        return content;
    }
}
