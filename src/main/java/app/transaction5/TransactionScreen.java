/*
 * Presents a transaction screen that answers document requests and cancellations with text-input
 * dialogs and forwards the entered text to the DocumentCallback passed in. That same model is
 * handed to the base class and is also returned as the component descriptor. Print requests are
 * not handled here: they are passed into the payment flow's filters as a money-back input. Errors
 * go to the message sink.
 */
package app.transaction5;

import app.db.KeyRegistry;
import app.fiscal.moneyback.MoneyBackDocument;
import app.filter.ZenroVioFlowComponent2;
import app.payment.component.PaymentComponentConfig;
import app.payment.component.PaymentComponentPresenter;
import app.printer9.ResourceUtils;

import com.arkivanov.decompose.ComponentContext;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

import moneyback.payment.DocumentCallback;
import moneyback.payment.DocumentRequestCallback;

import payment.QRPaymentType;

import payment2.PaymentFlowComponent;

import kotlin.Unit;

import ui.alert.AlertDialogController;

import kotlin.text.StringsKt;

public final class TransactionScreen extends PaymentComponentPresenter implements TransactionView, DocumentRequestCallback {
    private final DocumentCallback model;
    private String title;

    public TransactionScreen(
        final ComponentContext context,
        final boolean isNativeMenu,
        final PaymentFlowComponent flow,
        final DocumentCallback model,
        final PaymentComponentConfig config
    ) {
        super(context, isNativeMenu, model, flow, config);
        this.model = model;
        // The title is read from resources once, at construction, and is not reassigned anywhere
        // in this class.
        this.title = ResourceUtils.getString(KeyRegistry.INSTANCE.transactionScreenTitle());
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    protected DocumentCallback getComponentDescriptor() {
        return model;
    }

    /**
     * Selection changes are ignored, because this screen keeps no selected index.
     */
    @Override
    public void setSelectedIndex(final int selectedIndex) {}

    @Override
    public void onDocumentRequested(final BigDecimal forSum, final QRPaymentType otherType) {
        Intrinsics.checkNotNullParameter(forSum, "forSum");
        Intrinsics.checkNotNullParameter(otherType, "otherType");

        // The dialog callback reaches the screen only through this weak reference; if the screen
        // has been collected before text is entered, the input is dropped.
        final WeakReference<TransactionScreen> reference = new WeakReference<>(this);

        final AlertDialogController alertDialogController;

        alertDialogController = getPrinterManager();

        // mask 4: the third argument takes its default value
        AlertDialogController.AlertControllerDefaults.requestText$default(
            alertDialogController,
            ResourceUtils.getString(KeyRegistry.INSTANCE.sendDocumentTitle()),
            ResourceUtils.getString(KeyRegistry.INSTANCE.sendDocumentMessage()),
            false,
            callback -> {
                final TransactionScreen transactionScreen = reference.get();

                if (transactionScreen != null) {
                    final DocumentCallback documentCallback = transactionScreen.getComponentDescriptor();

                    if (documentCallback != null) {
                        // The entered text is sent together with the sum and QR payment type
                        // captured from this call.
                        documentCallback.onDocumentSent(callback, forSum, otherType);
                    }
                }

                return Unit.INSTANCE;
            },
            4,
            null
        );
    }

    @Override
    public void onDocumentCancelled(final BigDecimal forSum) {
        Intrinsics.checkNotNullParameter(forSum, "forSum");

        final WeakReference<TransactionScreen> reference = new WeakReference<>(this);

        final AlertDialogController alertDialogController;

        alertDialogController = getPrinterManager();

        // mask 4: the third argument takes its default value
        AlertDialogController.AlertControllerDefaults.requestText$default(
            alertDialogController,
            ResourceUtils.getString(KeyRegistry.INSTANCE.cancelDocumentTitle()),
            ResourceUtils.getString(KeyRegistry.INSTANCE.cancelDocumentMessage()),
            false,
            callback -> {
                Intrinsics.checkNotNullParameter(callback, "it");
                // When the descriptor demands an RRN, empty or whitespace-only input such as "   "
                // is refused with a warning and nothing is saved; otherwise the text is saved,
                // even if blank.
                if (this.getComponentDescriptor().isRrnRequired() && StringsKt.isBlank(callback)) {
                    getMessageSink().printWarning("\u0412\u0432\u0435\u0434\u0438\u0442\u0435 rrn");
                } else {
                    final TransactionScreen transactionScreen = reference.get();

                    if (transactionScreen != null) {
                        final DocumentCallback documentCallback = transactionScreen.getComponentDescriptor();

                        if (documentCallback != null) {
                            // Unlike a request, a cancellation passes only the text and the sum,
                            // with no payment type.
                            documentCallback.onDocumentSaved(callback, forSum);
                        }
                    }
                }
                return Unit.INSTANCE;
            },
            4,
            null
        );
    }

    @Override
    public void showError(final String message) {
        // The message is shown as given, with no added formatting.
        getMessageSink().show(message);
    }

    @Override
    public void onPrintRequested(final MoneyBackDocument document) {
        Intrinsics.checkNotNullParameter(document, "document");
        // The document is wrapped as a MoneyBack2 input and handed to the flow's filters, so no
        // printing happens in this class.
        getFlow().applyFilters(new ZenroVioFlowComponent2.Input.MoneyBack2(document));
    }
}
