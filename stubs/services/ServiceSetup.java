package services;

/**
 * Stand-in for the XGD SmartPOS SDK's service setup, called once after PlatformSetup when the
 * built-in printer provider class loads. There is no device here, so init
 * has nothing to do.
 */
public final class ServiceSetup {
    private ServiceSetup() {
    }

    public static void init() {
        // Nothing to set up without the device.
    }
}
