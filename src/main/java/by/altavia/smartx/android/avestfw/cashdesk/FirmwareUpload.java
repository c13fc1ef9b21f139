/*
 * Callback-based firmware upload: execute reports preparation, upload progress as transferred and
 * total counts, completion, or any error to a Consumer.
 */
package by.altavia.smartx.android.avestfw.cashdesk;

public interface FirmwareUpload {
    void execute(Consumer consumer);


    interface Consumer {
        void onBeforePrepareUpload();
        void onAfterPrepareUpload();

        void onBeforeUpload();
        void onUploading(int bytesTransferred, int bytesTotal);
        void onAfterUpload();

        void onError(Throwable t);
    }
}
