/*
 * Backs the QR screen with a single QrModel state that starts with both fields null. The
 * ProgressView model fills that state in piece by piece through the PhotoView callbacks, one for
 * the photo and one for the payment total. Each callback changes one field and keeps the other, so
 * the two can arrive in either order. The title is resolved once from KeyRegistry when the
 * presenter is built. onClose hands dismissal to the model.
 */
package app.qr;

import android.graphics.Bitmap;

import app.component.base.BaseComponent;
import app.component.base.NavigationStack;
import com.arkivanov.decompose.ComponentContext;
import app.db.KeyRegistry;
import app.domain.Currency;
import app.logging2.DecimalKt;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import app.printer9.ResourceUtils;
import app.qr.QrContract.QrModel;
import app.selvaria.PhotoView;
import app.selvaria.ProgressView;

import com.arkivanov.decompose.value.MutableValue;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.MutableValueExtKt;
import state.StateFactory;
import state.StateUpdater;

public final class QrPresenter extends BaseComponent implements qrresult.QRFiscalResultComponent, PhotoView {

    private final NavigationStack flow;

    private final ProgressView model;

    private String title;

    private final MutableValue<QrModel> mutableState;

    /**
     * Same object as mutableState; getState returns it typed as MutableValue.
     */
    private final MutableValue<QrModel> state;

    public QrPresenter(
            ComponentContext context,
            NavigationStack flow,
            ProgressView model
    ) {
        super(context);
        this.flow = flow;
        this.model = model;

        this.title = ResourceUtils.resolve(KeyRegistry.INSTANCE.getQrTitle());

        this.mutableState = StateFactory.create(new QrModel());
        this.state = mutableState;
    }

    @Override
    protected NavigationStack getNavigator2() {
        return flow;
    }

    @Override
    protected ProgressView getComponentDescriptor() {
        return model;
    }

    // PhotoView

    @Override
    public void showPhoto(Bitmap bitmap) {
        // Mask 2 keeps the current total and sets only the bitmap, so a photo arriving after the
        // payment leaves the total in place.
        StateUpdater.update(mutableState, (it) -> QrModel.copyDefault(it, bitmap, null, 2, null));
    }

    @Override
    public void showPayment(BigDecimal total, Currency currency) {
        // Mask 1 keeps the current bitmap; the total is formatted by formatTwoDecimals and then
        // labelled by the currency's formatWithCode.
        StateUpdater.update(
                mutableState,
                (it) -> QrModel.copyDefault(it, null, currency.formatWithCode(DecimalKt.formatTwoDecimals(total)), 1, null)
        );
    }

    // QrContract

    @Override
    public MutableValue<QrModel> getState() {
        return state;
    }

    @Override
    public void onClose() {
        getComponentDescriptor().dismiss();
    }

    @Override
    public String getTitle() {
        return title;
    }
}
