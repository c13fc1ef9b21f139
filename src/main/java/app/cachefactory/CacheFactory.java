/*
 * Builds a RegistrationPresenter together with a fresh RegisterUserModel. The model is created
 * first and passed into the presenter's constructor, and only then is it given the presenter as
 * its output, so each side holds the other.
 */
package app.cachefactory;

import cashbox.flow.UserManagementViewModel;
import app.registration.RegisterUserModel;
import app.session.SessionProvider;
import account.registration.RegistrationPresenter;
import account.registration.RegistrationView;
import com.arkivanov.decompose.ComponentContext;

public final class CacheFactory {

    public static final RegistrationView createCache(SessionProvider provider, ComponentContext context, UserManagementViewModel flow) {
        RegisterUserModel registerUserPresenter = new RegisterUserModel();
        RegistrationPresenter cache =  new RegistrationPresenter(context, flow, registerUserPresenter);
        // This must come after construction because the presenter needs the model in its
        // constructor. It closes the two-way link before the presenter is returned as a
        // RegistrationView.
        registerUserPresenter.setOutput(cache);
        return cache;
    }
}
