/*
 * Encrypts and decrypts one 16-byte block under an 8-word key. The word forms of enc and dec run 8
 * rounds built from G and from key words chosen cyclically by k. The byte forms read 16 bytes at
 * an offset as four little-endian words, transform them and write them back. dec runs the rounds
 * from 8 down to 1 with the key indices and swaps reversed. BeltECB and BeltCTR call these methods
 * with words taken from BeltKey.
 */
package by.peltelin.crypto.avcj.belt;

import by.peltelin.crypto.avcj.utils.IntsBytesCvt;

import java.util.Arrays;

/**
 * Блочный шифр belt-block (СТБ 34.101.31): 128-битный блок, 256-битный ключ из 8 слов.
 * Слова и байты связаны в порядке little endian.
 */
public class BeltBlock {

	public static final int BLOCK_SIZE = 16;

	/** H-блок. */
	private static final byte[] H = new byte[] { -79, -108, -70, -56, 10, 8, -11, 59, 54, 109, 0, -114, 88, 74, 93, -28,
			-123, 4, -6, -99, 27, -74, -57, -84, 37, 46, 114, -62, 2, -3, -50, 13, 91, -29, -42, 18, 23, -71, 97, -127,
			-2, 103, -122, -83, 113, 107, -119, 11, 92, -80, -64, -1, 51, -61, 86, -72, 53, -60, 5, -82, -40, -32, 127,
			-103, -31, 43, -36, 26, -30, -126, 87, -20, 112, 63, -52, -16, -107, -18, -115, -15, -63, -85, 118, 56, -97,
			-26, 120, -54, -9, -58, -8, 96, -43, -69, -100, 79, -13, 60, 101, 123, 99, 124, 48, 106, -35, 78, -89, 121,
			-98, -78, 61, 49, 62, -104, -75, 110, 39, -45, -68, -49, 89, 30, 24, 31, 76, 90, -73, -109, -23, -34, -25,
			44, -113, 12, 15, -90, 45, -37, 73, -12, 111, 115, -106, 71, 6, 7, 83, 22, -19, 36, 122, 55, 57, -53, -93,
			-125, 3, -87, -117, -10, -110, -67, -101, 28, -27, -47, 65, 1, 84, 69, -5, -55, 94, 77, 14, -14, 104, 32,
			-128, -86, 34, 125, 100, 47, 38, -121, -7, 52, -112, 64, 85, 17, -66, 50, -105, 19, 67, -4, -102, 72, -96,
			42, -120, 95, 25, 75, 9, -95, 126, -51, -92, -48, 21, 68, -81, -116, -91, -124, 80, -65, 102, -46, -24,
			-118, -94, -41, 70, 82, 66, -88, -33, -77, 105, 116, -59, 81, -21, 35, 41, 33, -44, -17, -39, -76, 58, 98,
			40, 117, -111, 20, 16, -22, 119, 108, -38, 29 };

	/**
	 * G_r: замена каждого байта слова по H-блоку и циклический сдвиг влево на r.
	 */
	private static int G(int u, int r) {
		// Each byte of u, lowest first, is replaced through H and stays in its position; u >>> 24
		// is already below 256, so it needs no mask.
		int v = (H[u & 0xff] & 0xff) | (H[(u >>> 8) & 0xff] & 0xff) << 8 | (H[(u >>> 16) & 0xff] & 0xff) << 16
				| (H[u >>> 24] & 0xff) << 24;
		return Integer.rotateLeft(v, r);
	}

	/**
	 * Key word i, counting from 1 and wrapping every 8: i = 1 gives key[0], i = 8 gives key[7],
	 * and i = 9 gives key[0] again, so round 2 starts at key[7].
	 */
	private static int k(int[] key, int i) {
		return key[(i - 1) & 7];
	}

	/**
	 * Зашифрование блока из 4 слов на месте.
	 */
	public static final void enc(int[] block, int[] key) {
		int a = block[0], b = block[1], c = block[2], d = block[3], e, t;
		for (int i = 1; i <= 8; i++) {
			b ^= G(a + k(key, 7 * i - 6), 5);
			c ^= G(d + k(key, 7 * i - 5), 21);
			a -= G(b + k(key, 7 * i - 4), 13);
			// Adding e to b and subtracting it from c leaves b + c unchanged; dec computes e the
			// same way, from b + c, key index 7i - 3 and the round number i.
			e = G(b + c + k(key, 7 * i - 3), 21) ^ i;
			b += e;
			c -= e;
			d += G(c + k(key, 7 * i - 2), 13);
			b ^= G(a + k(key, 7 * i - 1), 21);
			c ^= G(d + k(key, 7 * i), 5);
			// a <-> b, c <-> d, b <-> c
			t = a; a = b; b = d; d = c; c = t;
		}
		block[0] = b;
		block[1] = d;
		block[2] = a;
		block[3] = c;
	}

	/**
	 * Расшифрование блока из 4 слов на месте.
	 */
	public static final void dec(int[] block, int[] key) {
		int a = block[0], b = block[1], c = block[2], d = block[3], e, t;
		// Round i takes key indices from 7i down to 7i - 6, the reverse of enc's order, and i runs
		// from 8 down to 1.
		for (int i = 8; i >= 1; i--) {
			b ^= G(a + k(key, 7 * i), 5);
			c ^= G(d + k(key, 7 * i - 1), 21);
			a -= G(b + k(key, 7 * i - 2), 13);
			e = G(b + c + k(key, 7 * i - 3), 21) ^ i;
			b += e;
			c -= e;
			d += G(c + k(key, 7 * i - 4), 13);
			b ^= G(a + k(key, 7 * i - 5), 21);
			c ^= G(d + k(key, 7 * i - 6), 5);
			// a <-> b, c <-> d, a <-> d
			t = a; a = c; c = d; d = b; b = t;
		}
		block[0] = c;
		block[1] = a;
		block[2] = d;
		block[3] = b;
	}

	/**
	 * Зашифрование 16 байтов block на месте.
	 */
	public static final void enc(byte[] block, int[] key) {
		enc(block, 0, key);
	}

	public static final void enc(byte[] block, int pos, int[] key) {
		int[] t = new int[4];
		// copyBytesToInts always reads from byte 0 of its source, so the 16 bytes are first copied
		// into a fresh array; block must hold bytes up to pos + 16, or the write-back throws.
		IntsBytesCvt.copyBytesToInts(Arrays.copyOfRange(block, pos, pos + 16), t, 0, 4);
		enc(t, key);
		IntsBytesCvt.copyIntsToBytes(t, block, pos, 16);
		// The temporary words are zeroed once they have been copied back.
		Arrays.fill(t, 0);
	}

	public static final void dec(byte[] block, int pos, int[] key) {
		int[] t = new int[4];
		IntsBytesCvt.copyBytesToInts(Arrays.copyOfRange(block, pos, pos + 16), t, 0, 4);
		dec(t, key);
		IntsBytesCvt.copyIntsToBytes(t, block, pos, 16);
		Arrays.fill(t, 0);
	}

	/**
	 * Заполняет все слова dst из байтов src.
	 */
	public static final void copyBytesToInts(byte[] src, int[] dst) {
		// Reads dst.length words, so src needs at least 4 × dst.length bytes.
		IntsBytesCvt.copyBytesToInts(src, dst, 0, dst.length);
	}

	/**
	 * Записывает все слова src в dst.
	 */
	public static final void copyIntsToBytes(int[] src, byte[] dst) {
		IntsBytesCvt.copyIntsToBytes(src, dst, 0, src.length * 4);
	}
}
