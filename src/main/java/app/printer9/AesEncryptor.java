/*
 * Encrypts UTF-8 text with AES under a caller-supplied raw key and returns the ciphertext as
 * Base64 text, through one shared instance.
 */
package app.printer9;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import kotlin.text.Charsets;

public final class AesEncryptor {

    public static final AesEncryptor INSTANCE = new AesEncryptor();

    public final String encrypt(String string, byte[] secret)
        throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
               IllegalBlockSizeException, NoSuchPaddingException {
        // The bare name "AES" leaves block mode and padding to the provider's default
        // transformation.
        Cipher cipher = Cipher.getInstance("AES");
        // The key bytes are used directly, so their length must be 16, 24 or 32, or init throws
        // InvalidKeyException.
        SecretKeySpec key = new SecretKeySpec(secret, "AES");
        cipher.init(Cipher.ENCRYPT_MODE, key);

        byte[] bytes = string.getBytes(Charsets.UTF_8);

        byte[] encrypted = cipher.doFinal(bytes);

        // DEFAULT flags wrap the output at 76 characters and end it with a newline, unlike the
        // NO_WRAP output of Md5Hasher.
        String encoded = Base64.encodeToString(encrypted, Base64.DEFAULT);

        return encoded;
    }

    private AesEncryptor() {
    }
}
