package by.peltelin.crypto.avcj.bake;

import by.peltelin.crypto.avcj.belt.BeltKeyRep;
import by.peltelin.crypto.avcj.belt.BeltMD;
import by.peltelin.crypto.avcj.utils.IntsBytesCvt;

import java.util.Arrays;

/**
 * Реализация KDF на основе алгоритма Bake.<br>
 * Использование:<br>
 * {@code<br>
 * kdf kdf = new kdf();<br>
 * kdf.update(IKM1);<br>
 * kdf.update(IKM2);<br>
 * kdf.keyRep(label, KEY, 0);<br>
 * }<br>
 * Class may be reused within one instance call reset() method.<br>
 * reset() 1. reset internal buffer and state. 2. zeroize the key.
 */
public class kdf {

    /**
     * Twelve bytes of 0xFF (96 bits), passed to every key repetition.
     */
    private final static byte[] one_96 = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};

    BeltMD md = new BeltMD();
    byte[] key = null;

    public kdf() {
        reset();
    }

    public final void clean() {
        reset();
    }

    public final void keyRep(int label, byte[] K, int offset) {

        byte[] Y = new byte[16];
        // Label is written at offset 0 of the 16-byte header; the remaining bytes stay zero.
        IntsBytesCvt.copyIntToBytes(label, Y, 0);

        // The digest is taken once, on the first keyRep. After that, update throws until reset,
        // and every label reuses the same key.
        if (key == null) {
            key = md.getDigest();
        }

        // 256 bits = 32 bytes written into K starting at offset.
        BeltKeyRep.rep(key, one_96, Y, 256, K, offset);
    }

    public final byte[] keyRep(int label) {
        byte[] K = new byte[32];
        keyRep(label, K, 0);
        return K;
    }

    public final void reset() {
        // Zero the derived key before dropping it.
        if (key != null) {
            Arrays.fill(key, (byte) 0);
        }
        key = null;
        md.reset();
    }

    public final void update(byte[] data) {
        if (key != null) {
            throw new IllegalStateException();
        }
        md.update(data, 0, data.length);
    }

}
