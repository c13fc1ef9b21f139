/*
 * User actions the payment methods screen sends: toggling a cashless method, toggling a payment
 * device, and saving.
 */
package app.payment8;

import mvp.MvpView;
import payment.CashlessType;
import payment.PaymentType;

public interface PaymentMethodsActions extends MvpView {
    void selectMethod(CashlessType method);

    void save();

    void selectDevice(PaymentType method);
}
