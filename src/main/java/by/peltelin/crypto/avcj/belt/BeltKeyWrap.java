/*
 * Wraps data under a block-cipher key. macData and the optional additionalMacData are joined, the
 * 16-byte value from init is appended, and 2n mixing rounds run over the buffer, so the output is
 * 16 bytes longer than the input. init must precede any wrap, and BeltKeyUnWrap with the same key
 * and value reverses it.
 */
package by.peltelin.crypto.avcj.belt;

import java.util.Arrays;

public class BeltKeyWrap {

	public static final int IV_SIZE = 16;
	private final int[] keyValue = new int[8];
	private final byte[] ivValue = new byte[16];

	public final byte[] Wrap(byte[] macData) {
		return this.Wrap(macData, null);
	}

	public final byte[] Wrap(byte[] macData, byte[] additionalMacData) {
		int h = macData.length;
		if (additionalMacData != null)
			h += additionalMacData.length;
		byte[] resultBuf = new byte[h + 16];
		this.WrapTo(macData, additionalMacData, resultBuf, 0);
		return resultBuf;
	}

	public final void WrapTo(byte[] macData, byte[] resultBuf, int resultPos) {
		this.WrapTo(macData, null, resultBuf, resultPos);
	}

	public final void WrapTo(byte[] macData, byte[] additionalMacData, byte[] resultBuf, int resultPos) {
		int h = macData.length;
		if (additionalMacData != null)
			h += additionalMacData.length;
		int datalen = h + 16;
		byte[] da = new byte[datalen];
		// n = ceil(datalen/16); e.g. 32 input bytes give datalen 48, n = 3 and six rounds.
		int n = (datalen - 1) / 16 + 1;
		System.arraycopy(macData, 0, da, 0, macData.length);
		if (additionalMacData != null)
			System.arraycopy(additionalMacData, 0, da, macData.length, additionalMacData.length);
		System.arraycopy(ivValue, 0, da, h, 16);
		byte[] b = new byte[16];
		byte[] bb = new byte[16];
		int blockpos;
		// Each round xors the first n-1 16-byte blocks into b and keeps that plain sum in bb. It
		// xors the encrypted sum and the counter i (low byte first) into the tail at h, then
		// shifts the first h bytes left by 16 and puts bb in the tail. For h = 20 the summed
		// blocks 0..15 and 16..31 overlap the tail 20..35.
		for (int i = 1; i <= 2 * n; i++) {
			Arrays.fill(b, (byte) 0);
			for (int j = 0; j < n - 1; j++) {
				blockpos = j * 16;
				for (int k = 0; k < 16; k++) {
					b[k] ^= da[blockpos];
					blockpos++;
				}
			}
			System.arraycopy(b, 0, bb, 0, 16);
			BeltBlock.enc(b, keyValue);
			int j = h;
			for (int k = 0; k < 16; k++) {
				da[j] = (byte) (da[j] ^ b[k]);
				j++;
			}
			da[h] ^= i;
			da[h + 1] ^= i >>> 8;
			da[h + 2] ^= i >>> 16;
			da[h + 3] ^= i >>> 24;
			System.arraycopy(da, 16, da, 0, h);
			System.arraycopy(bb, 0, da, h, 16);
		}
		System.arraycopy(da, 0, resultBuf, resultPos, datalen);
	}

	public final void clean() {
		Arrays.fill(keyValue, 0);
	}

	public final void init(BeltKey keyvalue, byte[] ivValue) {
		keyvalue.copyEncoded(this.keyValue);
		System.arraycopy(ivValue, 0, this.ivValue, 0, 16);
	}
}
