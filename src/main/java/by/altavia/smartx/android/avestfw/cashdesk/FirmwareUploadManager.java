/*
 * Turns a firmware Binary and a TokenClient into a FirmwareUpload, which is then run through
 * execute.
 */
package by.altavia.smartx.android.avestfw.cashdesk;

import by.altavia.smartx.android.avestfw.cashdesk.publication.model.Binary;
import by.altavia.smartx.android.avestfw.cashdesk.token.TokenClient;

public interface FirmwareUploadManager {
    FirmwareUpload createFirmwareUpload(Binary firmware, TokenClient token);
}
