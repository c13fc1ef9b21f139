package app.main.flow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.mainflow.ParentFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MainFlowSingletons {

    public static final MainFlowSingletons INSTANCE = new MainFlowSingletons();

    /**
     * Built once, so every MainFlowScreen pass hands the same instance to ChildrenKt.Children. Its key,
     * 2026499236, is the one used by the trace in MainFlowLambda1. It captures nothing, so it is
     * created untracked.
     */
    public static Function3<com.arkivanov.decompose.Child.Created<? extends Object,? extends ParentFlow.MainFlowChild>, Composer, Integer,Unit> mainFlowComposable =
            (Function3<com.arkivanov.decompose.Child.Created<? extends Object,? extends ParentFlow.MainFlowChild>, Composer, Integer,Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(2026499236, false,
            MainFlowLambda1.INSTANCE);

    public final Function3<com.arkivanov.decompose.Child.Created<? extends Object, ? extends ParentFlow.MainFlowChild>, Composer, Integer, Unit> getMainFlowComposable(){
        return mainFlowComposable;
    }

}
