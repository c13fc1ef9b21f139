package by.peltelin.crypto.avcj.utils;

/**
 * 32-bit words and bytes, little-endian (least significant byte first).
 */
public class IntsBytesCvt {

	public static final int bytesToInt(byte[] src, int srcPos) {
		return (src[srcPos] & 0xff) | (src[srcPos + 1] & 0xff) << 8 | (src[srcPos + 2] & 0xff) << 16
				| (src[srcPos + 3] & 0xff) << 24;
	}

	public static final void copyIntToBytes(int value, byte[] dst, int dstPos) {
		dst[dstPos] = (byte) value;
		dst[dstPos + 1] = (byte) (value >>> 8);
		dst[dstPos + 2] = (byte) (value >>> 16);
		dst[dstPos + 3] = (byte) (value >>> 24);
	}

	/**
	 * Reads count words from src, starting at byte 0, into dst from word dstPos.
	 */
	public static final void copyBytesToInts(byte[] src, int[] dst, int dstPos, int count) {
		for (int i = 0; i < count; i++)
			dst[dstPos + i] = bytesToInt(src, i * 4);
	}

	/**
	 * Writes the first len bytes of the words of src to dst from dstPos.
	 */
	public static final void copyIntsToBytes(int[] src, byte[] dst, int dstPos, int len) {
		for (int i = 0; i < len; i++)
			dst[dstPos + i] = (byte) (src[i >> 2] >>> ((i & 3) << 3));
	}

	public static final void copyIntsToBytes(int[] src, byte[] dst, int len) {
		copyIntsToBytes(src, dst, 0, len);
	}
}
