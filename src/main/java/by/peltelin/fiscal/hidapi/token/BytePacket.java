package by.peltelin.fiscal.hidapi.token;

/**
 * Raw bytes sent to the device as they are.
 */
public class BytePacket implements IPacket {

    private final byte[] array;

    public BytePacket(byte[] array) {
        this.array = array;
    }

    public byte[] getArray() {
        return array;
    }

}
