package app.tlv;

import java.nio.ByteBuffer;

import errors.InvalidFormatException;

/**
 * Class represents tlv container. Has typed data manipulations with
 * container fields. Supports next value types:
 * - int
 * - long
 * - string
 * - byte array
 */
public class TypedTlvContainer {

    private final TlvContainer container;

    public TypedTlvContainer() {
        this.container = new TlvContainer();
    }

    public TypedTlvContainer(final TlvContainer container) {
        this.container = container;
    }

    /**
     * Put int value to the container
     *
     * @param tag   value tag.
     * @param value value.
     */
    public void putInt(final int tag, final int value) {
        // Big-endian, 4 bytes; getInt2 reads it back only when the length is exactly 4.
        final ByteBuffer b = ByteBuffer.allocate(Integer.BYTES);
        b.putInt(value);
        try {
            this.container.put(tag, b.array());
        } catch (final InvalidFormatException e) {
            // A 4-byte payload is below the 65535-byte limit, so this catch is never reached here.
            e.printStackTrace();
        }
    }

    /**
     * Put long value to the container
     *
     * @param tag   value tag.
     * @param value value.
     */
    public void putLong(final int tag, final long value) {
        final ByteBuffer b = ByteBuffer.allocate(Long.BYTES);
        b.putLong(value);
        try {
            // 8 bytes, big-endian, read back by getLong2 only when the length is exactly 8.
            this.container.put(tag, b.array());
        } catch (final InvalidFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Put string value to the container
     *
     * @param tag   value tag.
     * @param value string value.
     */
    public void putString(final int tag, final String value) {
        try {
            // Uses the platform default charset. A null or empty string stores the tag with no
            // value. A string longer than 65535 bytes is printed and not stored.
            this.container.put(tag, value != null ? value.getBytes() : null);
        } catch (final InvalidFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Gets raw array of bytes
     *
     * @param tag value tag.
     * @return raw value bytes
     */
    public byte[] getBytes(final int tag) {
        return this.container.get(tag);
    }

    /**
     * Gets {@link TlvContainer} representation
     *
     * @return underlying container
     */
    public TlvContainer getContainer() {
        return container;
    }

    /**
     * Gets integer value
     *
     * @param tag value tag.
     * @return integer value or null if the value is absent or not 4 bytes long
     */
    public Integer getInt2(final int tag) {
        final byte[] value = this.container.get(tag);

        // An empty value reads as null here, as does a value of any other length.
        if (value != null && value.length == 4) {
            return (ByteBuffer.wrap(value)).getInt();
        } else {
            return null;
        }
    }

    /**
     * Gets integer value under the name the POS link reads it (the same as getInt2).
     */
    public Integer getInt(final int tag) {
        return getInt2(tag);
    }

    /**
     * Gets long value under the name the ECR messages read it (the same as getLong2).
     */
    public Long getLong(final int tag) {
        return getLong2(tag);
    }

    /**
     * Gets long value
     *
     * @param tag value tag.
     * @return long value or null if the value is absent or not 8 bytes long
     */
    public Long getLong2(final int tag) {
        final byte[] value = this.container.get(tag);

        if (value != null && value.length == 8) {
            return (ByteBuffer.wrap(value)).getLong();
        } else {
            return null;
        }
    }

    /**
     * Gets string value
     *
     * @param tag value tag.
     * @return string value or null if the tag is absent
     */
    public String getString(final int tag) {
        final byte[] value = this.container.get(tag);
        if (value != null) {
            // Decoded with the platform default charset, matching putString; a present tag with no
            // value gives "".
            return new String(value);
        } else {
            return null;
        }
    }
}
