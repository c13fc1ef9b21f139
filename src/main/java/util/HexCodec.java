package util;

/**
 * Hex text and byte conversions for the terminal protocols.
 */
public final class HexCodec {

    private HexCodec() {
    }

    /**
     * "0A1b" gives {0x0A, 0x1B}.
     */
    public static byte[] fromHex(String hex) {
        byte[] result = new byte[hex.length() / 2];
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return result;
    }

    /**
     * Four bytes, most significant first: 258 gives {0, 0, 1, 2}.
     */
    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }
}
