/*
 * Reverses the BeltKeyWrap transform. init sets the key and the 16-byte check value, and UnWrapTo
 * undoes the 2n rounds on a copy of the input. The data is released only when its last 16 bytes
 * equal that value. The UnWrap forms allocate length - 16 bytes and return null when the check
 * fails.
 */
package by.peltelin.crypto.avcj.belt;

import java.util.Arrays;

public class BeltKeyUnWrap {

	public static final int IV_SIZE = 16;
	private final int[] keyValue = new int[8];
	private final byte[] ivValue = new byte[16];

	public final byte[] UnWrap(byte[] wrappedData) {
		byte[] resultBuf = new byte[wrappedData.length - 16];
		if (this.UnWrapTo(wrappedData, 0, wrappedData.length, resultBuf, 0))
			return resultBuf;
		return null;
	}

	public final byte[] UnWrap(byte[] wrappedData, int datapos, int datalen) {
		byte[] resultBuf = new byte[datalen - 16];
		if (this.UnWrapTo(wrappedData, datapos, datalen, resultBuf, 0))
			return resultBuf;
		return null;
	}

	public final boolean UnWrapTo(byte[] wrappedData, int datapos, int datalen, byte[] unwrappedDataBuf,
			int unwrappedDataPos) {
		if (datalen < 32)
			return false;
		byte[] data = new byte[datalen];
		// n is the block count rounded up, e.g. 40 bytes give n = 3 and six rounds.
		int n = (datalen + 16 - 1) / 16;
		System.arraycopy(wrappedData, datapos, data, 0, datalen);
		byte[] buf1 = new byte[16];
		int h, blockpos, j;
		// Rounds run from 2n down to 1. The tail block moves to the front, its encryption and the
		// counter i are xored into the new tail, and blocks 1..n-2 are xored into the front block,
		// which restores block 0.
		for (int i = 2 * n; i >= 1; i--) {
			h = datalen - 16;
			System.arraycopy(data, h, buf1, 0, 16);
			System.arraycopy(data, 0, data, 16, h);
			System.arraycopy(buf1, 0, data, 0, 16);
			BeltBlock.enc(buf1, keyValue);
			int xorpos = h;
			for (int k = 0; k < 16; k++) {
				data[xorpos++] ^= buf1[k];
			}
			data[h++] ^= i;
			data[h++] ^= i >>> 8;
			data[h++] ^= i >>> 16;
			data[h] ^= i >>> 24;
			for (j = 1; j < n - 1; j++) {
				blockpos = j * 16;
				for (int k = 0; k < 16; k++) {
					data[k] ^= data[blockpos];
					blockpos++;
				}
			}
		}
		int hh = datalen - 16;
		for (int k = 0; k < 16; k++) {
			// On a mismatch nothing is written to unwrappedDataBuf.
			if (data[hh++] != ivValue[k]) {
				return false;
			}
		}
		System.arraycopy(data, 0, unwrappedDataBuf, unwrappedDataPos, datalen - 16);
		return true;
	}

	public final void clean() {
		Arrays.fill(keyValue, 0);
	}

	public final void init(BeltKey keyvalue, byte[] ivValue) {
		keyvalue.copyEncoded(this.keyValue);
		System.arraycopy(ivValue, 0, this.ivValue, 0, 16);
	}
}
