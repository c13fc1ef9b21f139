package platform;

/**
 * Stand-in for the XGD SmartPOS SDK's platform setup, called once when the built-in printer
 * provider class loads. There is no device here, so init
 * has nothing to do.
 */
public final class PlatformSetup {
    private PlatformSetup() {
    }

    public static void init() {
        // Nothing to set up without the device.
    }
}
