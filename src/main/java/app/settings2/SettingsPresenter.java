/*
 * Keeps an in-memory ServerConfig snapshot, read from SettingsManager at construction, and flips
 * one flag per toggle call. Each toggle replaces the snapshot with a copy and renders it to the
 * SettingsOutput. It then calls UpdateSettingsCoroutineKt.updatingSettings with this presenter and
 * its scope, and updateSettings saves the snapshot to SettingsManager. The sound and analytics
 * toggles also pass the new value to RuntimeControl, and turning sound on first sends
 * Effect.Finish on the EffectChannel. output must be set before start or any toggle, because
 * rendering goes through getOutput.
 */
package app.settings2;

import app.domain.ServerConfig;

import app.options.Effect;

import app.options.EffectChannel;

import app.runtime.RuntimeControl;

import app.settings.SettingsManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;


import org.koin.mp.KoinPlatformTools;

import kotlin.Lazy;

import kotlin.LazyKt;

import org.koin.core.component.KoinComponent;

import org.koin.core.component.KoinScopeComponent;

import presenter.BasePresenter;

public final class SettingsPresenter extends BasePresenter implements SettingsActions {
    /**
     * RuntimeControl, told of sound and analytics changes.
     */
    private final Lazy analytics;
    /**
     * EffectChannel, used only when sound is switched on.
     */
    private final Lazy featureToggles;
    public SettingsOutput output;
    /**
     * SettingsManager: source of the first snapshot and target of updateSettings.
     */
    private final Lazy settingsStore;
    private ServerConfig settings;

    public SettingsPresenter() {
        super("SystemSettings");
        final KoinComponent koinComponent = this;
        // Each lazy resolves on first use, from the component's own scope if it is a
        // KoinScopeComponent and otherwise from Koin's root scope.
        this.settingsStore = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new Function0<SettingsManager>() {
            @Override // e20.Function0
            public final SettingsManager invoke() {
                KoinComponent koinComponent2 = koinComponent;
                return (SettingsManager) (koinComponent2 instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent2).getScope() : koinComponent2.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(SettingsManager.class), null, null);
            }
        });
        final KoinComponent koinComponent2 = this;
        this.analytics = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new Function0<RuntimeControl>() {
            @Override // e20.Function0
            public final RuntimeControl invoke() {
                KoinComponent koinComponent3 = koinComponent2;
                return (RuntimeControl) (koinComponent3 instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent3).getScope() : koinComponent3.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(RuntimeControl.class), null, null);
            }
        });
        final KoinComponent koinComponent3 = this;
        this.featureToggles = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new Function0<EffectChannel>() {
            @Override // e20.Function0
            public final EffectChannel invoke() {
                KoinComponent koinComponent4 = koinComponent3;
                return (EffectChannel) (koinComponent4 instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent4).getScope() : koinComponent4.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(EffectChannel.class), null, null);
            }
        });
        // Reading the store here resolves SettingsManager during construction, so Koin must
        // already provide it when the presenter is built.
        this.settings = getSettingsStore().getSettings();
    }

    private final EffectChannel getFeatureToggles() {
        return (EffectChannel) this.featureToggles.getValue();
    }

    private final RuntimeControl getAnalytics() {
        return (RuntimeControl) this.analytics.getValue();
    }

    private final SettingsManager getSettingsStore() {
        return (SettingsManager) this.settingsStore.getValue();
    }

    private final void pushSettings() {
        getOutput().render(this.settings);
    }

    @Override // app.settings2.SettingsActions
    public void toggleSound() {
        // Checked before the flip, so Effect.Finish goes out only when sound turns from off to on.
        if (!this.settings.isSoundEnabled()) {
            getFeatureToggles().send(Effect.Finish.INSTANCE);
        }
        ServerConfig serverConfig = this.settings;
        // Mask 126 is binary 1111110: only bit 0 is clear, matching the one real argument, the
        // flipped sound flag in first place. The false values fill the masked slots.
        this.settings = ServerConfig.copy(serverConfig, !serverConfig.isSoundEnabled(), false, false, false, false, false, false, 126, null);
        // RuntimeControl learns the new value before rendering.
        getAnalytics().setSoundEnabled(this.settings.isSoundEnabled());
        pushSettings();
        // Runs after pushSettings, so the screen already shows the new flag.
        UpdateSettingsCoroutineKt.updatingSettings(this, getPresenterScope());
    }

    @Override // app.settings2.SettingsActions
    public void toggleVibration() {
        ServerConfig serverConfig = this.settings;
        // Mask 95 is binary 1011111, leaving bit 5 clear for the sixth flag, vibration.
        this.settings = ServerConfig.copy(serverConfig, false, false, false, false, false, !serverConfig.isVibrationEnabled(), false, 95, null);
        pushSettings();
        UpdateSettingsCoroutineKt.updatingSettings(this, getPresenterScope());
    }

    @Override // app.settings2.SettingsActions
    public void toggleAutoLock() {
        ServerConfig serverConfig = this.settings;
        // Mask 111 is binary 1101111, leaving bit 4 clear for the fifth flag, auto-lock.
        this.settings = ServerConfig.copy(serverConfig, false, false, false, false, !serverConfig.isAutoLockEnabled(), false, false, 111, null);
        pushSettings();
        UpdateSettingsCoroutineKt.updatingSettings(this, getPresenterScope());
    }

    @Override
    public SettingsOutput getOutput() {
        SettingsOutput settingsOutput = this.output;
        if (settingsOutput != null) {
            return settingsOutput;
        }
        // Throws when output was never set; the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("output");
        return null;
    }

    public void updateSettings() {
        // Saves the whole snapshot, not only the last changed flag.
        getSettingsStore().saveSettings(this.settings);
    }

    public final void setOutput(SettingsOutput settingsOutput) {
        Intrinsics.checkNotNullParameter(settingsOutput, "<set-?>");
        this.output = settingsOutput;
    }

    @Override // app.settings2.SettingsActions
    public void toggleNotifications() {
        ServerConfig serverConfig = this.settings;
        // Mask 123 is binary 1111011, leaving bit 2 clear for the third flag.
        this.settings = ServerConfig.copy(serverConfig, false, false, !serverConfig.isNotificationsEnabled(), false, false, false, false, 123, null);
        pushSettings();
        UpdateSettingsCoroutineKt.updatingSettings(this, getPresenterScope());
    }

    @Override // app.settings2.SettingsActions
    public void toggleAnalytics() {
        ServerConfig serverConfig = this.settings;
        // Mask 125 is binary 1111101, leaving bit 1 clear for the second flag.
        this.settings = ServerConfig.copy(serverConfig, false, !serverConfig.isAnalyticsEnabled(), false, false, false, false, false, 125, null);
        getAnalytics().setAnalyticsEnabled(this.settings.isAnalyticsEnabled());
        pushSettings();
        UpdateSettingsCoroutineKt.updatingSettings(this, getPresenterScope());
    }

    @Override // app.settings2.SettingsActions
    public void toggleDarkMode() {
        ServerConfig serverConfig = this.settings;
        // Mask 119 is binary 1110111, leaving bit 3 clear for the fourth flag.
        this.settings = ServerConfig.copy(serverConfig, false, false, false, !serverConfig.isDarkModeEnabled(), false, false, false, 119, null);
        pushSettings();
        UpdateSettingsCoroutineKt.updatingSettings(this, getPresenterScope());
    }

    @Override
    public void start() {
        // Only renders; nothing is reloaded from SettingsManager, so the view sees the
        // construction-time snapshot plus later toggles.
        pushSettings();
    }

    @Override // app.settings2.SettingsActions
    public void toggleBiometric() {
        ServerConfig serverConfig = this.settings;
        // Mask 63 is binary 0111111, leaving bit 6 clear for the seventh flag, biometric.
        this.settings = ServerConfig.copy(serverConfig, false, false, false, false, false, false, !serverConfig.isBiometricEnabled(), 63, null);
        pushSettings();
        UpdateSettingsCoroutineKt.updatingSettings(this, getPresenterScope());
    }
}
