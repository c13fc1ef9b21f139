/*
 * Display callbacks for the payment methods screen: one pair lists what can be chosen, the other
 * shows the current method and device selections.
 */
package app.payment8;

import mvp.MvpPresenter;
import payment.CashlessType;
import payment.PaymentType;

import java.util.List;

public interface PaymentMethodsView extends MvpPresenter {
    void showSelectedDevices(List<? extends PaymentType> devices);

    void showSelectedMethods(List<? extends CashlessType> methods);

    void showAvailableMethods(List<? extends CashlessType> methods);

    void showAvailableDevices(List<? extends PaymentType> devices);
}
