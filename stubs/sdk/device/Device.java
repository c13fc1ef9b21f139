package sdk.device;

/*
 * Stand-in for the Azur (SZZT) POS SDK's device base class: the real devices live in the vendor's
 * device service app, which is absent here.
 */
public abstract class Device {
    public static final int TYPE_PRINTER = 2;

    private final int type;

    protected Device(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
