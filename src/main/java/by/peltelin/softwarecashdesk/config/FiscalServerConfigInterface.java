package by.peltelin.softwarecashdesk.config;

import by.peltelin.softwarecashdesk.fiscalserver.client.FiscalTrustConfig;

/**
 * Endpoint URLs and trust settings of the fiscal server. FiscalServerConfig returns URLs ending
 * with "/" unless they are null.
 */
public interface FiscalServerConfigInterface {

    /**
     * Получить полный URL до сервиса приёма чеков.
     */
    String getCashDocUrl();

    /**
     * Получить полный URL до сервиса чтения конфигурации отзыва сертификатов.
     */
    String getCrlConfigUrl();

    /**
     * Получить полный URL до сервиса проксирования.
     */
    String getCustomUrl();

    /**
     * Получить полный URL до сервиса приёма событий.
     */
    String getEventsUrl();

    /**
     * Получить полный URL до сервиса синхронизации времени.
     */
    String getTimeSyncUrl();

    /**
     * Получить конфигурацию доверия.
     */
    FiscalTrustConfig getTrustConfig();

}
