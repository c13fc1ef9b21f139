/*
 * Presents a finished document with its output options. The constructor stores four callbacks that
 * each take a document number, and it starts with a placeholder cash document numbered 0 and
 * printing off. setDocument replaces both values and shows the screen. onOptionSelected picks the
 * callback for the chosen option and passes it the number of the document held at that moment.
 */
package app.report;

import app.cheque.model.DocumentModel;
import app.cheque.model.PaymentType;
import app.domain.PrintMode;
import com.arkivanov.decompose.value.MutableValue;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.MutableValueExtKt;
import app.ui.controller.BasePresenter;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.MutableValueExtKt;

public final class ReportPresenter extends BasePresenter implements ReportContract {
    private final Function1<Long, Unit> onPrint;
    private final Function1<Long, Unit> onPrintBank;
    private final Function1<Long, Unit> onQRCode;
    private final Function1<Long, Unit> onSendEmail;
    private final MutableValue<DocumentModel> documentFlow;
    private final MutableValue<DocumentModel> documentState;
    /**
     * Alias of printingState returned by isPrinting, so readers see each update.
     */
    private final MutableValue<Boolean> printingFlow;
    private final MutableValue<Boolean> printingState;

    public ReportPresenter(Function1<? super Long, Unit> onQRCode, Function1<? super Long, Unit> onPrint, Function1<? super Long, Unit> onSendEmail, Function1<? super Long, Unit> onPrintBank) {
        super(null, false, 3, null);
        Intrinsics.checkNotNullParameter(onQRCode, "onQRCode");
        Intrinsics.checkNotNullParameter(onPrint, "onPrint");
        Intrinsics.checkNotNullParameter(onSendEmail, "onSendEmail");
        Intrinsics.checkNotNullParameter(onPrintBank, "onPrintBank");
        // The casts only narrow the wildcard types for storage; each callback still accepts any
        // Long.
        this.onQRCode = (Function1<Long, Unit>) onQRCode;
        this.onPrint = (Function1<Long, Unit>) onPrint;
        this.onSendEmail = (Function1<Long, Unit>) onSendEmail;
        this.onPrintBank = (Function1<Long, Unit>) onPrintBank;
        // Placeholder until setDocument runs: an option chosen before then passes 0 as the number.
        this.documentState = MutableValueBuilderKt.MutableValue(new DocumentModel(PaymentType.Cash, 0L, "", "", false));
        this.documentFlow = this.documentState;
        this.printingState = MutableValueBuilderKt.MutableValue(Boolean.FALSE);
        this.printingFlow = this.printingState;
    }

    @Override
    public void onOptionSelected(PrintMode option) {
        Function1<Long, Unit> action;
        Intrinsics.checkNotNullParameter(option, "option");
        // Each of the four options maps to exactly one callback; any other constant throws
        // NoWhenBranchMatchedException before a callback runs.
        switch (option) {
            case Print:
                action = this.onPrint;
                break;
            case EMail:
                action = this.onSendEmail;
                break;
            case QRCode:
                action = this.onQRCode;
                break;
            case PrintBank:
                action = this.onPrintBank;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The number is read at click time, so it follows the latest setDocument call.
        Long number = ((DocumentModel) getDocument().getValue()).getNumber();
        action.invoke(number);
    }

    @Override
    public MutableValue<DocumentModel> getDocument() {
        return this.documentFlow;
    }

    @Override
    public MutableValue<Boolean> isPrinting() {
        return this.printingFlow;
    }

    public final void setDocument(DocumentModel document, boolean isPrinting) {
        Intrinsics.checkNotNullParameter(document, "document");
        // Both updates ignore the previous value, and both run before show so the screen opens on
        // the new document and flag.
        MutableValueExtKt.update(this.documentState, it -> document);
        MutableValueExtKt.update(this.printingState, it -> isPrinting);
        show();
    }
}
