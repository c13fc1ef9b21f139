package by.peltelin.crypto.math.utils;

public class BytesCvt {

	/**
	 * Reverses the array in place and returns it (little-endian to big-endian and back).
	 */
	public static final byte[] revBytes(byte[] b) {
		for (int i = 0, j = b.length - 1; i < j; i++, j--) {
			byte t = b[i];
			b[i] = b[j];
			b[j] = t;
		}
		return b;
	}
}
