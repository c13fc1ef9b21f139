package by.peltelin.softwarecashdesk.fiscaltoken.impl.cheque.binary;

/**
 * Unsigned big-endian integers of a given byte length, as the token's documents carry them.
 */
final class Util {

    private Util() {
    }

    static long bytesToLong(byte[] bytes, int length) {
        long result = 0;
        for (int i = 0; i < length; i++) {
            result = (result << 8) | (bytes[i] & 0xFF);
        }
        return result;
    }

    static byte[] longToBytes(long value, int length) {
        byte[] result = new byte[length];
        for (int i = length - 1; i >= 0; i--) {
            result[i] = (byte) (value & 0xFF);
            value >>>= 8;
        }
        return result;
    }
}
