/*
 * Lists the setup and update steps reported through ServiceStateListener; the constants below the
 * blank line are failure outcomes rather than stages.
 */
package app.service.client2;

/**
 * Список возможных шагов в процессе настройки/обновления сервиса.
 */
public enum InstallStep {
    CHECK_PERMISSIONS,
    CHECK_VERSION_SERVICE,
    INSTALL_SERVICE,
    BINDING_SERVICE,
    START_SERVICE,
    UPDATE_CONFIGURATION,

    SERVICE_NOT_FOUND,
    PERMISSION_DENIED,
    ERROR_INIT_VENDOR_API,
    ERROR_UPD_DIR_NOT_FOUND,
    ERROR_COPY_APK,
    ERROR_INSTALL_SERVICE,
    ERROR_START_SERVICE;
}
