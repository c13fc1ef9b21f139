package by.peltelin.crypto.avcj.utils;

/**
 * Bytes and hex text, two digits a byte, in array order.
 */
public class HexBytesCvt {

	private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

	public static final String bytes2Hex(byte[] bytes) {
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes)
			sb.append(DIGITS[(b >> 4) & 0xf]).append(DIGITS[b & 0xf]);
		return sb.toString();
	}

	/**
	 * Spaces are skipped; an odd number of digits is an error.
	 */
	public static final byte[] hexStringToByteArray(String s) {
		String h = s.replace(" ", "");
		if (h.length() % 2 != 0)
			throw new IllegalArgumentException("Odd length hex string: " + s);
		byte[] r = new byte[h.length() / 2];
		for (int i = 0; i < r.length; i++)
			r[i] = (byte) (Character.digit(h.charAt(2 * i), 16) << 4 | Character.digit(h.charAt(2 * i + 1), 16));
		return r;
	}
}
