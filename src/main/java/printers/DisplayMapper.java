/*
 * Turns a Bluetooth device into a PrinterInfo of display name and address, falling back to a
 * resource string from KeyRegistry's default-device-name key when the device reports no name.
 */
package printers;

import app.db.KeyRegistry;
import app.printer10.PrinterInfo;
import app.printer9.BluetoothDeviceWrapper;
import app.printer9.ResourceUtils;

public final class DisplayMapper {
    public static final PrinterInfo getModel(BluetoothDeviceWrapper device) {
        String name;
        return new PrinterInfo(
                (name = device.getName()) == null ? ResourceUtils.getString(KeyRegistry.INSTANCE.defaultDeviceName()) : name,
                device.getAddress()
        );
    }
}
