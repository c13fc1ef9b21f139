package app.tlv;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import errors.InvalidFormatException;

/**
 * Class represents tlv container. Has simple data manipulations with
 * container fields
 */
public class TlvContainer {

    /**
     * TreeMap keeps tags in ascending order. A null value marks a tag that is present with no
     * payload.
     */
    private final Map<Integer, byte[]> values = new TreeMap<>();

    /**
     * Put value to the container
     *
     * @param tag     value tag.
     * @param payload value.
     */
    public void put(final int tag, final byte[] payload) {
        // Null and empty payloads are stored alike and both read back as an empty array.
        if (payload == null || payload.length == 0) {
            this.values.put(tag, null);
        } else if (payload.length > 0xFFFF) {
            throw new InvalidFormatException();
        } else {
            // Copied on put and on get, so callers never share the stored array.
            this.values.put(tag, payload.clone());
        }
    }

    /**
     * @param tag value tag
     * @return value for the tag, empty byte array if the tag is present but has no value
     *     or null if the tag is absent
     */
    public byte[] get(final int tag) {
        byte[] result = this.values.get(tag);
        if (result == null && this.values.containsKey(tag)) {
            result = new byte[0];
        } else if (result != null) {
            result = result.clone();
        }

        return result;
    }

    /**
     * Gets supported set of tags
     *
     * @return tags
     */
    public Set<Integer> getTags() {
        // A live view of the map's keys, in ascending order.
        return values.keySet();
    }

}
