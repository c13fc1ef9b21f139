/*
 * Contract for the payment-methods screen: four read-only Value lists for the UI to observe,
 * actions to choose or remove a method, and accessors for the progress controller, payment step
 * and receipt e-mail view that the implementation builds once.
 */
package app.payment.methods;

import app.component.base.Screen;

import java.util.List;

import payment.CashlessType;
import payment.PaymentType;

import app.registration2.RegistrationView;

import app.ui.controller.PaymentStateController;

import receipt.ReceiptEmailView;

import com.arkivanov.decompose.value.Value;

public interface PaymentMethodsComponent extends Screen {

    Value<List<CashlessType>> getPrimaryMethods();

    Value<List<CashlessType>> getSecondaryMethods();

    Value<List<PaymentType>> getExtraMethods();

    Value<List<PaymentType>> getRegularMethods();

    void removeMethod(PaymentType method);

    void selectPrimaryMethod(CashlessType method);

    PaymentStateController getProgress();

    RegistrationView getPaymentStep();

    ReceiptEmailView getNavigation();

    void onMethodSelected(PaymentType method);
}
