/*
 * A function reference that forwards a chosen PrintMode to onPrint on the ReportContract receiver
 * given at construction; the sheet hands it to ShareOptions as the selection callback.
 */
package cashbox.documents.views;

import app.domain.PrintMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.report.ReportContract;

final class PrintOptionHandler extends FunctionReferenceImpl implements Function1 {
    PrintOptionHandler(Object receiver) {
        super(1, receiver, ReportContract.class, "onPrint", "onPrint(Lby/altavia/smartx/domain/PrintOption;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        onPrintOption((PrintMode) p1);
        return Unit.INSTANCE;
    }

    public final void onPrintOption(PrintMode p0) {
        // A null mode throws here, before it reaches the receiver.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((ReportContract) this.receiver).onPrint(p0);
    }
}
