/*
 * Read and write access to the server configuration, plus checks for email, SMS, printing, offline
 * mode and multi-currency.
 */
package app.settings;

import app.domain.ServerConfig;

public interface SettingsManager {
    boolean canUseMultiCurrency();

    ServerConfig getSettings();

    boolean isEmailEnabled();

    boolean isMultiCurrencyEnabled();

    boolean isOfflineEnabled();

    boolean isPrintingEnabled();

    boolean isSmsEnabled();

    void saveSettings(ServerConfig settings);
}
