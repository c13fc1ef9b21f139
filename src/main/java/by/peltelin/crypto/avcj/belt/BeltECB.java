package by.peltelin.crypto.avcj.belt;

import java.util.Arrays;

/**
 * Шифрование в режиме простой замены belt-ecb (СТБ 34.101.31, 7.2). Данные не короче 16 байтов
 * обрабатываются на месте; неполный последний блок обрабатывается с кражей шифртекста.
 */
public class BeltECB {

	public static final int ENCRYPT = 1;
	public static final int DECRYPT = 2;

	private final int[] keyValue = new int[8];
	private int mode;

	/**
	 * mode: 1 = encrypt, 2 = decrypt.
	 */
	public final void init(int mode, BeltKey key) {
		if (mode != ENCRYPT && mode != DECRYPT)
			throw new IllegalArgumentException("Error. Mode expected 1 or 2, real:" + mode + ".");
		this.mode = mode;
		key.copyEncoded(keyValue);
	}

	public final void update(byte[] data) {
		update(data, 0, data.length);
	}

	public final void update(byte[] data, int offset, int len) {
		if (len < 16)
			throw new IllegalArgumentException("Error. Data length expected >= 16, real:" + len + ".");
		int full = len / 16 * 16;
		int rest = len - full;
		// with a partial tail the last full block is processed together with it
		int end = offset + (rest == 0 ? full : full - 16);
		for (int pos = offset; pos < end; pos += 16)
			block(data, pos);
		if (rest != 0) {
			int last = end;
			block(data, last);
			// swap the first rest bytes of the processed block with the tail
			byte[] t = Arrays.copyOfRange(data, last, last + rest);
			System.arraycopy(data, last + 16, data, last, rest);
			System.arraycopy(t, 0, data, last + 16, rest);
			block(data, last);
			Arrays.fill(t, (byte) 0);
		}
	}

	private void block(byte[] data, int pos) {
		if (mode == ENCRYPT)
			BeltBlock.enc(data, pos, keyValue);
		else
			BeltBlock.dec(data, pos, keyValue);
	}

	public final void clean() {
		Arrays.fill(keyValue, 0);
	}
}
