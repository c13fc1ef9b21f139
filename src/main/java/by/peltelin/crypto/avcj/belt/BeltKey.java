/*
 * Expands a 16-, 24- or 32-byte key into the 8 words the belt routines use, hands them out only as
 * copies, and can zero them.
 */
package by.peltelin.crypto.avcj.belt;

import by.peltelin.crypto.avcj.utils.IntsBytesCvt;

import java.util.Arrays;

/**
 * Ключ belt: 16, 24 или 32 байта, расширенные до 8 32-битных слов (СТБ 34.101.31, 7.1).
 */
public class BeltKey {

	private final int[] value = new int[8];

	public BeltKey(byte[] key) {
		if (key.length != 16 && key.length != 24 && key.length != 32)
			throw new IllegalArgumentException("Error. Key length expected in {16,24,32}, real:" + key.length + ".");
		IntsBytesCvt.copyBytesToInts(key, value, 0, key.length / 4);
		// A 16-byte key fills words 0 to 3 and repeats them as words 4 to 7.
		if (key.length == 16) {
			System.arraycopy(value, 0, value, 4, 4);
		} else if (key.length == 24) {
			value[6] = value[0] ^ value[1] ^ value[2];
			value[7] = value[3] ^ value[4] ^ value[5];
		}
	}

	public final void copyEncoded(int[] dst) {
		System.arraycopy(value, 0, dst, 0, 8);
	}

	/**
	 * A copy of the 8 key words.
	 */
	public final int[] getEncoded() {
		return value.clone();
	}

	public final void clean() {
		Arrays.fill(value, 0);
	}
}
