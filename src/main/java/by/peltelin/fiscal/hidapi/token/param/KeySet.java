/*
 * Parses a server public-key set blob into fixed-size records. Each record holds a key identifier,
 * a raw public key, a certificate serial number and two certificate validity times. KeySet.from
 * hands the blob to init, which slices it into 133-byte records and passes each record's fields to
 * Record.from. Record.from trims the serial number to its stated length and wraps each 14-byte
 * time field in a Date. Date keeps the time as ASCII digit bytes and parses them into numbers only
 * when toDate is called, and a failure in any one record aborts the whole set.
 */
package by.peltelin.fiscal.hidapi.token.param;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Структура НАБОР ОТКРЫТЫХ КЛЮЧЕЙ СЕРВЕРА
 */
public class KeySet {

    /**
     * Filled with the 1-based record number, the record count and the cause message when a record
     * fails to parse.
     */
    private static final String PARSE_RECORD_ERROR = "Разбор структуры записи (%d из %d) набора открытых ключей сервера прерван с ошибкой: %s";
    private static final String INVALID_ARRAY_SIZE = "Неверный размер (%d байт) набора записей открытых ключей сервера";

    /**
     * Field widths in bytes, in the order init reads them; the serial number always occupies a
     * full 20-byte slot, and the single byte before it says how many of those bytes are used.
     */
    private static final int AVQ_PUB_KEY_ID_SIZE = 20;
    private static final int AVQ_RAW_PUB_KEY_SIZE = 64;
    private static final int AVQ_CERT_SN_SIZE = 1;
    private static final int AVQ_CERT_SN_MAX_SIZE = 20;
    private static final int AVQ_CERT_TIME_SIZE = 14;

    /**
     * 20 + 64 + 1 + 20 + 14 + 14 = 133 bytes per record.
     */
    private static final int RECORD_SIZE = AVQ_PUB_KEY_ID_SIZE + AVQ_RAW_PUB_KEY_SIZE
            + AVQ_CERT_SN_SIZE + AVQ_CERT_SN_MAX_SIZE + AVQ_CERT_TIME_SIZE + AVQ_CERT_TIME_SIZE;

    /**
     * Filled once during construction, in blob order; it stays empty for a null or empty blob.
     */
    private List<Record> keys = new ArrayList<Record>();

    private KeySet() {}

    private KeySet(byte[] blob) {
        // A null or empty blob yields a set with no records instead of an error.
        if (blob == null || blob.length == 0) {
            // no data
            return;
        }
        this.init(blob);
    }

    public static KeySet from(byte[] blob) {
        return new KeySet(blob);
    }

    private void init(byte[] blob) {
        // Only whole records are accepted: 266 bytes gives two records, while 200 bytes is
        // rejected before anything is parsed.
        if (blob.length % RECORD_SIZE != 0) {
            throw new IllegalArgumentException(String.format(INVALID_ARRAY_SIZE, blob.length));
        }
        int count = blob.length / RECORD_SIZE;
        int position = 0;
        int offset;
        // offset walks through the fields of the current record, while position marks where that
        // record starts and advances by exactly RECORD_SIZE after each pass.
        for (int i = 0; i < count; i++) {
            offset = position;
            byte[] keyId = new byte[AVQ_PUB_KEY_ID_SIZE];
            System.arraycopy(blob, offset, keyId, 0, keyId.length);
            offset += keyId.length;

            byte[] pubKey = new byte[AVQ_RAW_PUB_KEY_SIZE];
            System.arraycopy(blob, offset, pubKey, 0, pubKey.length);
            offset += pubKey.length;

            byte[] certSnSize = new byte[AVQ_CERT_SN_SIZE];
            System.arraycopy(blob, offset, certSnSize, 0, certSnSize.length);
            offset += certSnSize.length;

            byte[] certSn = new byte[AVQ_CERT_SN_MAX_SIZE];
            System.arraycopy(blob, offset, certSn, 0, certSn.length);
            offset += certSn.length;

            byte[] notBefore = new byte[AVQ_CERT_TIME_SIZE];
            System.arraycopy(blob, offset, notBefore, 0, notBefore.length);
            offset += notBefore.length;

            byte[] notAfter = new byte[AVQ_CERT_TIME_SIZE];
            System.arraycopy(blob, offset, notAfter, 0, notAfter.length);

            // A serial length byte outside 0..20 makes Record.from throw; the error is rewrapped
            // with the record's place, such as 2 of 3, so construction fails and no set is
            // returned.
            try {
                this.keys.add(Record.from(keyId, pubKey, certSnSize, certSn, notBefore, notAfter));
            } catch (Exception ex) {
                throw new IllegalStateException(String.format(PARSE_RECORD_ERROR, i + 1, count, ex.getMessage()), ex);
            }
            position = offset + notAfter.length;
        }
    }


    /**
     * Read-only view over the live list; the records and their byte arrays are handed out as they
     * are.
     */
    public Collection<Record> getKeys() {
        return Collections.unmodifiableCollection(keys);
    }


    /**
     * One parsed record whose fields are set once by Record.from and never reassigned.
     */
    public static class Record {
        private final byte[] keyId;
        private final byte[] pubKey;
        private final byte[] certSn;
        private final Date notBefore;
        private final Date notAfter;


        private Record(byte[] keyId, byte[] pubKey, byte[] certSn, Date notBefore, Date notAfter) {
            this.keyId = keyId;
            this.pubKey = pubKey;
            this.certSn = certSn;
            this.notBefore = notBefore;
            this.notAfter = notAfter;
        }

        /**
         * Expects the arrays exactly as init slices them: a one-byte length, a 20-byte serial slot
         * and two 14-byte time blobs.
         */
        static Record from(byte[] keyId, byte[] pubKey,
                           byte[] certSnSizeBlob, byte[] certSnBlob,
                           byte[] notBeforeBlob, byte[] notAfterBlob) {
            // The length byte is read as a signed Java byte, so 0x80 and above become negative and
            // the allocation throws, and a value above 20 makes the copy run past the slot and
            // throw. For a length byte of 8, the serial is the first 8 bytes of the slot and the
            // padding is dropped.
            int certSnSize = certSnSizeBlob[0];
            byte[] certSn = new byte[certSnSize];
            System.arraycopy(certSnBlob, 0, certSn, 0, certSnSize);

            Date notBefore = Date.from(notBeforeBlob);
            Date notAfter = Date.from(notAfterBlob);
            return new Record(keyId, pubKey, certSn, notBefore, notAfter);
        }


        public byte[] getCertSn() {
            return certSn;
        }

        public byte[] getKeyId() {
            return keyId;
        }

        public Date getNotAfter() {
            return notAfter;
        }

        public Date getNotBefore() {
            return notBefore;
        }

        public byte[] getPubKey() {
            return pubKey;
        }


        /**
         * Time held as ASCII digits in YYYYMMDDhhmmss order, split into per-component byte arrays
         * without validation.
         */
        public static class Date {
            final byte[] year;  // YYYY - 4
            final byte[] month; // MM - 2
            final byte[] day;   // DD - 2
            final byte[] hour;   // hh - 2
            final byte[] minute; // mm - 2
            final byte[] second; // ss - 2


            private Date(byte[] year, byte[] month, byte[] day, byte[] hour, byte[] minute, byte[] second) {
                this.year = year;
                this.month = month;
                this.day = day;
                this.hour = hour;
                this.minute = minute;
                this.second = second;
            }


            /**
             * Each byte is cast straight to a char, which is only meaningful for single-byte ASCII
             * content.
             */
            private StringBuilder append(byte[] buff, StringBuilder builder) {
                for (byte b : buff) {
                    builder.append((char) b);
                }
                return builder;
            }

            /**
             * The blob needs at least 14 bytes; positions 0-3 form the year, and each following
             * pair gives the month, day, hour, minute and second in turn.
             */
            static Date from(byte[] blob) {
                byte[] year = new byte[]{blob[0], blob[1], blob[2], blob[3]};
                byte[] month = new byte[]{blob[4], blob[5]};
                byte[] day = new byte[]{blob[6], blob[7]};
                byte[] hour = new byte[]{blob[8], blob[9]};
                byte[] minute = new byte[]{blob[10], blob[11]};
                byte[] second = new byte[]{blob[12], blob[13]};
                return new Date(year, month, day, hour, minute, second);
            }

            /**
             * Non-digit bytes make parseInt throw NumberFormatException, so invalid times surface
             * only when toDate is called.
             */
            private int toInt(byte[] buff) {
                return Integer.parseInt(append(buff, new StringBuilder()).toString());
            }


            public byte[] getDay() {
                return day;
            }

            public byte[] getHour() {
                return hour;
            }

            public byte[] getMinute() {
                return minute;
            }

            public byte[] getMonth() {
                return month;
            }

            public byte[] getSecond() {
                return second;
            }

            public byte[] getYear() {
                return year;
            }


            /**
             * Interpreted in the JVM default time zone, since this GregorianCalendar constructor
             * takes no zone; month digits '0','7', for example, parse to 7 and are passed as 6.
             */
            public java.util.Date toDate() {
                // GregorianCalendar months are zero-based
                return new GregorianCalendar(
                        toInt(year), toInt(month) - 1, toInt(day),
                        toInt(hour), toInt(minute), toInt(second)).getTime();
            }


            @Override
            public String toString() {
                // Renders the raw characters as YYYY-MM-DD hh:mm:ss without parsing them, so it
                // works even when toDate would fail.
                StringBuilder buffer = new StringBuilder();
                append(this.year, buffer);
                buffer.append("-");
                append(this.month, buffer);
                buffer.append("-");
                append(this.day, buffer);

                buffer.append(" ");
                append(this.hour, buffer);
                buffer.append(":");
                append(this.minute, buffer);
                buffer.append(":");
                append(this.second, buffer);
                return buffer.toString();
            }


        }
    }


}
