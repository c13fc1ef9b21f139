/*
 * A bound function reference that forwards a chosen PrintMode to the captured ShareOptionsView's
 * selectOption. PrintOptionsSheet passes it to ShareOptions as the handler for choosing an option.
 */
package printoptions;

import app.domain.PrintMode;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

import share.options.ShareOptionsView;

final class PrinterOptionRef extends FunctionReferenceImpl implements Function1 {
    PrinterOptionRef(Object obj) {
        // The first argument says the reference takes one parameter, and obj becomes the bound
        // receiver used below.
        super(1, obj, ShareOptionsView.class, "onPrinterOption", "onPrinterOption(Lby/altavia/smartx/domain/PrintOption;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        onPrinterOption((PrintMode) obj);
        return Unit.INSTANCE;
    }

    public final void onPrinterOption(PrintMode p0) {
        // A null option throws here, before the receiver is called.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((ShareOptionsView) receiver).selectOption(p0);
    }
}
