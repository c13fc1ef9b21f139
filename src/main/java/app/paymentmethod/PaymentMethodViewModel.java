/*
 * Presenter that shows one list of payment methods at a time and sends the user's pick back to
 * whoever supplied that list. showCashlessMethods and showMethods each store a listener, choose a
 * title by isPrimary, replace the published model and then call reset. onMethodSelected routes the
 * pick by category to the matching listener and then calls stop. start clears both listeners.
 * openPaymentMethod stops and hands control to the constructor's callback.
 */
package app.paymentmethod;

import app.printer9.ResourceUtils;

import app.mapping2.DocumentCastsKt;

import app.ui.controller.BasePresenter;

import com.arkivanov.decompose.value.MutableValue;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.MutableValueExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.db.KeyRegistry;

import java.util.List;

import payment.CashlessType;
import payment.PaymentType;

import kotlin.Unit;
import state.StateUpdater;

public final class PaymentMethodViewModel extends BasePresenter implements PaymentMethodContract {
    /**
     * Set by showCashlessMethods and cleared by start; while null, a cashless pick reaches no one.
     */
    private Function1<? super CashlessType, Unit> cashlessSelectListener;
    /**
     * Set by showMethods and cleared by start; while null, Other and QR picks reach no one.
     */
    private Function1<? super PaymentType, Unit> methodSelectListener;
    private final Function0<Unit> openPaymentMethodCallback;
    private final boolean isPrimary;
    private final MutableValue<PaymentMethodModel> mutableModel;
    private final MutableValue<PaymentMethodModel> model;

    public PaymentMethodViewModel(final Function0<Unit> onCancel, final Function0<Unit> onOpenPaymentMethod, final boolean isPrimary) {
        super(onCancel, false, 2, null);
        // onCancel is not checked and may be null, as the mask constructor passes null for it.
        Intrinsics.checkNotNullParameter(onOpenPaymentMethod, "onOpenPaymentMethod");

        this.openPaymentMethodCallback = onOpenPaymentMethod;
        this.isPrimary = isPrimary;

        // Starts from the empty model (mask 3: title "" and an empty list) until a show method
        // runs.
        MutableValue<PaymentMethodModel> mutableState  = MutableValueBuilderKt.MutableValue(new PaymentMethodModel(null, null, 3, null));
        this.mutableModel = mutableState;
        // Both fields point to the same MutableValue, so getModel returns the same object that the
        // show methods update.
        this.model = mutableState;
    }

    public PaymentMethodViewModel(Function0 function0, Function0 function02, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of the mask drops onCancel to null; the open callback and isPrimary always come
        // from the arguments.
        this((i & 1) != 0 ? null : function0, function02, z);
    }

    public void openPaymentMethod() {
        // stop runs before the callback, so the presenter is already stopped when control moves to
        // the payment method screen.
        stop();
        this.openPaymentMethodCallback.invoke();
    }

    public void start() {
        super.start();
        // Clears listeners after the base start, so a pick made before the next show call is
        // ignored.
        this.cashlessSelectListener = null;
        this.methodSelectListener = null;
    }

    public void onMethodSelected(PaymentType method) {
        Function1<? super PaymentType, Unit> consumer;
        Intrinsics.checkNotNullParameter(method, "method");
        // Cashless picks are converted with asVariantOne and passed to the cashless listener.
        // Other and QR picks go unchanged to the general listener. Any other category matches no
        // branch and invokes no listener.
        switch (method.getCategory()) {
            case Cashless:
                Function1<? super CashlessType, Unit> consumer2 = this.cashlessSelectListener;
                if (consumer2 != null) {
                    consumer2.invoke(DocumentCastsKt.asVariantOne(method));
                    break;
                }
                break;
            case Other:
            case QR:
                consumer = this.methodSelectListener;
                if (consumer != null) {
                    consumer.invoke(method);
                    break;
                }
                break;
            default:
                break;
        }
        // Runs for every category, even when no listener was set or no branch matched.
        stop();
    }

    public MutableValue<PaymentMethodModel> getModel() {
        return this.model;
    }

    public final void showCashlessMethods(final List<? extends CashlessType> methods, final Function1<? super CashlessType, Unit> onSelect) {
        Intrinsics.checkNotNullParameter(methods, "methods");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        // Replaces any earlier cashless listener; only the most recent one receives picks.
        this.cashlessSelectListener = onSelect;

        String title;
        // isPrimary picks between two string keys, so a primary screen and a secondary screen show
        // different titles for the same list.
        if (this.isPrimary) {
            title = ResourceUtils.getString(KeyRegistry.StringResourcesHolder.primaryCashlessTitle());
        } else {
            title = ResourceUtils.getString(KeyRegistry.StringResourcesHolder.cashlessTitle());
        }
        // The update function ignores the current model and builds a fresh one from the title and
        // list, and reset runs only after that.
        StateUpdater.update(this.mutableModel, new CashlessMethodListUpdate(title, methods));
        reset();
    }

    public final void showMethods(final List<? extends PaymentType> methods, final Function1<? super PaymentType, Unit> onSelect) {
        Intrinsics.checkNotNullParameter(methods, "methods");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        // Replaces any earlier general listener; only the most recent one receives Other and QR
        // picks.
        this.methodSelectListener = onSelect;

        String title;
        if (this.isPrimary) {
            title = ResourceUtils.getString(KeyRegistry.StringResourcesHolder.primaryTitle());
        } else {
            title = ResourceUtils.getString(KeyRegistry.StringResourcesHolder.title());
        }
        StateUpdater.update(this.mutableModel, new MethodListUpdate(title, methods));
        reset();
    }

    /**
     * Update function passed to StateUpdater; it discards its input model and returns a new model
     * holding the captured title and cashless list.
     */
    static final class CashlessMethodListUpdate extends Lambda<PaymentMethodModel> implements Function1<PaymentMethodModel, PaymentMethodModel> {
        final String title;
        final List<CashlessType> methods;

        CashlessMethodListUpdate(String title, List<? extends CashlessType> methods) {
            super(1);
            this.title = title;
            this.methods = (List<CashlessType>) methods;
        }

        public final PaymentMethodModel invoke(PaymentMethodModel it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return new PaymentMethodModel(this.title, this.methods);
        }
    }
    /**
     * Same as CashlessMethodListUpdate, but it carries a list of general payment types.
     */
    static final class MethodListUpdate extends Lambda<PaymentMethodModel> implements Function1<PaymentMethodModel, PaymentMethodModel> {
        final String title;
        final List<PaymentType> methods;

        MethodListUpdate(String title, List<? extends PaymentType> methods) {
            super(1);
            this.title = title;
            this.methods = (List<PaymentType>) methods;
        }

        public final PaymentMethodModel invoke(PaymentMethodModel it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return new PaymentMethodModel(this.title, this.methods);
        }
    }

}
