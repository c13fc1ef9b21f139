/*
 * Decodes the fixed-width binary fields that BinaryWriter and Convert produce, reading bytes one
 * at a time from a wrapped InputStream. Every typed reader goes through next, so each call
 * consumes exactly its field's width, and fields must be read in the order they were written.
 * Checked I/O failures are rethrown unchanged through sneakyThrow, so no method declares an
 * exception, yet any of them can still throw IOException.
 */
package by.peltelin.softwarecashdesk.fiscaltoken.impl.cheque.binary;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

public class BinaryReader {

    /**
     * The field is public and shared with callers, so anything else that reads from it shifts the
     * position of every later field.
     */
    public InputStream stream;

    public BinaryReader(InputStream stream) {
        this.stream = stream;
    }

    public BinaryReader(byte[] array) {
        this(new ByteArrayInputStream(array));
    }

    /**
     * Reads amount bytes and assembles them into a long with Util.bytesToLong; the one-, three-
     * and four-byte fields use it.
     */
    private long nextLong(int amount) {
        return Util.bytesToLong(next(amount), amount);
    }

    /**
     * When the stream ends before amount bytes arrive, this throws IOException instead of
     * returning a short array, so a partial field is never decoded.
     */
    public byte[] next(int amount) {
        try {
            byte[] array = new byte[amount];
            for (int j = 0; j < amount; j++) {
                int c = stream.read();
                if (c == -1)
                    throw new IOException("Неожиданный конец потока");
                array[j] = (byte) c;
            }
            return array;
        } catch (Throwable __ex) {
            throw sneakyThrow(__ex);
        }
    }

    // Публичные методы

    public String nextCurrency() {
        return nextString(3);
    }

    /**
     * Reads six one-byte fields in the order Convert.dateToBytes writes them and interprets them
     * in the default time zone.
     */
    public Date nextDate() {
        int month = (int) nextLong(1); // 1
        int day = (int) nextLong(1); // 2
        int year = (int) nextLong(1); // 3
        int hour = (int) nextLong(1); // 4
        int minute = (int) nextLong(1); // 5
        int second = (int) nextLong(1); // 6

        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time, milliseconds included, so only the decoded fields
        // remain; the month is stored 1-based, hence month - 1 below.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);

        return calendar.getTime();
    }

    public long nextInt() {
        return nextLong(4);
    }

    /**
     * The three bytes hold thousandths: a raw 1500 becomes 1500.000 after setScale(3) and 1.500
     * after the exact division by 1000.
     */
    public BigDecimal nextQuantity() {
        long value = nextLong(3);
        return new BigDecimal(value).setScale(3).divide(new BigDecimal(1000));
    }

    public long nextShort() {
        return Util.bytesToLong(next(2), 2);
    }

    public long nextSize() {
        return nextLong(1);
    }

    public String nextString(int amount) {
        try {
            try {
                return new String(next(amount), "CP1251");
            } catch (UnsupportedEncodingException e) {
                throw new IOException(e);
            }
        } catch (Throwable __ex) {
            throw sneakyThrow(__ex);
        }
    }

    /**
     * Reverses Convert.sumToBytes: five bytes of whole roubles whose top bit carries the sign,
     * then one byte of kopecks. The bit is cleared before decoding so it is not read as part of
     * the magnitude.
     */
    public BigDecimal nextSum() {
        byte[] rublesBuffer = next(5);
        byte[] kopecksBuffer = next(1);

        boolean negative = (rublesBuffer[0] & 0x80) != 0;
        if (negative) {
            rublesBuffer[0] &= 0x7F;
        }

        long roubles = Util.bytesToLong(rublesBuffer, 5);
        long kopecks = Util.bytesToLong(kopecksBuffer, 1);

        // The sign is written as text so that sums between -1 and 0 keep it
        String plain = (negative ? "-" : "") + roubles + "." + String.format("%02d", kopecks);

        return new BigDecimal(plain).setScale(2);
    }

    /**
     * The type byte is consumed even on a mismatch, and the resulting IOException escapes
     * unchecked.
     */
    public void readAndCheckType(int type) {
        try {
            int value = readType();
            if (value != type)
                throw new IOException("Неизвестный тип документа \"" + value + "\"");
        } catch (Throwable __ex) {
            throw sneakyThrow(__ex);
        }
    }

    public int readType() {
        return (int) nextLong(1);
    }

    /**
     * Throws any Throwable while the compiler infers an unchecked T; the return type exists only
     * so callers can write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
