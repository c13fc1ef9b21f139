/*
 * Update function that always returns the ServerConfig it was built with and ignores its argument;
 * SettingsPresenter.render uses it to overwrite the whole state. A null argument still throws.
 */
package settingsscreen;

import app.domain.ServerConfig;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SettingsReplacer extends Lambda<ServerConfig> implements Function1<ServerConfig, ServerConfig> {
    final ServerConfig settings;

    SettingsReplacer(ServerConfig serverConfig) {
        super(1);
        this.settings = serverConfig;
    }

    @Override
    public final ServerConfig invoke(ServerConfig serverConfig) {
        Intrinsics.checkNotNullParameter(serverConfig, "it");
        return this.settings;
    }
}
