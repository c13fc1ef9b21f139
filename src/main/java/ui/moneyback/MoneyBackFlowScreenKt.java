package ui.moneyback;

import e20.Function3;

import f0.Composer;

import m0.ComposableLambdaKt;

import app.moneyback.MoneyBackFlow;

import r10.Unit;

public final class MoneyBackFlowScreenKt {

    public static final MoneyBackFlowScreenKt instance = new MoneyBackFlowScreenKt();
    /**
     * Built once and shared, so every composition passes the same lambda instance; its key matches
     * the trace key used in MoneyBackFlowContentLambda.
     */
    public static Function3<qn.a_2.a_3<? extends Object, ? extends MoneyBackFlow.Child>, Composer, Integer, Unit> contentLambda = (Function3<qn.a_2.a_3<? extends Object, ? extends MoneyBackFlow.Child>, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1207426263, false, MoneyBackFlowContentLambda.instance);

    public final Function3<qn.a_2.a_3<? extends Object, ? extends MoneyBackFlow.Child>, Composer, Integer, Unit> getContentLambda() {
        return contentLambda;
    }
}
