package app.printing;

import by.altavia.smartx.services.bluetooth.scanner.BluetoothException;

import java.util.List;

import app.printer9.BluetoothDeviceWrapper;

import kotlin.coroutines.Continuation;

public interface PrinterService {

    List<BluetoothDeviceWrapper> getDevices();

    /**
     * Suspending call: the Boolean result comes through the continuation, and the return value may
     * instead be the suspension marker.
     */
    Object requestPermission(
        BluetoothDeviceWrapper device,
        Continuation<? super Boolean> continuation
    ) throws BluetoothException.PermissionPair;

    void connect();

    void disconnect();
}
