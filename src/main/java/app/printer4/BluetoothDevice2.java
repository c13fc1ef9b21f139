package app.printer4;

import android.graphics.Bitmap;

import app.pelvolin.AmountParser;
import app.printer10.PrinterConfig;
import app.printer10.PrinterInfo;
import app.printer9.BluetoothDeviceWrapper;
import app.printer9.SocketFactory;

import by.altavia.smartx.services.bluetooth.scanner.BluetoothException;

import r10.h0_2;

import w10.d_2;

public interface BluetoothDevice2 {
    void close();

    Object configure(PrinterConfig printerConfig, d_2<? super h0_2> continuation);

    /**
     * The connect call can fail with PermissionConnect; hasPermission allows a check before
     * connecting.
     */
    Object connect(BluetoothDeviceWrapper bluetoothDeviceWrapper, d_2<? super h0_2> continuation) throws BluetoothException.PermissionConnect;

    PrinterInfo getInfo();

    Object hasPermission(d_2<? super Boolean> continuation);

    /**
     * isReady answers at once, whereas isConnected takes a continuation.
     */
    boolean isReady();

    Object isConnected(d_2<? super Boolean> continuation);

    Object open(d_2<? super h0_2> continuation);

    Object printBitmap(Bitmap bitmap, d_2<? super h0_2> continuation);

    /**
     * The receipt is printed with the config passed in, not the one stored by configure.
     */
    Object printReceipt(PrinterConfig printerConfig, d_2<? super h0_2> continuation);

    Object reset(d_2<? super h0_2> continuation);

    Object scan(d_2<? super h0_2> continuation);

    Object sendCommand(SocketFactory socketFactory, d_2<? super h0_2> continuation);

    Object transmit(AmountParser amountParser, d_2<? super h0_2> continuation);
}
