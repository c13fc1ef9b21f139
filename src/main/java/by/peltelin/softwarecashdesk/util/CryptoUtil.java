package by.peltelin.softwarecashdesk.util;

import java.security.SecureRandom;

public class CryptoUtil {
    private CryptoUtil() {}

    /**
     * Генерирует случайную последовательность байтов.
     *
     * @param length количество байт
     * @return сгенерированная случайная последовательность байтов
     */
    public static byte[] genRandomBytes(int length) {
        SecureRandom random = new SecureRandom();
        byte[] uid = new byte[length];
        random.nextBytes(uid);

        return uid;
    }

    /**
     * The length is counted in hex characters. An odd length rounds down: 7 gives 3 bytes and 6
     * characters.
     */
    public static String genRandomHexString(int length) {
        byte[] randomBytes = genRandomBytes(length / 2);

        return Hex.bytesToHexString(randomBytes);
    }
}
