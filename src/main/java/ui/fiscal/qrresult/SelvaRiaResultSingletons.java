package ui.fiscal.qrresult;

import e20.q_2;

import f0.l_2;

import m0.c_2;

import r.b1_2;

import r10.h0_2;

/**
 * The print button content is built once and shared. Key 545864090 must match the key that
 * PrintButtonContent reports through n_2.Z.
 */
public final class SelvaRiaResultSingletons {
    public static final SelvaRiaResultSingletons instance = new SelvaRiaResultSingletons();

    // Content of the print button
    public static q_2<b1_2, l_2, Integer, h0_2> lambda1 = (q_2<b1_2, l_2, Integer, h0_2>) (q_2) c_2.c(545864090, false, PrintButtonContent.INSTANCE);

    public final q_2<b1_2, l_2, Integer, h0_2> getLambda1() {
        return lambda1;
    }
}
