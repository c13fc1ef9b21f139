package by.peltelin.crypto.avcj.utils;

/**
 * 64-bit words and bytes, little-endian (least significant byte first).
 */
public class LongBytesCvt {

	public static final long bytesToLong(byte[] src, int srcPos) {
		long r = 0;
		for (int i = 7; i >= 0; i--)
			r = r << 8 | (src[srcPos + i] & 0xffL);
		return r;
	}

	public static final void copyLongToBytes(long value, byte[] dst, int dstPos) {
		for (int i = 0; i < 8; i++)
			dst[dstPos + i] = (byte) (value >>> (i << 3));
	}
}
