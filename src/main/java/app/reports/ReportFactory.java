/*
 * Wires a settings screen: it creates the model, wraps it with the context and flow in a screen
 * presenter, then sets the model's output to that presenter before returning it. The two reference
 * each other, so the link can only be made once the presenter exists. The provider receiver is
 * null-checked but not otherwise used.
 */
package app.reports;

import app.session.SessionProvider;
import app.settings2.SettingsPresenter;
import app.settings3.SettingsContract;
import com.arkivanov.decompose.ComponentContext;
import kotlin.jvm.internal.Intrinsics;
import settingsscreen.SettingsView;

public final class ReportFactory {
    public static final SettingsView createReportPresenter(SessionProvider provider, ComponentContext context, SettingsContract flow) {
        Intrinsics.checkNotNullParameter(provider, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flow, "flow");
        SettingsPresenter model = new SettingsPresenter();
        settingsscreen.SettingsPresenter presenter = new settingsscreen.SettingsPresenter(context, flow, model);
        model.setOutput(presenter);
        return presenter;
    }
}
