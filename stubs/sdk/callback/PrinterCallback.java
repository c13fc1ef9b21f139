package sdk.callback;

/*
 * Stand-in for the Azur (SZZT) POS SDK's printer callback: the real one is delivered by the
 * vendor's device service app, which is absent here.
 */
public final class PrinterCallback {
    private PrinterCallback() {
    }

    public interface Listener {
        /** 0 when the job printed, any other value is the device's error status. */
        void onFinished(int status);
    }
}
