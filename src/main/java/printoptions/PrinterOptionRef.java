package printoptions;

import domain.PrintOption;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

import share.options.ShareOptionsView;

final class PrinterOptionRef extends FunctionReferenceImpl implements Function1 {
    PrinterOptionRef(Object obj) {
        // The name and descriptor strings must match
        // ShareOptionsView.onPrinterOption(PrintOption).
        super(1, obj, ShareOptionsView.class, "onPrinterOption", "onPrinterOption(Lby/altavia/smartx/domain/PrintOption;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a PrintOption throws ClassCastException here.
        onPrinterOption((PrintOption) obj);
        return Unit.INSTANCE;
    }

    public final void onPrinterOption(PrintOption p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((ShareOptionsView) s).onPrinterOption(p0);
    }
}
