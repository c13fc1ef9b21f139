/*
 * Builds the menu screen. It creates an about presenter, passes it into a MenuScreenImpl with the
 * context, and then sets the screen as the presenter's output, linking the two in both directions.
 */
package app.cheque.store;

import app.about.AboutDeveloperPresenter;
import app.menu.MenuScreen;
import app.menu.MenuScreenImpl;
import app.session.SessionProvider;

import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.decompose.ComponentContext;

public final class ChequeStoreKt {
    public static final MenuScreen createStore(SessionProvider sessionProvider, ComponentContext context) {
        Intrinsics.checkNotNullParameter(sessionProvider, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        AboutDeveloperPresenter aboutPresenter = new AboutDeveloperPresenter();
        MenuScreenImpl menuScreen = new MenuScreenImpl(context, aboutPresenter);
        aboutPresenter.setOutput(menuScreen);
        return menuScreen;
    }
}
