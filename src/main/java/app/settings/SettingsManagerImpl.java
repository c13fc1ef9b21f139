/*
 * Keeps the current server configuration in memory. It is loaded from the preference store at
 * construction and replaced by saveSettings, which writes to the store first. The store and the
 * Permissions feature toggles come from Koin through lazy properties, so each is resolved on first
 * use, but the constructor forces the store to resolve at once. The email, SMS, printing and
 * offline checks read the in-memory config, while the multi-currency checks also consult the
 * feature toggle.
 */
package app.settings;

import app.authorization.Permissions;
import app.domain.Permission;
import app.domain.ServerConfig;
import app.preferences.PreferenceStore;
import org.koin.mp.KoinPlatformTools;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class SettingsManagerImpl implements SettingsManager, KoinComponent {
    private final Lazy featureToggles;
    private final Lazy settingsStorage;
    private ServerConfig settings;

    public SettingsManagerImpl() {
        KoinPlatformTools platformTools = KoinPlatformTools.INSTANCE;
        // defaultLazyMode supplies the lazy thread-safety mode that Koin uses on this platform.
        this.settingsStorage = LazyKt.lazy(platformTools.defaultLazyMode(), new SettingsStorageLazy(this, null, null));
        this.featureToggles = LazyKt.lazy(platformTools.defaultLazyMode(), new FeatureTogglesLazy(this, null, null));
        // Reading here resolves the store immediately, so this class can only be constructed after
        // Koin is started with a PreferenceStore binding.
        ServerConfig serverConfig = getSettingsStorage().get(PreferenceStore.PreferenceKey.SystemSettingsKey.INSTANCE);
        // With nothing stored, a new ServerConfig is used instead, so getSettings never returns
        // null.
        serverConfig = serverConfig == null ? new ServerConfig(false, false, false, false, false, false, false, 127, null) : serverConfig;
        this.settings = serverConfig;
    }

    private final PreferenceStore getSettingsStorage() {
        return (PreferenceStore) this.settingsStorage.getValue();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public ServerConfig getSettings() {
        return this.settings;
    }

    @Override
    public boolean canUseMultiCurrency() {
        boolean z = false;
        // Both conditions must hold: the server config must allow multi-currency and the feature
        // toggle must be on.
        if (getSettings().isMultiCurrencyAllowed() && isMultiCurrencyEnabled()) {
            z = true;
        }
        return z;
    }

    @Override
    public boolean isPrintingEnabled() {
        return getSettings().isPrintingEnabled();
    }

    @Override
    public boolean isMultiCurrencyEnabled() {
        // Consults only the Koin-provided feature toggles, not the server config.
        return getFeatureToggles().isEnabled(Permission.MultiCurrency);
    }

    @Override
    public boolean isSmsEnabled() {
        return getSettings().isSmsEnabled();
    }

    @Override
    public boolean isEmailEnabled() {
        return getSettings().isEmailEnabled();
    }

    @Override
    public boolean isOfflineEnabled() {
        return getSettings().isOfflineEnabled();
    }

    @Override
    public void saveSettings(ServerConfig serverConfig) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serverConfig, "settings");
        // The config is written to the store before the in-memory value changes; if put throws,
        // settings keeps the previous config.
        getSettingsStorage().put(PreferenceStore.PreferenceKey.SystemSettingsKey.INSTANCE, serverConfig);
        setSettings(serverConfig);
    }

    public void setSettings(ServerConfig serverConfig) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serverConfig, "<set-?>");
        this.settings = serverConfig;
    }

    private final Permissions getFeatureToggles() {
        return (Permissions) this.featureToggles.getValue();
    }
}
