/*
 * Computes a 32-byte hash over input fed in any number of update calls. Bytes collect in a 32-byte
 * buffer, and each full block is run with the chaining words h through BeltSigma.S1 and S2, giving
 * a new h. S1's output is also xored into s, and the bit count grows by 256. copyDigest zero-pads
 * the last partial block and runs a final block built from the bit count, s and h. It then writes
 * the result and resets the object.
 */
package by.peltelin.crypto.avcj.belt;

import by.peltelin.crypto.avcj.utils.IntsBytesCvt;

import java.util.Arrays;

public class BeltMD implements Cloneable {

	public static final int BLOCK_SIZE = 32;
	public static final int DIGEST_SIZE = 32;
	private static final byte[] BELT_H_INIT = new byte[] { -79, -108, -70, -56, 10, 8, -11, 59, 54, 109, 0, -114, 88,
			74, 93, -28, -123, 4, -6, -99, 27, -74, -57, -84, 37, 46, 114, -62, 2, -3, -50, 13 };
	private int[] h;
	private int[] s;
	/**
	 * The bit count is kept as 128 bits in four words, least significant first.
	 */
	private int[] length;
	private byte[] incompleteBlock;
	private int incompleteBlockLen;

	public BeltMD() {
		this.h = new int[8];
		this.s = new int[4];
		this.length = new int[4];
		this.incompleteBlock = new byte[32];
		this.reset();
	}

	/**
	 * Each array is copied, so the copy can be finished with copyDigest while this one keeps
	 * taking input.
	 */
	public BeltMD(BeltMD impl) {
		this.h = (int[]) impl.h.clone();
		this.s = (int[]) impl.s.clone();
		this.length = (int[]) impl.length.clone();
		this.incompleteBlock = (byte[]) impl.incompleteBlock.clone();
		this.incompleteBlockLen = impl.incompleteBlockLen;
	}

	/**
	 * Adds value bits with carry into the higher words; e.g. length[0] = 0xFFFFFF00 plus 256 gives
	 * 0x100000000, so length[0] becomes 0 and length[1] goes up by 1.
	 */
	private final void add(int value) {
		long tempValue = (value & 0xffffffffL) + (length[0] & 0xffffffffL);
		this.length[0] = (int) tempValue;
		if (tempValue > 0xffffffffL) {
			this.length[1]++;
			if (this.length[1] == 0) {
				this.length[2]++;
				if (this.length[2] == 0)
					this.length[3]++;
			}
		}
	}

	private final void doUpdateBlock(byte[] buf) {
		int[] t32 = new int[16];
		int[] s32 = new int[4];
		// t32 holds the 8 block words, then the 8 current h words. S1's result in s32 is both
		// xored into s and passed to S2, which writes the new h.
		IntsBytesCvt.copyBytesToInts(buf, t32, 0, 8);
		System.arraycopy(this.h, 0, t32, 8, 8);
		BeltSigma.S1(t32, s32);
		this.s[0] ^= s32[0];
		this.s[1] ^= s32[1];
		this.s[2] ^= s32[2];
		this.s[3] ^= s32[3];
		BeltSigma.S2(t32, s32, this.h);
		Arrays.fill(t32, 0);
		Arrays.fill(s32, 0);
	}

	private final void doUpdateFinalBlock(byte[] buf) {
		int[] t32 = new int[16];
		int[] h32 = new int[8];
		// An empty buffer adds no block, so an empty message or one that is a multiple of 32 bytes
		// ends with just the length block.
		if (this.incompleteBlockLen > 0) {
			Arrays.fill(incompleteBlock, incompleteBlockLen, 32, (byte) 0);
			doUpdateBlock(this.incompleteBlock);
			this.add(this.incompleteBlockLen << 3);
		}
		t32[0] = this.length[0];
		t32[1] = this.length[1];
		t32[2] = this.length[2];
		t32[3] = this.length[3];
		t32[4] = this.s[0];
		t32[5] = this.s[1];
		t32[6] = this.s[2];
		t32[7] = this.s[3];
		t32[8] = this.h[0];
		t32[9] = this.h[1];
		t32[10] = this.h[2];
		t32[11] = this.h[3];
		t32[12] = this.h[4];
		t32[13] = this.h[5];
		t32[14] = this.h[6];
		t32[15] = this.h[7];
		int[] s32 = new int[4];
		BeltSigma.S1(t32, s32);
		BeltSigma.S2(t32, s32, h32);
		BeltBlock.copyIntsToBytes(h32, buf);
		Arrays.fill(t32, 0);
		Arrays.fill(h32, 0);
		Arrays.fill(s32, 0);
	}

	/**
	 * Finishing resets the object, so take a copy with the constructor to get a digest and keep
	 * hashing.
	 */
	public final void copyDigest(byte[] digestBuf) {
		this.doUpdateFinalBlock(digestBuf);
		this.reset();
	}

	public final byte[] getDigest() {
		byte[] digestBuf;
		this.copyDigest(digestBuf = new byte[32]);
		return digestBuf;
	}

	public final void reset() {
		Arrays.fill(this.s, 0);
		Arrays.fill(this.length, 0);
		Arrays.fill(this.incompleteBlock, (byte) 0);
		this.incompleteBlockLen = 0;
		BeltBlock.copyBytesToInts(BELT_H_INIT, this.h);
	}

	public final void update(byte inputByte) {
		// Between calls incompleteBlockLen stays in 0..31, because a full buffer is processed at
		// once.
		if (this.incompleteBlockLen < 32)
			this.incompleteBlock[this.incompleteBlockLen++] = inputByte;
		if (this.incompleteBlockLen == 32) {
			this.doUpdateBlock(this.incompleteBlock);
			this.add(BLOCK_SIZE << 3);
			this.incompleteBlockLen = 0;
		}
	}

	public final void update(byte[] inBuf) {
		this.update(inBuf, 0, inBuf.length);
	}

	public final void update(byte[] inBuf, int offset, int len) {
		int inLen = len;
		int inPos = offset;
		// Tops up a partial buffer first. E.g. with 10 buffered bytes and len 60, 22 bytes finish
		// that block, the next 32 form one more block and 6 stay buffered.
		if (this.incompleteBlockLen > 0) {
			if (this.incompleteBlockLen + len < 32) {
				System.arraycopy(inBuf, inPos, incompleteBlock, this.incompleteBlockLen, len);
				this.incompleteBlockLen += len;
				return;
			}
			System.arraycopy(inBuf, inPos, incompleteBlock, this.incompleteBlockLen, 32 - this.incompleteBlockLen);
			inPos += 32 - this.incompleteBlockLen;
			inLen -= 32 - this.incompleteBlockLen;
			this.doUpdateBlock(this.incompleteBlock);
			this.add(BLOCK_SIZE << 3);
		}
		while (inLen >= BLOCK_SIZE) {
			System.arraycopy(inBuf, inPos, this.incompleteBlock, 0, 32);
			this.doUpdateBlock(this.incompleteBlock);
			this.add(BLOCK_SIZE << 3);
			inPos += BLOCK_SIZE;
			inLen -= BLOCK_SIZE;
		}
		this.incompleteBlockLen = inLen;
		System.arraycopy(inBuf, inPos, this.incompleteBlock, 0, inLen);
	}
}
