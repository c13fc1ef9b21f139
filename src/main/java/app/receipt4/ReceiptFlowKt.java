/*
 * Builds the receipt flow as a registration presenter backed by a settings model, linking the two
 * in both directions and returning the presenter as a RegistrationView.
 */
package app.receipt4;

import app.connect.BrarimexSettingsModel;

import app.paymentmethod2.FlowSource;

import app.registration2.RegistrationPresenter;
import app.registration2.RegistrationView;

import app.session.SessionProvider;

import com.arkivanov.decompose.ComponentContext;

public final class ReceiptFlowKt {
    public static final RegistrationView createReceiptFlow(SessionProvider sessionProvider, ComponentContext appContext, FlowSource flowSource) {
        BrarimexSettingsModel brarimexSettingsModel = new BrarimexSettingsModel();
        // The presenter takes the model in its constructor, so the model's link back to the
        // presenter can only be set afterward.
        RegistrationPresenter registrationPresenter = new RegistrationPresenter(appContext, flowSource, brarimexSettingsModel);
        // the model reports its results back to the presenter
        brarimexSettingsModel.setOutput(registrationPresenter);
        return registrationPresenter;
    }
}
