/*
 * Receipt screen component holding one ReceiptModel in a Decompose MutableValue. The model is
 * seeded with empty strings and a zero item count until showPaymentResult arrives. That call is
 * its only state change: it hands a ReceiptUpdate to StateUpdater.update, which rewrites all
 * fields with formatted payment data. The flow and payment listener given at construction serve as
 * view, navigator and presenter. The title texts are read from resources once.
 */
package checkout.receipt;

import app.component.base.NavigationStack;

import com.arkivanov.decompose.ComponentContext;

import app.db.KeyRegistry;

import app.domain.Currency;

import app.filter.ZenroVioFlowComponent2;

import app.fiscal2.ZenroVioComponent;

import app.payment10.PaymentListener;

import app.payment10.PaymentView;


import app.printer9.ResourceUtils;

import com.arkivanov.decompose.value.MutableValue;

import com.arkivanov.decompose.value.MutableValueBuilderKt;

import com.arkivanov.decompose.value.MutableValueExtKt;

import kotlinx.datetime.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import state.StateUpdater;

public final class ReceiptViewModel extends ZenroVioComponent implements ReceiptContract, PaymentView {
    private final String header;
    private final String label;
    private final ZenroVioFlowComponent2 flow;
    private final PaymentListener model;
    /**
     * stateFlow and stateSink are the same MutableValue instance. getState hands it out and
     * showPaymentResult writes through stateSink, so observers see the update.
     */
    private final MutableValue<ReceiptContract.ReceiptModel> stateFlow;
    private final MutableValue<ReceiptContract.ReceiptModel> stateSink;

    public ReceiptViewModel(ComponentContext context, ZenroVioFlowComponent2 flow, PaymentListener model) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flow, "flow");
        Intrinsics.checkNotNullParameter(model, "model");
        this.flow = flow;
        this.model = model;
        // Placeholder state shown before any payment result: four empty strings and an item count
        // of 0.
        MutableValue mutableState = MutableValueBuilderKt.MutableValue(new ReceiptContract.ReceiptModel("", 0, "", "", ""));
        this.stateSink = mutableState;
        this.stateFlow = mutableState;
        KeyRegistry registry = KeyRegistry.INSTANCE;
        // Both strings are resolved once here. getSubtitle returns header and getTitle3 returns
        // label.
        this.header = ResourceUtils.getString(registry.getReceiptHeader());
        this.label = ResourceUtils.getString(registry.getReceiptLabel());
    }

    @Override
    public NavigationStack getNavigator() {
        // The navigator is the flow object itself, reached through getView.
        return getView();
    }

    @Override
    public void showPaymentResult(Currency currency, BigDecimal total, int itemsCount, long chequeNumber, LocalDateTime date, BigDecimal change) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(total, "total");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(change, "change");
        // Reference inputs are null-checked before the update. itemsCount and chequeNumber are
        // primitives and pass unchecked, so a zero or negative value is shown as given.
        StateUpdater.update(this.stateSink, new ReceiptUpdate(currency, total, itemsCount, chequeNumber, date, change));
    }

    @Override
    public String getTitle3() {
        return this.label;
    }

    @Override
    protected ZenroVioFlowComponent2 getView() {
        return this.flow;
    }

    @Override
    public app.dialog.PaymentView getPresenter() {
        return getComponentDescriptor();
    }

    @Override
    protected PaymentListener getComponentDescriptor() {
        return this.model;
    }

    @Override
    public MutableValue<ReceiptContract.ReceiptModel> getState() {
        return this.stateFlow;
    }

    @Override
    public String getSubtitle() {
        return this.header;
    }
}
