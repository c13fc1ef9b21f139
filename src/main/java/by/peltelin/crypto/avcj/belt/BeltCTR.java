package by.peltelin.crypto.avcj.belt;

import by.peltelin.crypto.avcj.utils.IntsBytesCvt;

import java.util.Arrays;

/**
 * Шифрование в режиме счетчика belt-ctr (СТБ 34.101.31, 7.5). Зашифрование и расшифрование
 * совпадают: данные складываются с гаммой на месте.
 */
public class BeltCTR {

	public static final int IV_SIZE = 16;
	private final int[] keyValue = new int[8];
	/** счетчик s */
	private final int[] ctr = new int[4];
	/** гамма текущего блока */
	private final byte[] gamma = new byte[16];
	/** использовано байтов гаммы */
	private int used = 16;

	public final void init(BeltKey key) {
		key.copyEncoded(keyValue);
		Arrays.fill(ctr, 0);
		used = 16;
	}

	public final void reset(byte[] iv) {
		reset(iv, 0);
	}

	/**
	 * Starts a new message with the 16-byte start value at iv[pos]: s := E(S, K).
	 */
	public final void reset(byte[] iv, int pos) {
		for (int i = 0; i < 4; i++)
			ctr[i] = IntsBytesCvt.bytesToInt(iv, pos + 4 * i);
		BeltBlock.enc(ctr, keyValue);
		used = 16;
	}

	public final void update(byte[] data) {
		update(data, 0, data.length);
	}

	public final void update(byte[] data, int offset, int len) {
		for (int i = 0; i < len; i++) {
			if (used == 16)
				nextGamma();
			data[offset + i] ^= gamma[used++];
		}
	}

	/** s := s + 1 (mod 2^128), gamma := E(s, K) */
	private void nextGamma() {
		for (int i = 0; i < 4; i++)
			if (++ctr[i] != 0)
				break;
		int[] t = ctr.clone();
		BeltBlock.enc(t, keyValue);
		IntsBytesCvt.copyIntsToBytes(t, gamma, 0, 16);
		Arrays.fill(t, 0);
		used = 0;
	}

	public final void clean() {
		Arrays.fill(keyValue, 0);
		Arrays.fill(ctr, 0);
		Arrays.fill(gamma, (byte) 0);
		used = 16;
	}
}
