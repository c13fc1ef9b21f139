/*
 * Payment-methods screen component keeping four lists of methods (primary and secondary
 * CashlessType, extra and regular PaymentType), each in a MutableValue that starts empty and is
 * replaced wholesale by one show method. User actions are forwarded: selectPrimaryMethod and
 * removeMethod call the PaymentMethodsActions model, and onMethodSelected may show progress or
 * advance the payment step. The constructor builds a receipt e-mail view, whose finish callback
 * stops the progress presenter, and a receipt flow for the payment step, both from the same
 * context and FlowSource. It also subscribes to the lifecycle so that a pause saves through the
 * model.
 */
package app.payment.methods;

import com.arkivanov.decompose.ComponentContext;

import com.arkivanov.essenty.lifecycle.Lifecycle;

import app.component.base.BaseComponent;

import app.ixravan.FinishFlowFactory;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import payment.CashlessType;
import payment.PaymentType;
import payment.QRPaymentType;

import app.paymentmethod2.FlowSource;

import app.payment8.PaymentMethodsActions;
import app.payment8.PaymentMethodsView;

import app.registration2.RegistrationView;

import app.ui.controller.PaymentStateController;
import app.ui.controller.BasePresenter;

import receipt.ReceiptEmailView;

import app.receipt4.ReceiptFlowKt;

import app.printer9.ResourceUtils;

import app.session.SessionProvider;

import com.arkivanov.decompose.value.MutableValue;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.MutableValueExtKt;

import app.db.KeyRegistry;
import state.StateUpdater;

public final class DefaultPaymentMethodsComponent extends BaseComponent implements PaymentMethodsComponent, PaymentMethodsView {

    private final RegistrationView paymentStep;
    private final FlowSource flow;
    private final PaymentMethodsActions model;
    private final ReceiptEmailView navigation;
    private final BasePresenter progress;
    /**
     * Each *Flow field is the same object as its private partner, so updates through the private
     * name are what the getters return.
     */
    private final MutableValue<List<PaymentType>> extraMethods;
    private final MutableValue<List<PaymentType>> extraMethodsFlow;
    private final MutableValue<List<CashlessType>> primaryMethods;
    private final MutableValue<List<CashlessType>> primaryMethodsFlow;
    private final MutableValue<List<PaymentType>> regularMethods;
    private final MutableValue<List<PaymentType>> regularMethodsFlow;
    private final MutableValue<List<CashlessType>> secondaryMethods;
    private final MutableValue<List<CashlessType>> secondaryMethodsFlow;
    /**
     * Read once from resources in the constructor and returned by getTitle.
     */
    private String title26;

    public DefaultPaymentMethodsComponent(ComponentContext context, FlowSource flow, PaymentMethodsActions model) {
        super(context);
        this.flow = flow;
        this.model = model;
        title26 = ResourceUtils.getString(KeyRegistry.INSTANCE.getPaymentMethodsTitle());

        // getNavigator2 returns flow, so flow must be assigned before this call and before
        // createReceiptFlow below.
        this.navigation = FinishFlowFactory.createReceiptEmailView(
                SessionProvider.instance,
                context,
                getNavigator2(),
                new Function0() {
                    // Runs when the receipt e-mail view finishes and stops the progress presenter;
                    // invoke calls it and returns Unit.
                    public final void onFinished() {
                        getProgress().stop();
                    }

                    @Override
                    public Object invoke() {
                        onFinished();
                        return Unit.INSTANCE;
                    }
                }
        );
        this.progress = new BasePresenter(null, false, 3, null);
        this.paymentStep = ReceiptFlowKt.createReceiptFlow(SessionProvider.instance, context, getNavigator2());
        // All four lists start empty and stay so until their matching show method runs.
        primaryMethods = MutableValueBuilderKt.MutableValue(CollectionsKt.emptyList());
        primaryMethodsFlow = primaryMethods;
        secondaryMethods = MutableValueBuilderKt.MutableValue(CollectionsKt.emptyList());
        secondaryMethodsFlow = secondaryMethods;
        extraMethods = MutableValueBuilderKt.MutableValue(CollectionsKt.emptyList());
        extraMethodsFlow = extraMethods;
        regularMethods = MutableValueBuilderKt.MutableValue(CollectionsKt.emptyList());
        regularMethodsFlow = regularMethods;

        Lifecycle lifecycle = getLifecycle();
        lifecycle.subscribe(
                new Lifecycle.Callbacks() {
                    public void onDestroy() {
                        DefaultImpls.onDestroy(this);
                    }

                    public void onStop() {
                        DefaultImpls.onStop(this);
                    }

                    public void onPause() {
                        // the callback stays subscribed after destroy
                        boolean unsubscribe = false;
                        if (unsubscribe) {
                            lifecycle.unsubscribe(this);
                        }
                        // A pause makes the model save; the other callbacks only run the
                        // interface's default handlers.
                        getComponentDescriptor().save();

                    }

                    public void onCreate() {
                        DefaultImpls.onCreate(this);
                    }

                    public void onStart() {
                        DefaultImpls.onStart(this);
                    }

                    public void onResume() {
                        DefaultImpls.onResume(this);
                    }
                }
        );
    }

    /**
     * Only two methods trigger anything: PelneLin starts the PelneLin progress, and Brarimex advances
     * the payment step. Both checks use identity, and any other method is ignored.
     */
    @Override
    public void onMethodSelected(PaymentType method) {

        // A null method matches neither check and does nothing.
        if (method == CashlessType.PelneLin) {
            progress.show();
        }

        // Checked separately from PelneLin; goNext runs on the RegistrationView built by
        // createReceiptFlow.
        if (method == QRPaymentType.Brarimex) {
            getPaymentStep().goNext();
        }
    }

    @Override
    public ReceiptEmailView getNavigation() {
        return navigation;
    }

    @Override
    public RegistrationView getPaymentStep() {
        return paymentStep;
    }

    @Override
    public PaymentStateController getProgress() {
        return progress;
    }

    @Override
    public void selectPrimaryMethod(CashlessType method) {
        // Only forwards to the model; the primary list changes only when showAvailableMethods is
        // called.
        getComponentDescriptor().selectMethod(method);
    }

    @Override
    public MutableValue<List<CashlessType>> getPrimaryMethods() {
        return primaryMethodsFlow;
    }

    @Override
    protected FlowSource getNavigator2() {
        return flow;
    }

    @Override
    protected PaymentMethodsActions getComponentDescriptor() {
        return model;
    }

    @Override
    public MutableValue<List<PaymentType>> getExtraMethods() {
        return extraMethodsFlow;
    }

    @Override
    public MutableValue<List<CashlessType>> getSecondaryMethods() {
        return secondaryMethodsFlow;
    }

    @Override
    public MutableValue<List<PaymentType>> getRegularMethods() {
        return regularMethodsFlow;
    }

    @Override
    public void showSelectedDevices(List<? extends PaymentType> paymentTypes) {
        // Devices go to regularMethods here, while showAvailableDevices fills extraMethods; each
        // call replaces the whole list with the one given.
        StateUpdater.update(regularMethods, new ReplaceRegularMethods(paymentTypes));
    }

    @Override
    public void showSelectedMethods(List<? extends CashlessType> cashlessTypes) {
        // Selected cashless methods fill secondaryMethods, while showAvailableMethods fills
        // primaryMethods.
        StateUpdater.update(secondaryMethods, new ReplaceSecondaryMethods(cashlessTypes));
    }

    @Override
    public void showAvailableMethods(List<? extends CashlessType> methods) {
        StateUpdater.update(primaryMethods, new ReplacePrimaryMethods(methods));
    }

    @Override
    public void showAvailableDevices(List<? extends PaymentType> methods) {
        StateUpdater.update(extraMethods, new ReplaceExtraMethods(methods));
    }

    @Override
    public void removeMethod(PaymentType method) {
        // Removal is forwarded as selectDevice on the model; no list here is changed directly.
        getComponentDescriptor().selectDevice(method);
    }

    @Override
    public String getTitle() {
        return title26;
    }
}
