/*
 * Builds a shift component around a fresh ShiftModel and returns it as a FiscalDocument2.
 */
package app.session3;

import app.fiscal.document.FiscalDocument2;
import app.fiscal.document.ShiftComponent;
import app.session.SessionProvider;
import app.shift2.ShiftModel;
import app.galtevan.IGalteVanComponent;
import com.arkivanov.decompose.ComponentContext;

public final class SessionFactory {
    public static final FiscalDocument2 createSession(
            SessionProvider provider,
            ComponentContext context,
            IGalteVanComponent flow
    ) {
        ShiftModel model = new ShiftModel();

        ShiftComponent component = new ShiftComponent(context, flow, model);
        // The model's output can be set only once the component exists, because the component's
        // constructor takes the model.
        model.setOutput(component);
        return component;
    }
}
