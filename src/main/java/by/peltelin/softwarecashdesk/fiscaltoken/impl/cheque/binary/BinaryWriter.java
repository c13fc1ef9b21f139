/*
 * Serialises receipt fields to an OutputStream in the layouts Convert defines, with each call
 * appending one fixed-width field. Most methods rethrow checked exceptions through sneakyThrow
 * without declaring them; writeEmpty and writeShort declare IOException instead. The caller sets
 * the field order, and it has to match the order in which BinaryReader reads them back.
 */
package by.peltelin.softwarecashdesk.fiscaltoken.impl.cheque.binary;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.Date;

public final class BinaryWriter {

    private final OutputStream stream;

    public BinaryWriter(final OutputStream stream) {
        this.stream = stream;
    }

    /**
     * Writes seven bytes: a single type digit followed by the id padded to thirteen digits, packed
     * two digits per byte.
     */
    public void writeBcd(final int type, final long id) {
        try {
            stream.write(Convert.toBcd(new Convert.BcdValue(type, id)));
        } catch (Throwable __ex) {
            throw sneakyThrow(__ex);
        }
    }

    /**
     * Always writes sixteen bytes in CP1251, zero-padded; a longer value fails with IOException.
     */
    public void writeCashierId(final String value) {
        try {
            stream.write(Convert.stringToBytes(value, 16));
        } catch (Throwable __ex) {
            throw sneakyThrow(__ex);
        }

    }

    public void writeCurrency(final String value) {
        try {
            stream.write(Convert.stringToBytes(value, 3));
        } catch (Throwable __ex) {
            throw sneakyThrow(__ex);
        }

    }

    public void writeDate(final Date date) {
        try {
            stream.write(Convert.dateToBytes(date));
        } catch (Throwable __ex) {
            throw sneakyThrow(__ex);
        }
    }

    /**
     * new byte[value] is zero-filled, so this writes value zero bytes as padding.
     */
    public void writeEmpty(final int value) throws IOException {
        stream.write(new byte[value]);
    }

    public void writeInt(final long value) {
        try {
            stream.write(Convert.toIntBytes(value));
        } catch (Throwable __ex) {
            throw sneakyThrow(__ex);
        }
    }

    /**
     * Writes three bytes of thousandths; digits beyond the third decimal are truncated toward
     * zero.
     */
    public void writeQuantity(final BigDecimal value) {
        try {
            stream.write(Convert.quantityToBytes(value));
        } catch (Throwable __ex) {
            throw sneakyThrow(__ex);
        }
    }

    public void writeShort(final long value) throws IOException {
        stream.write(Convert.toShortBytes(value));
    }

    public void writeSum(final BigDecimal value) {
        try {
            stream.write(Convert.sumToBytes(value));
        } catch (Throwable __ex) {
            throw sneakyThrow(__ex);
        }
    }

    /**
     * Only the low eight bits of documentType reach the stream.
     */
    public void writeType(final int documentType) {
        try {
            stream.write(Convert.toByte(documentType));
        } catch (Throwable __ex) {
            throw sneakyThrow(__ex);
        }

    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
