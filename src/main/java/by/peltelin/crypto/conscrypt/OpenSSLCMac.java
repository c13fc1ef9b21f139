/*
 * A MacSpi for CMAC over a native cipher. A subclass fixes the EVP cipher handle and the MAC
 * length, engineInit stores the secret key bytes, and each update feeds the current native CMAC
 * context. After doFinal, reset or init, that context is replaced by a fresh one keyed with the
 * stored bytes, so the next MAC can start at once. Direct ByteBuffers reach native code by
 * address; other buffers take MacSpi's default array path.
 */
package by.peltelin.crypto.conscrypt;

import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.MacSpi;
import javax.crypto.SecretKey;

/**
 * CMAC implementation backed by the native CMAC functions.
 */
public abstract class OpenSSLCMac extends MacSpi {

    /**
     * Reused by every single-byte update on this instance, so no array is allocated per byte.
     */
    private final byte[] singleByte = new byte[1];

    private NativeRef.CMAC_CTX ctx;

    /**
     * Kept so each new context can be keyed again; it is null until engineInit succeeds.
     */
    private byte[] keyBytes;

    private final long evp_cipher;

    private final int size;

    private OpenSSLCMac(long evp_cipher, int size) {
        this.evp_cipher = evp_cipher;
        this.size = size;
    }

    /**
     * The new context is keyed before ctx is assigned. Before init, no key bytes exist, so the
     * context is left unkeyed.
     */
    private final void resetContext() {
        NativeRef.CMAC_CTX newCtx = new NativeRef.CMAC_CTX(NativeCrypto.CMAC_CTX_new());

        if (keyBytes != null) {
            NativeCrypto.CMAC_Init(newCtx, keyBytes, evp_cipher);
        }

        ctx = newCtx;
    }

    @Override
    protected byte[] engineDoFinal() {
	byte[] result = NativeCrypto.CMAC_Final(ctx);
	// Resetting here lets the next update start a new MAC under the same key.
	resetContext();
	return result;
    }

    @Override
    protected int engineGetMacLength() {
        return size;
    }

    @Override
    protected void engineInit(Key key, AlgorithmParameterSpec params) throws InvalidAlgorithmParameterException,
	    InvalidKeyException {
	if (!(key instanceof SecretKey)) {
	    throw new InvalidKeyException("key must be a SecretKey");
	} else if (params != null) {
	    // Only a null spec is accepted; the key alone sets up CMAC here.
	    throw new InvalidAlgorithmParameterException("unknown parameter type");
	} else {
	    keyBytes = key.getEncoded();
	    if (keyBytes == null) {
		throw new InvalidKeyException("key cannot be encoded");
	    }
	}
	resetContext();
    }

    @Override
    protected void engineReset() {
	resetContext();
    }

    @Override
    protected void engineUpdate(byte input) {
        singleByte[0] = input;
        engineUpdate(singleByte, 0, 1);
    }

    @Override
    protected void engineUpdate(ByteBuffer input) {
	if (!input.hasRemaining()) {
	    return;
	}
	if (!input.isDirect()) {
	    super.engineUpdate(input);
	    return;
	}
	long inputPointer = NativeCrypto.getDirectBufferAddress(input);
	// A zero address means native code got no memory for the buffer, so the default copying path
	// is used.
	if (inputPointer == 0) {
	    super.engineUpdate(input);
	    return;
	}

	int position = input.position();
	if (position < 0) {
	    throw new RuntimeException("Negative position");
	}
	// Native code reads from the base address, so the position offset is added to point at the
	// first unread byte.
	inputPointer += position;

	int remaining = input.remaining();
	if (remaining < 0) {
	    throw new RuntimeException("Negative remaining amount");
	}

        NativeCrypto.CMAC_UpdateDirect(ctx, inputPointer, remaining);
	// Moving position past every remaining byte marks the whole buffer as consumed.
	input.position(position + remaining);
    }

    @Override
    protected void engineUpdate(byte[] input, int offset, int len) {
        NativeCrypto.CMAC_Update(ctx, input, offset, len);
    }

    /**
     * Implementation of CMAC-AES128-CBC message authentication algorithm.
     *
     */
    public static class CmacAES128cbc extends OpenSSLCMac {

        /**
         * 16 bytes is the AES block size, which is also the CMAC tag length.
         */
        private static final int SIZE = 16;
        /**
         * Looked up once when the class loads and shared by every instance.
         */
        private static final long EVP_CIPHER = NativeCrypto.EVP_get_cipherbyname("aes-128-cbc");

        public CmacAES128cbc() {
            super(EVP_CIPHER, SIZE);
        }

    }
}
