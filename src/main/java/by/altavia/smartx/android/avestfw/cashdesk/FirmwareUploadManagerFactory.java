/*
 * Creates the FirmwareUploadManager that FirmwareUploadConfiguration hands out through this
 * factory.
 */
package by.altavia.smartx.android.avestfw.cashdesk;

public interface FirmwareUploadManagerFactory {
    FirmwareUploadManager createFirmwareUploadManager();
}
