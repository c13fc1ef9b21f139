package app.shift4;

import e20.q_2;

import f0.l_2;

import m0.c_2;

import r.b1_2;

import r10.h0_2;

// Composable lambda singletons for the shift screen buttons.
public final class ShiftScreenComposables {
    public static final ShiftScreenComposables INSTANCE = new ShiftScreenComposables();

    /**
     * Each field wraps one singleton button content under its own key and is built once at class
     * load. The fields are public and not final, so the getters return whatever they hold now.
     */
    public static q_2<b1_2, l_2, Integer, h0_2> lambda1 = (q_2<b1_2, l_2, Integer, h0_2>) (q_2) c_2.c(-1410145232, false, DepositButtonContent.INSTANCE);

    public static q_2<b1_2, l_2, Integer, h0_2> lambda2 = (q_2<b1_2, l_2, Integer, h0_2>) (q_2) c_2.c(-1650947033, false, WithdrawButtonContent.INSTANCE);

    public static q_2<b1_2, l_2, Integer, h0_2> lambda3 = (q_2<b1_2, l_2, Integer, h0_2>) (q_2) c_2.c(-948203848, false, PrintButtonContent.INSTANCE);

    public static q_2<b1_2, l_2, Integer, h0_2> lambda4 = (q_2<b1_2, l_2, Integer, h0_2>) (q_2) c_2.c(2028542970, false, CloseButtonContent.INSTANCE);

    public final q_2<b1_2, l_2, Integer, h0_2> getLambda_1$app_release() {
        return lambda1;
    }

    public final q_2<b1_2, l_2, Integer, h0_2> getLambda_2$app_release() {
        return lambda2;
    }

    public final q_2<b1_2, l_2, Integer, h0_2> getLambda_3$app_release() {
        return lambda3;
    }

    public final q_2<b1_2, l_2, Integer, h0_2> getLambda_4$app_release() {
        return lambda4;
    }
}
