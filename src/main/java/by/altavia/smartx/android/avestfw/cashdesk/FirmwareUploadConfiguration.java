/*
 * Supplies the three factories the upload flow needs: one for the firmware publication client, one
 * for token managers, and one for upload managers.
 */
package by.altavia.smartx.android.avestfw.cashdesk;

import by.altavia.smartx.android.avestfw.cashdesk.publication.FirmwarePublicationClientFactory;
import by.altavia.smartx.android.avestfw.cashdesk.token.TokenManagerFactory;

public interface FirmwareUploadConfiguration {
    FirmwarePublicationClientFactory getFirmwareRegistryFactory();

    TokenManagerFactory getTokenManagerFactory();

    FirmwareUploadManagerFactory getFirmwareUploadManagerFactory();
}
