package by.peltelin.softwarecashdesk.util;

/**
 * Standard Base64 (RFC 4648, padded, no line breaks) for the fiscal server's JSON fields.
 */
public final class Base64 {

    private Base64() {
    }

    public static String encodeBase64ToString(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decodeBase64(String data) {
        return java.util.Base64.getMimeDecoder().decode(data);
    }
}
