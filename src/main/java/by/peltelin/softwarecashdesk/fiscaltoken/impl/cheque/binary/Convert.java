/*
 * Defines the byte layouts BinaryWriter uses and BinaryReader mirrors: packed BCD identifiers,
 * six-byte dates, fixed-length CP1251 strings, three-byte quantities and six-byte sign-magnitude
 * sums. Every method is static and keeps no state.
 */
package by.peltelin.softwarecashdesk.fiscaltoken.impl.cheque.binary;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.Date;

final class Convert {

    /**
     * The digit count of a BCD identifier: one type digit plus ID_VALUE_LENGTH id digits, packed
     * into seven bytes.
     */
    static final int BCD_VALUE_LENGTH = 14;
    static final int ID_VALUE_LENGTH = 13;

    private static final int QUANTITY_SCALE = 3;
    private static final int SUM_SCALE = 2;
    private static final BigInteger SUM_MODULUS = BigInteger.valueOf(100);


    /**
     * Converts in the default time zone; the year keeps only its last two digits, and the month is
     * stored 1-based.
     */
    static byte[] dateToBytes(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        byte month = (byte) (calendar.get(Calendar.MONTH) + 1);
        byte day = (byte) calendar.get(Calendar.DAY_OF_MONTH);
        byte year = (byte) (calendar.get(Calendar.YEAR) % 100);
        byte hour = (byte) calendar.get(Calendar.HOUR_OF_DAY);
        byte minute = (byte) calendar.get(Calendar.MINUTE);
        byte second = (byte) calendar.get(Calendar.SECOND);
        return new byte[]{month, day, year, hour, minute, second};
    }


    /**
     * length counts digits. Bytes are walked from the last one back, low nibble then high, each
     * digit worth ten times the previous one. Bytes 0x12 0x34 with length 4 give 4 + 30 + 200 +
     * 1000 = 1234. The 18-digit cap keeps the result within a long.
     */
    static long decodeBcdToLong(final byte[] bcdBytes, final int offset, final int length) {
        if (length > 18) throw new IndexOutOfBoundsException("Buffer too big to decode as long");
        long idValue = 0, base = 1;
        int start = offset + (length / 2) + (length % 2);

        for (int i = start - 1; i >= offset; i--) {
            int value = bcdBytes[i];
            idValue += base * (value & 0x0F);
            base *= 10;
            idValue += base * ((value & 0xF0) >> 4);
            base *= 10;
        }

        return idValue;
    }


    /**
     * array needs room for half the digits, rounded up, and the characters are not checked to be
     * digits. For "123", the odd length puts 0x01 in the first byte and 0x23 in the second.
     */
    static void encodeBcd(final String input, final byte[] array) {
        int i = (input.length() % 2 == 1) ? 1 : 0;

        int j = 0;

        // Первую тетраду преобразуем отдельно,
        // а если длина нечётная, то в первом байте
        // старшая тетрада окажется нулём.
        if (i == 1) {
            array[j++] = (byte) (input.charAt(0) - '0');
        }

        while (i < input.length()) {
            array[j++] = (byte) ((input.charAt(i++) - '0') << 4 //
                    | (input.charAt(i++) - '0'));
        }
    }


    /**
     * Truncates to three decimals and keeps the low 24 bits of the unscaled value, high byte
     * first: 1.2345 becomes 1234, giving bytes 0x00 0x04 0xD2. A quantity must stay below
     * 16777.216 to survive intact.
     */
    static byte[] quantityToBytes(final BigDecimal number) {
        if (number == null) throw new IllegalArgumentException("value can't be null");

        BigDecimal value = number.setScale(QUANTITY_SCALE, RoundingMode.DOWN);

        int i = value.unscaledValue().intValue();
        byte j = (byte) (i >>> (Byte.SIZE * 2));
        byte k = (byte) (i >>> (Byte.SIZE * 1));
        byte l = (byte) (i >>> (Byte.SIZE * 0));

        return new byte[]{j, k, l};
    }


    /**
     * CP1251 encodes one byte per character, so the length check on characters also bounds the
     * bytes; shorter input leaves trailing zero bytes.
     */
    static byte[] stringToBytes(final String input, final int length) throws IOException {
        if (input == null) throw new IllegalArgumentException("value can't be null");

        if (input.length() > length)
            throw new IOException("Cant't convert \"" + input + "\". Fixed length is " + length);

        byte[] array = new byte[length];
        byte[] value = input.getBytes("CP1251");
        System.arraycopy(value, 0, array, 0, value.length);

        return array;
    }


    /**
     * Uses sign-magnitude: -12.345 becomes 12.34 after truncation, and its 1234 hundredths split
     * into remainder 34 and roubles 12. Then 0x80 is ORed into the first rouble byte.
     */
    static byte[] sumToBytes(final BigDecimal money) {
        if (money == null) throw new IllegalArgumentException("value can't be null");

        boolean isNegative = money.signum() < 0;

        BigDecimal absMoney = isNegative ? money.abs() : money;
        BigDecimal value = absMoney.setScale(SUM_SCALE, RoundingMode.DOWN);
        BigInteger encodedValue = value.unscaledValue();

        BigInteger remainder = encodedValue.mod(SUM_MODULUS);
        long rubles = encodedValue.subtract(remainder).divide(SUM_MODULUS).longValue();
        long copecs = remainder.longValue();

        byte[] rublesBuffer = Util.longToBytes(rubles, 5);
        byte[] copecsBuffer = Util.longToBytes(copecs, 1);

        if (isNegative)
            rublesBuffer[0] = (byte) (rublesBuffer[0] | 0x80);

        ByteArrayOutputStream resultBuffer = new ByteArrayOutputStream();

        resultBuffer.write(rublesBuffer, 0, rublesBuffer.length);
        resultBuffer.write(copecsBuffer, 0, copecsBuffer.length);

        return resultBuffer.toByteArray();
    }

    // Общие методы

    static class BcdValue {

        final int type;
        final long id;

        BcdValue(final int type, final long id) {
            this.type = type;
            this.id = id;
        }
    }

    /**
     * Type 1 and id 42 give "1", eleven zeros and then "42", fourteen digits in all. A type above
     * 9 or an id longer than thirteen digits makes the string longer than fourteen, and encodeBcd
     * then runs past toBcd's seven-byte array.
     */
    private static String toBCDString(final Convert.BcdValue encodable) {
        String suffix = "0";

        String idString = String.valueOf(encodable.id);

        StringBuilder result = new StringBuilder();

        result.append(encodable.type);

        if (idString.length() < ID_VALUE_LENGTH) {
            for (int i = 0; i < ID_VALUE_LENGTH - idString.length(); i++) {
                result.append(suffix);
            }
        }

        result.append(idString);

        return result.toString();
    }

    static byte[] toBcd(final BcdValue encodable) {
        byte[] array = new byte[BCD_VALUE_LENGTH / 2];

        encodeBcd(toBCDString(encodable), array);

        return array;
    }

    static final byte[] toByte(final int value) {
        return new byte[]{(byte) value};
    }

    static final byte[] toIntBytes(final long value) {
        return Util.longToBytes(value, 4);
    }

    static final byte[] toShortBytes(final long value) {
        return Util.longToBytes(value, 2);
    }
}
