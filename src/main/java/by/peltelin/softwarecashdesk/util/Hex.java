/*
 * Converts a byte array to lowercase hexadecimal, two characters per byte with the high nibble
 * first; an empty array gives an empty string.
 */
package by.peltelin.softwarecashdesk.util;

public class Hex {
    private Hex() {}

    /**
     * Создает hex-строку из массив байтов.
     *
     * @param bytes - массив байтов
     * @return hex-строка
     */
    public static String bytesToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();

        for (byte b : bytes) {
            // The mask drops sign bits from the shift; for 0xA5 the loop emits 'a', then '5'.
            int half = (b >>> 4) & 0x0F;
            int two_halfs = 0;
            do {
                sb.append((char) (half > 9 ? (half - 10) + 'a' : half + '0'));
                half = b & 0x0F;
            } while (two_halfs++ < 1);
        }

        return sb.toString();
    }
}
