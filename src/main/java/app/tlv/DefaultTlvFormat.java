package app.tlv;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import errors.InvalidFormatException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
/**
 * Class does packing/unpacking of tlv containers.
 * Object (tlv container) has next fields: value tag, value
 * data length, value.
 * Each tlv container could have couple values with different tags
 * and each of them start with tag and value length.
 * @see #pack(TlvContainer)
 * @see #unpack(byte[])
 */
public class DefaultTlvFormat implements TlvFormat {
    private static final Logger log = LoggerFactory.getLogger(DefaultTlvFormat.class);

    /**
     * Pack tlv container to binary representation
     *
     * @param container tlv container.
     * @return binary representation of tlv container.
     */
    @Override
    public byte[] pack(final TlvContainer container) {
        try (final ByteArrayOutputStream bos = new ByteArrayOutputStream(); final DataOutputStream out = new DataOutputStream(bos)) {
            final List<Integer> sortedKeys = new ArrayList<>(container.getTags());
            Collections.sort(sortedKeys);
            // Each entry is a 4-byte big-endian tag, a 4-byte length, then the bytes. Example: tag
            // 1 with payload {7} packs to 9 bytes: 00 00 00 01 00 00 00 01 07.
            for (final int key : sortedKeys) {
                // Never null for a listed tag, since get returns an empty array for a tag with no
                // value.
                final byte[] data = container.get(key);
                out.writeInt(key);
                out.writeInt(data.length);
                out.write(data);
            }
            return bos.toByteArray();
        } catch (final IOException e) {
            log.error("Error during tlv container packing. ", e);
        }
        // Returns null rather than throwing when writing fails.
        return null;
    }

    /**
     * Unpack binary data to tlv container.
     *
     * @param binaryMessage binary representation of tlv container message.
     * @return tlv container.
     */
    @Override
    public TlvContainer unpack(final byte[] binaryMessage) {
        try (ByteArrayInputStream bis = new ByteArrayInputStream(binaryMessage);
             DataInputStream daos = new DataInputStream(bis)) {
            int tag, length;
            final TlvContainer tlv = new TlvContainer();
            // Fewer than 8 bytes left for a header makes readInt throw EOFException, which is
            // reported as InvalidFormatException.
            while (daos.available() > 0) {
                tag = daos.readInt();
                length = daos.readInt();
                // Rejects negative lengths and lengths past the end of the input before allocating
                // the array.
                if (length < 0 || length > daos.available()) {
                    log.error("Data provided length is more than available data in input stream. Incorrect message format");
                    throw new InvalidFormatException("tag [" + tag + "] with incorrect length " + length);
                }
                final byte[] value = new byte[length];
                daos.readFully(value);
                // A repeated tag overwrites the earlier value. A zero length stores the tag with
                // no value. A length above 65535 makes put throw.
                tlv.put(tag, value);
            }
            return tlv;
        } catch (final IOException e) {
            log.error("Error during tlv package unpacking:", e);
            throw new InvalidFormatException("Invalid data format", e);
        }
    }

    /**
     * Unpack binary data to list of tlv object
     *
     * @param binaryMessage binary representation of tlv container message.
     * @return list of tlv container object.
     */
    public List<TlvContainer> unpackAll(final byte[] binaryMessage) {
        final List<TlvContainer> list = new ArrayList<>();
        try (ByteArrayInputStream bis = new ByteArrayInputStream(binaryMessage);
             DataInputStream daos = new DataInputStream(bis)) {
            int tag, length;
            // Same layout as unpack, but each tag-length-value goes into its own container, so
            // repeated tags are all kept.
            while (daos.available() > 0) {
                tag = daos.readInt();
                length = daos.readInt();
                if (length < 0 || length > daos.available()) {
                    log.error("Data provided length is more than available data in input stream. Incorrect message format");
                    throw new InvalidFormatException("tag [" + tag + "] with incorrect length " + length);
                }
                final byte[] value = new byte[length];
                daos.read(value);
                final TlvContainer tlv = new TlvContainer();
                tlv.put(tag, value);
                list.add(tlv);
            }
            return list;
        } catch (final IOException e) {
            log.error("Error during tlv package unpacking:", e);
            // On a read error, the containers parsed so far are returned instead of throwing.
            return list;
        }
    }
}
