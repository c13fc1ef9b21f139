/*
 * JCE CipherSpi that only wraps and unwraps keys with a Bign public or private key, doing the
 * cryptography in NativeCrypto.EVP_PKEY_wrap and EVP_PKEY_unwrap. An engineInit call must come
 * first, since it sets the direction, the native key and a fresh input buffer. engineUpdate only
 * collects bytes. engineDoFinal passes the collected prefix, the key and an optional 16-byte key
 * header to native code, then resets the write position. engineWrap and engineUnwrap both run
 * through engineDoFinal, and unwrap rebuilds a Key from the result.
 */
package by.peltelin.crypto.conscrypt;

import by.peltelin.crypto.conscrypt.util.EmptyArray;
import by.peltelin.crypto.conscrypt.util.SecretKeyGenericSpec;

import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherSpi;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.ShortBufferException;

public abstract class OpenSSLCipherBign extends CipherSpi {

    /**
     * True after init with an OpenSSLBignPrivateKey, false with an OpenSSLBignPublicKey.
     */
    private boolean usingPrivateKey;

    private boolean encrypting;

    /**
     * Native key taken from the Bign key at init; null until then, which keySizeBytes treats as
     * uninitialized.
     */
    private OpenSSLKey key;

    /**
     * Optional 16-byte key header passed to the native wrap/unwrap.
     */
    private byte[] keyHeader;

    /**
     * Collected input; begins as 48 bytes on every init and is replaced by a larger array when
     * engineUpdate needs room.
     */
    private byte[] buffer;

    /**
     * Count of valid bytes at the start of buffer; reset to 0 by init and after each
     * engineDoFinal.
     */
    private int bufferOffset;

    private boolean inputTooLarge;

    private void engineInitInternal(int opmode, Key key) throws InvalidKeyException {
        // The mode is checked before the key, so an unsupported mode fails with
        // InvalidParameterException even for a valid key.
        if (opmode == Cipher.WRAP_MODE) {
            this.encrypting = true;
        } else if (opmode == Cipher.UNWRAP_MODE) {
            this.encrypting = false;
        } else {
            throw new InvalidParameterException("Unsupported opmode " + opmode);
        }


        if (key instanceof OpenSSLBignPrivateKey) {
            OpenSSLBignPrivateKey openSSLKey = (OpenSSLBignPrivateKey) key;
            this.usingPrivateKey = true;
            this.key = openSSLKey.getOpenSSLKey();
        } else if (key instanceof OpenSSLBignPublicKey) {
            OpenSSLBignPublicKey openSSLKey = (OpenSSLBignPublicKey) key;
            this.usingPrivateKey = false;
            this.key = openSSLKey.getOpenSSLKey();
        } else {
            throw new InvalidKeyException("Need Bign private or public key");
        }

        // A fresh buffer on every init drops any input left pending from an earlier unfinished
        // operation.
        this.buffer = new byte[48];
        this.bufferOffset = 0;
        this.inputTooLarge = false;
    }

    /**
     * Before init this throws IllegalStateException; afterwards it returns 1024 for any key, and
     * paddedBlockSizeBytes returns the same, so block and output sizes are 1024 in both modes.
     */
    private int keySizeBytes() {
        if (key == null) {
            throw new IllegalStateException("cipher is not initialized");
        }
        return 1024;
    }

    private int paddedBlockSizeBytes() {
        return keySizeBytes();
    }


    @Override
    protected int engineDoFinal(byte[] input, int inputOffset, int inputLen, byte[] output,
        int outputOffset) throws ShortBufferException, IllegalBlockSizeException, BadPaddingException {
        // The whole result is computed before the room check, so on ShortBufferException it is
        // lost and the buffered input is already consumed. For example, outputOffset 10 and a
        // 32-byte result need 42 bytes, so a 40-byte output is rejected.
        byte[] thisOutput = engineDoFinal(input, inputOffset, inputLen);
        if ((outputOffset + thisOutput.length) > output.length) {
            throw new ShortBufferException("output buffer is too small " + output.length + " < "
                    + (outputOffset + thisOutput.length));
        }
        System.arraycopy(thisOutput, 0, output, outputOffset, thisOutput.length);
        return thisOutput.length;
    }

    @Override
    protected byte[] engineDoFinal(byte[] input, int offset, int len)
            throws IllegalBlockSizeException, BadPaddingException {

        if (input != null) {
            engineUpdate(input, offset, len);
        }

        if (inputTooLarge) {
            throw new IllegalBlockSizeException("input must be under " + buffer.length + " bytes");
        }

        byte[] nativeOutput = null;
        byte[] trimmedInput = buffer;
        // Only the written prefix reaches native code: with a 48-byte buffer and 32 bytes fed, a
        // 32-byte copy is made; when engineUpdate grew the buffer to exactly the data length, the
        // buffer itself is passed.
        if (buffer.length > bufferOffset) {
            trimmedInput = new byte[bufferOffset];
            System.arraycopy(buffer, 0, trimmedInput, 0, bufferOffset);
        }
        byte[] localKeyHeader = keyHeader;

        if (encrypting) {
            nativeOutput = NativeCrypto.EVP_PKEY_wrap(trimmedInput, key.getNativeRef(), localKeyHeader);
        } else {
            nativeOutput = NativeCrypto.EVP_PKEY_unwrap(trimmedInput, key.getNativeRef(), localKeyHeader);
        }

        key.getNativeRef().dummyTouch(); // Keep GC from finalizing out native key reference
        // Resetting the position lets the same instance start a new operation without re-init; the
        // possibly grown array is kept.
        bufferOffset = 0;

        return nativeOutput;
    }

    @Override
    protected int engineGetBlockSize() {
        if (encrypting) {
            return paddedBlockSizeBytes();
        } else {
            return keySizeBytes();
        }
    }

    @Override
    protected byte[] engineGetIV() {
        return null;
    }

    @Override
    protected int engineGetKeySize(Key key) {
        return 32;
    }

    @Override
    protected int engineGetOutputSize(int inputLen) {
        if (encrypting) {
            return keySizeBytes();
        } else {
            return paddedBlockSizeBytes();
        }
    }

    @Override
    protected AlgorithmParameters engineGetParameters() {
        return null;
    }

    @Override
    protected void engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random) throws InvalidAlgorithmParameterException, InvalidKeyException {
        if (params != null) {
            throw new InvalidAlgorithmParameterException("unknown param type: " + params.getClass().getName());
        }

        engineInitInternal(opmode, key);
    }

    @Override
    protected void engineInit(int opmode, Key key, SecureRandom random) throws InvalidKeyException {
        engineInitInternal(opmode, key);
    }

    @Override
    protected void engineInit(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException, InvalidKeyException {
        if (params != null) {
            if (params instanceof KeyHeaderWrapParameterSpec) {
                byte[] kh = ((KeyHeaderWrapParameterSpec) params).getKeyHeader();
                // Only exactly 16 bytes are accepted; the copy keeps later changes to the caller's
                // array from reaching the native call.
                if (kh.length != 16) {
                    throw new InvalidAlgorithmParameterException("Key header length must be 16 bytes");
                }
                keyHeader = Arrays.copyOfRange(kh, 0, kh.length);
            } else {
                throw new InvalidAlgorithmParameterException("Expected spec type: " + KeyHeaderWrapParameterSpec.class.getName());
            }
        }

        engineInitInternal(opmode, key);
    }

    @Override
    protected void engineSetMode(String mode) throws NoSuchAlgorithmException {
        throw new NoSuchAlgorithmException("mode not supported: " + mode);
    }

    @Override
    protected void engineSetPadding(String padding) throws NoSuchPaddingException {
        throw new NoSuchPaddingException("padding not supported: " + padding);
    }


    @Override
    protected Key engineUnwrap(byte[] wrappedKey, String wrappedKeyAlgorithm, int wrappedKeyType) throws InvalidKeyException, NoSuchAlgorithmException {
        try {
            // Bytes still buffered from engineUpdate end up in front of wrappedKey, because
            // engineDoFinal appends to the current buffer.
            byte[] encoded = engineDoFinal(wrappedKey, 0, wrappedKey.length);
            // Unwrapped bytes are decoded by type: X.509 encoding for public keys, PKCS#8 for
            // private keys, and raw material through SecretKeyGenericSpec for secret keys.
            if (wrappedKeyType == Cipher.PUBLIC_KEY) {
                KeyFactory keyFactory = KeyFactory.getInstance(wrappedKeyAlgorithm);
                return keyFactory.generatePublic(new X509EncodedKeySpec(encoded));
            } else if (wrappedKeyType == Cipher.PRIVATE_KEY) {
                KeyFactory keyFactory = KeyFactory.getInstance(wrappedKeyAlgorithm);
                return keyFactory.generatePrivate(new PKCS8EncodedKeySpec(encoded));
            } else if (wrappedKeyType == Cipher.SECRET_KEY) {
                SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(wrappedKeyAlgorithm);
                return keyFactory.generateSecret(new SecretKeyGenericSpec(encoded, null));
            } else {
                throw new UnsupportedOperationException(
                        "wrappedKeyType == " + wrappedKeyType);
            }
        } catch (IllegalBlockSizeException e) {
            // Cipher failures and undecodable encodings all surface as InvalidKeyException.
            throw new InvalidKeyException(e);
        } catch (BadPaddingException e) {
            throw new InvalidKeyException(e);
        } catch (InvalidKeySpecException e) {
            throw new InvalidKeyException(e);
        }
    }

    @Override
    protected int engineUpdate(byte[] input, int offset, int len, byte[] output,
            int outputOffset) {
        // Input is only buffered; nothing is written to output and 0 is returned, since all output
        // comes from engineDoFinal.
        engineUpdate(input, offset, len);
        return 0;
    }

    @Override
    protected byte[] engineUpdate(byte[] input, int offset, int len) {
        // Growth is to the exact size needed, keeping existing bytes: a 48-byte buffer holding 40
        // bytes plus len 20 becomes a 60-byte array, and bufferOffset ends at 60.
        if (bufferOffset + len > buffer.length) {
            if (bufferOffset > 0) {
                byte[] tmp = new byte[bufferOffset + len];
                System.arraycopy(buffer, 0, tmp, 0, bufferOffset);
                buffer = tmp;
            } else {
                buffer = new byte[bufferOffset + len];
            }
        }
        System.arraycopy(input, offset, buffer, bufferOffset, len);
        bufferOffset += len;
        return EmptyArray.BYTE;
    }

    @Override
    protected byte[] engineWrap(Key key) throws IllegalBlockSizeException {
        try {
            byte[] encoded = key.getEncoded();
            return engineDoFinal(encoded, 0, encoded.length);
        } catch (BadPaddingException e) {
            // BadPaddingException is rewrapped with its cause kept, because this method declares
            // only IllegalBlockSizeException.
            IllegalBlockSizeException ibse = new IllegalBlockSizeException();
            ibse.initCause(e);
            throw ibse;
        }
    }

    /**
     * Concrete variant that adds nothing and behaves exactly like Raw.
     */
    public static class PKCS1 extends OpenSSLCipherBign {
    }

    public static class Raw extends OpenSSLCipherBign {
    }
}
