/*
 * Describes Bluetooth scanner failures as a fixed set of nested subclasses of one abstract base.
 * Each is exposed as a single shared INSTANCE carrying a text resolved from its own KeyRegistry
 * key. The base constructor and every nested constructor are private, so no other code can add a
 * kind or create a second object, and comparing against INSTANCE picks out the case.
 */
package by.altavia.smartx.services.bluetooth.scanner;

import app.error4.ServiceException;
import app.printer9.ResourceUtils;
import app.db.KeyRegistry;

public abstract class BluetoothException extends ServiceException {

    /**
     * Uses the same fixed ServiceException arguments as the other single-instance errors here;
     * only the message varies between subclasses.
     */
    private BluetoothException(String message) {
        super(message, null, false, 6, null);
    }

    public static final class AdapterDisabled extends BluetoothException {
        /**
         * Resolved once, at class initialization, rather than on each throw; the same holds for
         * every INSTANCE below.
         */
        public static final AdapterDisabled INSTANCE = new AdapterDisabled();

        private AdapterDisabled() {
            super(ResourceUtils.resolve(KeyRegistry.INSTANCE.adapterDisabled()));
        }
    }
    public static final class PermissionConnect extends BluetoothException {
        public static final PermissionConnect INSTANCE = new PermissionConnect();

        private PermissionConnect() {
            super(ResourceUtils.resolve(KeyRegistry.INSTANCE.permissionConnect()));
        }
    }
    public static final class PermissionPair extends BluetoothException {
        public static final PermissionPair INSTANCE = new PermissionPair();

        private PermissionPair() {
            super(ResourceUtils.resolve(KeyRegistry.INSTANCE.permissionPair()));
        }
    }
    public static final class PermissionScan extends BluetoothException {
        public static final PermissionScan INSTANCE = new PermissionScan();

        private PermissionScan() {
            super(ResourceUtils.resolve(KeyRegistry.INSTANCE.permissionScan()));
        }
    }
    public static final class UnableToBond extends BluetoothException {
        public static final UnableToBond INSTANCE = new UnableToBond();

        private UnableToBond() {
            super(ResourceUtils.resolve(KeyRegistry.INSTANCE.unableToBond()));
        }
    }
    public static final class UnableToConnect extends BluetoothException {
        public static final UnableToConnect INSTANCE = new UnableToConnect();

        private UnableToConnect() {
            super(ResourceUtils.resolve(KeyRegistry.INSTANCE.unableToConnect()));
        }
    }

}
