package tlv;

/**
 * One BER-TLV element: its tag (all tag bytes, e.g. 0x9F0E) and its value.
 */
public class TlvElement {

    private final int tag;
    private final byte[] value;

    public TlvElement(int tag, byte[] value) {
        this.tag = tag;
        this.value = value;
    }

    public int getTag() {
        return tag;
    }

    public byte[] getValue() {
        return value;
    }
}
