package sdk.printer;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sdk.callback.PrinterCallback;
import sdk.device.Device;

/*
 * Stand-in for the Azur (SZZT) POS SDK's printer device: no print head here, so the bitmaps of
 * each job are kept (getPrinted) when the job runs; a job on a closed device fails with status -1.
 */
public final class PrinterDevice extends Device {
    private final List<Bitmap> pending = new ArrayList<>();
    private final List<Bitmap> printed = new ArrayList<>();
    private boolean open;

    public PrinterDevice() {
        super(Device.TYPE_PRINTER);
    }

    public synchronized int open() {
        open = true;
        return 0;
    }

    public synchronized int close() {
        open = false;
        pending.clear();
        return 0;
    }

    public synchronized int printBitmap(Bitmap bitmap) {
        if (!open) {
            return -1;
        }
        pending.add(bitmap);
        return 0;
    }

    public void print(PrinterCallback.Listener listener) {
        int status;
        synchronized (this) {
            if (open) {
                printed.addAll(pending);
                status = 0;
            } else {
                status = -1;
            }
            pending.clear();
        }
        listener.onFinished(status);
    }

    public synchronized List<Bitmap> getPrinted() {
        return Collections.unmodifiableList(new ArrayList<>(printed));
    }
}
