/*
 * Presents the QR payment screen. It keeps the total/bitmap model and the code model in two
 * observable values, which change only through the ReceiptView callbacks. Both subscribe methods
 * ask the flow for a code with a weakly held callback; the result either becomes an error message
 * or starts payment on the view. Construction passes showConfirmation a callback that shows
 * progress. A receipt pops the screen and then hands the transaction reference to onResult.
 */
package app.payment.qr;

import android.graphics.Bitmap;

import app.component.base.BaseComponent;

import app.db.KeyRegistry;

import app.payment9.PaymentView;
import app.payment9.ReceiptView;

import app.printer9.ResourceUtils;

import app.transaction4.QRTransactionRef;

import payment2.PaymentFlowComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;

import com.arkivanov.decompose.ComponentContext;
import com.arkivanov.decompose.value.MutableValue;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.MutableValueExtKt;

public final class QrPaymentPresenter extends BaseComponent implements QrPaymentContract, ReceiptView {

    private final PaymentFlowComponent navigation;

    private final PaymentView model;

    private String title;

    /**
     * Same object as totalMutable, exposed through getTotalState.
     */
    private final MutableValue<QrPaymentContract.QrModel> totalState;

    private final MutableValue<QrPaymentContract.QrModel> totalMutable;

    /**
     * Same object as codeMutable, exposed through getCodeState.
     */
    private final MutableValue<QrPaymentContract.CodeModel> codeState;

    private final MutableValue<QrPaymentContract.CodeModel> codeMutable;

    /**
     * Receives the transaction reference after showReceipt has popped the screen.
     */
    private final Function1<QRTransactionRef, Unit> onResult;

    public QrPaymentPresenter(ComponentContext context, PaymentFlowComponent flow, PaymentView model, Function1<? super QRTransactionRef, Unit> onResult) {
        super(context);
        this.navigation = flow;
        this.model = model;
        // The cast narrows the wildcard type so it can be stored; it is still only invoked with a
        // QRTransactionRef.
        this.onResult = (Function1<QRTransactionRef, Unit>) onResult;
        this.title = ResourceUtils.getString(KeyRegistry.INSTANCE.getQrPaymentTitle());
        // Both models start from their defaults: empty total, no bitmap, null code and empty
        // update text.
        this.totalMutable = MutableValueBuilderKt.MutableValue(new QrPaymentContract.QrModel(null, null, 3, null));
        this.totalState = totalMutable;
        this.codeMutable = MutableValueBuilderKt.MutableValue(new QrPaymentContract.CodeModel(null, null, 3, null));
        this.codeState = codeMutable;
        // Each run shows progress on the view and returns true.
        class ResetModelAction extends Lambda<Boolean> implements Function0<Boolean> {
            ResetModelAction() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                getComponentDescriptor().showProgress();
                return true;
            }
        }
        showConfirmation(new ResetModelAction());
    }

    @Override
    public void subscribeToTotalUpdates() {
        // The weak reference keeps the pending code request from holding the presenter alive.
        WeakReference<QrPaymentPresenter> weakRef = new WeakReference<>(this);
        getNavigator().requestCode(new PrimaryActionCallback(weakRef));
    }


    @Override
    public void showStatus(String total) {
        // Sets only the total text and keeps the current bitmap.
        MutableValueExtKt.update(totalMutable, new SetTotalAction(total));
    }

    @Override
    protected PaymentFlowComponent getNavigator() {

        return navigation;
    }

    @Override
    public String getTitle() {

        return title;
    }

    @Override
    public void showQrCode(Bitmap qrBitMap) {
        // Sets only the bitmap and keeps the total; a null bitmap fails the check first.
        Intrinsics.checkNotNullParameter(qrBitMap, "qrBitMap");
        MutableValueExtKt.update(totalMutable, new SetBitmapAction(qrBitMap));
    }

    @Override
    public void subscribeToCodeUpdates() {
        WeakReference weakRef = new WeakReference<>(this);
        getNavigator().requestCode(new SecondaryActionCallback(weakRef));
    }

    @Override
    protected PaymentView getComponentDescriptor() {
        return model;
    }

    @Override
    public void showTitle(String code) {
        // Replaces the code and keeps the current update text.
        MutableValueExtKt.update(codeMutable, new SetCodeAction(code));
    }

    @Override
    public void showPhoneNumber(String countDown) {
        // Stores the countdown as formatted update text and keeps the code.
        MutableValueExtKt.update(codeMutable, new SetCountDownAction(countDown));
    }

    @Override
    public MutableValue<QrPaymentContract.QrModel> getTotalState() {
        return totalState;
    }

    @Override
    public MutableValue<QrPaymentContract.CodeModel> getCodeState() {
        return codeState;
    }

    @Override
    public void hideProgress() {
        getNavigator().pop();
    }

    @Override
    public void showReceipt(QRTransactionRef ref) {
        Intrinsics.checkNotNullParameter(ref, "ref");
        // Pops first and then reports, so onResult runs after the pop call has returned.
        getNavigator().pop();
        onResult.invoke(ref);
    }

    @Override
    public void startPayment() {
        // Mask 1 makes processPayment use its default argument in place of a code.
        PaymentView.DefaultImpls.processPayment$default(getComponentDescriptor(), null, 1, null);
    }
}
