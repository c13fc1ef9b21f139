/*
 * Derives an m-bit key from key x and two headers. A 16-int block is built from a constant chosen
 * by the key and output sizes, 12 bytes of i, 16 bytes of i_ and the first eight ints of new
 * BeltKey(x).getEncoded(). That block goes through BeltSigma.S1 and S2, and then every working
 * array is zeroed.
 */
package by.peltelin.crypto.avcj.belt;

import by.peltelin.crypto.avcj.utils.IntsBytesCvt;

import java.util.Arrays;

public class BeltKeyRep {

	public static final void rep(byte[] x, byte[] i, byte[] i_, int m, byte[] y, int yPos) {
		int k = x.length * 8;
		int[] state1 = new int[16];
		if ((k != 128) && (k != 192) && (k != 256))
			throw new IllegalArgumentException("Error. length of x  excepted in {16,24,24}, real:" + x.length + ".");
		if ((m != 128) && (m != 192) && (m != 256))
			throw new IllegalArgumentException("Error. m excepted in {16,24,24}, real:" + m + ".");
		if ((k == 128) && (m == 128))
			state1[0] = -927296335;
		if ((k == 192) && (m == 128))
			state1[0] = 316072795;
		if ((k == 192) && (m == 192))
			state1[0] = -4149156;
		if ((k == 256) && (m == 128))
			state1[0] = 450636769;
		if ((k == 256) && (m == 192))
			state1[0] = 947301313;
		if ((k == 256) && (m == 256))
			state1[0] = 2070232307;
		state1[1] = IntsBytesCvt.bytesToInt(i, 0);
		state1[2] = IntsBytesCvt.bytesToInt(i, 4);
		state1[3] = IntsBytesCvt.bytesToInt(i, 8);
		state1[4] = IntsBytesCvt.bytesToInt(i_, 0);
		state1[5] = IntsBytesCvt.bytesToInt(i_, 4);
		state1[6] = IntsBytesCvt.bytesToInt(i_, 8);
		state1[7] = IntsBytesCvt.bytesToInt(i_, 12);
		BeltKey kt = new BeltKey(x);
		int[] yi = kt.getEncoded();
		System.arraycopy(yi, 0, state1, 8, 8);
		int[] state3 = new int[4];
		// S1 must run first, because its result in state3 is an input to S2; S2 then overwrites
		// yi, so the key words no longer sit there.
		BeltSigma.S1(state1, state3);
		BeltSigma.S2(state1, state3, yi);
		IntsBytesCvt.copyIntsToBytes(yi, y, yPos, m / 8);
		Arrays.fill(state1, 0);
		Arrays.fill(yi, 0);
		Arrays.fill(state3, 0);
		kt.clean();
	}

	/**
	 * Checks m before allocating y, e.g. m = 192 gives a 24-byte result.
	 */
	public static final byte[] rep(byte[] x, byte[] i, byte[] i_, int m) {
		if ((m != 128) && (m != 192) && (m != 256))
			throw new IllegalArgumentException("Error. m excepted in {16,24,24}, real:" + m + ".");
		byte[] y = new byte[m / 8];
		rep(x, i, i_, m, y, 0);
		return y;
	}
}
