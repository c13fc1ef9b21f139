package printoptions;

import domain.PrintOption;

import e20.Function1;

import f20.Intrinsics;
import f20.p_2;

import r10.Unit;

import share.options.ShareOptionsView;

final class PrinterOptionRef extends p_2 implements Function1 {
    PrinterOptionRef(Object obj) {
        // The name and descriptor strings must match
        // ShareOptionsView.onPrinterOption(PrintOption).
        super(1, obj, ShareOptionsView.class, "onPrinterOption", "onPrinterOption(Lby/altavia/smartx/domain/PrintOption;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a PrintOption throws ClassCastException here.
        onPrinterOption((PrintOption) obj);
        return Unit.a;
    }

    public final void onPrinterOption(PrintOption p0) {
        Intrinsics.i(p0, "p0");
        ((ShareOptionsView) s).onPrinterOption(p0);
    }
}
