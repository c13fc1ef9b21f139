package cashbox.documents.details2;

import e20.q_2;

import f0.l_2;

import m0.c_2;

import r.b1_2;

import r10.h0_2;

// Static composable contents of the roll back and print buttons
public final class CashBoxDocDetailsComposables {
    public static final CashBoxDocDetailsComposables INSTANCE = new CashBoxDocDetailsComposables();
    /**
     * Built once when the class loads. The keys -1773581076 and 1440099374 match those reported by
     * RollBackButtonContent and PrintButtonContent. The fields are not final, so assigning them
     * changes what the getters return for every later caller.
     */
    public static q_2<b1_2, l_2, Integer, h0_2> rollBackButtonLambda = (q_2<b1_2, l_2, Integer, h0_2>) (q_2) c_2.c(-1773581076, false, RollBackButtonContent.instance);
    public static q_2<b1_2, l_2, Integer, h0_2> printButtonLambda = (q_2<b1_2, l_2, Integer, h0_2>) (q_2) c_2.c(1440099374, false, PrintButtonContent.instance);

    public final q_2<b1_2, l_2, Integer, h0_2> getRollBackButtonLambda() {
        return rollBackButtonLambda;
    }

    public final q_2<b1_2, l_2, Integer, h0_2> getPrintButtonLambda() {
        return printButtonLambda;
    }
}
