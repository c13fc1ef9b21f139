package settingsscreen;

import app.domain.ServerConfig;
import e20.Function1;
import f20.Intrinsics;
import f20.Lambda;

/**
 * Ignores its argument and always returns the config captured at construction.
 */
final class SettingsReplacer extends Lambda<ServerConfig> implements Function1<ServerConfig, ServerConfig> {
    final ServerConfig settings;

    SettingsReplacer(ServerConfig serverConfig) {
        super(1);
        this.settings = serverConfig;
    }

    @Override
    public final ServerConfig L(ServerConfig serverConfig) {
        Intrinsics.i(serverConfig, "it");
        return this.settings;
    }
}
