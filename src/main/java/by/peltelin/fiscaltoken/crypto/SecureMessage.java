/*
 * Protects channel messages with belt counter-mode encryption under K0 and a belt MAC under K1.
 * wrap outputs 16 random bytes that seed the counter, then the ciphertext, then an 8-byte MAC over
 * both; unwrap checks that MAC before decrypting. init must run before either method, and wrap
 * also needs setRng.
 */
package by.peltelin.fiscaltoken.crypto;

import by.peltelin.crypto.avcj.belt.BeltCTR;
import by.peltelin.crypto.avcj.belt.BeltKey;
import by.peltelin.crypto.avcj.belt.BeltMac;

/**
 * класс инкапсулирующий защшиту сообщений по каналу. при помощи wrap шифрует сообщения, а затем вычисляет значение 'имитовстаки'. перекрёстно проверяет целостность
 * сообщения.  
 */
public class SecureMessage {

    private boolean ready = false;

    private BeltCTR enc_ctx = new BeltCTR();
    private BeltMac hmac_ctx = new BeltMac();

    private Rng rng;

    SecureMessage() {
    }

    SecureMessage(byte[] k0, byte[] k1) {
        init(k0, k1);
    }

    public void clean() {
        ready = false;
        enc_ctx.clean();
        hmac_ctx.clean();
    }

    public void init(byte[] k0, byte[] k1) {
        BeltKey beltKey = new BeltKey(k0);
        enc_ctx.init(beltKey);
        beltKey.clean();
        beltKey = new BeltKey(k1);
        hmac_ctx.init(beltKey);
        beltKey.clean();
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    public void setRng(Rng rng) {
        this.rng = rng;
    }

    byte[] unwrap(byte[] input, int offset, int length) {
        // Input needs at least the 16-byte prefix and the 8-byte MAC; a 34-byte input yields 10
        // bytes.
        int res_length = length - 16 - 8;
        if (res_length < 0) {
            throw new IllegalArgumentException("Error. Input data to short");
        }
        hmac_ctx.reset();
        hmac_ctx.update(input, offset, length - 8);
        // The MAC is checked before any decryption, so tampered input throws SecurityException and
        // no plaintext is produced.
        if (!hmac_ctx.hmacEquals(input, offset + length - 8)) {
            throw new SecurityException("Error. Message not authenticated");
        }
        byte[] res = new byte[res_length];
        System.arraycopy(input, offset + 16, res, 0, res_length);
        // Decryption applies the same counter-mode update in place to the copied ciphertext,
        // seeded by the 16 prefix bytes.
        enc_ctx.reset(input, offset);
        enc_ctx.update(res);
        return res;
    }

    byte[] wrap(byte[] input, int offset, int length) {
        if (rng == null) {
            throw new IllegalStateException("Wrap wrap eror. RNG not set.");
        }
        int resLen = length + 16;
        byte[] res = new byte[resLen + 8];
        rng.copyTo(res, 0, 16);
        System.arraycopy(input, offset, res, 16, length);
        // The random prefix seeds the counter before bytes 16 onward are encrypted in place; the
        // MAC then covers prefix and ciphertext.
        enc_ctx.reset(res);
        enc_ctx.update(res, 16, length);
        hmac_ctx.reset();
        hmac_ctx.update(res, 0, resLen);
        hmac_ctx.hmacCopy(res, resLen);
        return res;
    }

}
