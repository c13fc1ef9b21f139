package by.peltelin.fiscaltoken.crypto;

/**
 * Curve of the BPACE handshake: bign-curve256v1 of STB 34.101.45 (p = 2^256 - 189, a = p - 3),
 * each value as a little-endian octet string.
 */
final class AuthCtxParams {

    static final byte[] curve_p_lebytes = le("43FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
    static final byte[] curve_a_lebytes = le("40FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
    static final byte[] curve_b_lebytes = le("F1039CD66B7D2EB253928B976950F54CBEFBD8E4AB3AC1D2EDA8F315156CCE77");
    static final byte[] curve_q_lebytes = le("07663D2699BF5A7EFC4DFB0DD68E5CD9FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");

    private AuthCtxParams() {
    }

    private static byte[] le(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
