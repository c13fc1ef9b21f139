/*
 * Contract for one opened token, exposing its info, a firmware upload session and close. The
 * upload session reports progress to a consumer as an offset and a capacity. Its upload, verify
 * and cancel steps may fail with upload, device-connection or I/O exceptions.
 */
package by.altavia.smartx.android.avestfw.cashdesk.token;

import by.altavia.smartx.android.avestfw.cashdesk.impl.FirmwareUploadException;
import by.altavia.smartx.android.avestfw.shared.DeviceNotConnectedException;

import java.io.IOException;

public interface TokenClient {
    interface FirmwareUpload {
        interface FirmwareUploadConsumer {
            void onUploading(int offset, int capacity);
        }

        void setConsumer(FirmwareUploadConsumer consumer);

        void upload() throws FirmwareUploadException, DeviceNotConnectedException, IOException ;

        void verify(final byte[] bytes) throws FirmwareUploadException, DeviceNotConnectedException, IOException ;

        void cancel() throws FirmwareUploadException, DeviceNotConnectedException, IOException ;
    }

    TokenInfo getInfo();

    FirmwareUpload getFirmwareUpload();

    void close();
}
