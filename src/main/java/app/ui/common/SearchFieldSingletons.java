package app.ui.common;

import e20.Function2;
import f0.Composer;
import m0.ComposableLambdaKt;
import r10.Unit;

public final class SearchFieldSingletons {
    public static final SearchFieldSingletons instance = new SearchFieldSingletons();
    public static Function2<Composer, Integer, Unit> lambda1;

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    static {
        lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(703648874, false, SearchFieldLambda1.instance);
    }

}
