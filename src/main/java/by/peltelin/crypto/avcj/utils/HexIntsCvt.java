package by.peltelin.crypto.avcj.utils;

/**
 * A 32-bit word as hex text of its little-endian bytes.
 */
public class HexIntsCvt {

	public static final String int2Hex(int value) {
		byte[] b = new byte[4];
		IntsBytesCvt.copyIntToBytes(value, b, 0);
		return HexBytesCvt.bytes2Hex(b);
	}
}
