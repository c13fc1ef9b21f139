package tlv;

import java.util.ArrayList;
import java.util.List;

/**
 * A run of BER-TLV elements. A tag whose first byte has its low five bits set goes on while the
 * next byte has its top bit set (0x9F 0x0E is tag 0x9F0E); a length below 0x80 is the length,
 * 0x81..0x84 give the number of length bytes that follow, most significant first.
 */
public class TlvData {

    private final List<TlvElement> elements = new ArrayList<>();

    public TlvData(byte[] data) throws TlvFormatException, TlvParseException {
        int pos = 0;
        while (pos < data.length) {
            int tag = data[pos++] & 0xFF;
            if ((tag & 0x1F) == 0x1F) {
                int next;
                do {
                    if (pos >= data.length) {
                        throw new TlvParseException("data ends inside a tag at " + pos);
                    }
                    next = data[pos++] & 0xFF;
                    tag = (tag << 8) | next;
                } while ((next & 0x80) != 0);
            }
            if (pos >= data.length) {
                throw new TlvParseException("no length for tag " + Integer.toHexString(tag));
            }
            int length = data[pos++] & 0xFF;
            if ((length & 0x80) != 0) {
                int count = length & 0x7F;
                if (count == 0 || count > 4) {
                    throw new TlvFormatException("bad length form 0x" + Integer.toHexString(length)
                            + " for tag " + Integer.toHexString(tag));
                }
                if (pos + count > data.length) {
                    throw new TlvParseException("data ends inside the length of tag " + Integer.toHexString(tag));
                }
                length = 0;
                for (int i = 0; i < count; i++) {
                    length = (length << 8) | (data[pos++] & 0xFF);
                }
                if (length < 0) {
                    throw new TlvFormatException("length too large for tag " + Integer.toHexString(tag));
                }
            }
            if (length > data.length - pos) {
                throw new TlvParseException("tag " + Integer.toHexString(tag) + " needs " + length
                        + " bytes, " + (data.length - pos) + " left");
            }
            byte[] value = new byte[length];
            System.arraycopy(data, pos, value, 0, length);
            pos += length;
            elements.add(new TlvElement(tag, value));
        }
    }

    /**
     * The first element with this tag, or null.
     */
    public TlvElement find(int tag) {
        for (TlvElement element : elements) {
            if (element.getTag() == tag) {
                return element;
            }
        }
        return null;
    }
}
