package app.printer4;

import android.graphics.Bitmap;

import app.pelvolin.AmountParser;
import app.printer10.PrinterConfig;
import app.printer10.PrinterInfo;
import app.printer9.BluetoothDeviceWrapper;
import app.printer9.SocketFactory;

import by.altavia.smartx.services.bluetooth.scanner.BluetoothException;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface BluetoothDevice2 {
    void close();

    Object configure(PrinterConfig printerConfig, Continuation<? super Unit> continuation);

    /**
     * The connect call can fail with PermissionConnect; hasPermission allows a check before
     * connecting.
     */
    Object connect(BluetoothDeviceWrapper bluetoothDeviceWrapper, Continuation<? super Unit> continuation) throws BluetoothException.PermissionConnect;

    PrinterInfo getInfo();

    Object hasPermission(Continuation<? super Boolean> continuation);

    /**
     * isReady answers at once, whereas isConnected takes a continuation.
     */
    boolean isReady();

    Object isConnected(Continuation<? super Boolean> continuation);

    Object open(Continuation<? super Unit> continuation);

    Object printBitmap(Bitmap bitmap, Continuation<? super Unit> continuation);

    /**
     * The receipt is printed with the config passed in, not the one stored by configure.
     */
    Object printReceipt(PrinterConfig printerConfig, Continuation<? super Unit> continuation);

    Object reset(Continuation<? super Unit> continuation);

    Object scan(Continuation<? super Unit> continuation);

    Object sendCommand(SocketFactory socketFactory, Continuation<? super Unit> continuation);

    Object transmit(AmountParser amountParser, Continuation<? super Unit> continuation);
}
