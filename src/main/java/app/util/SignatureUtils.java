/*
 * Computes a SHA-1 digest of an installed package's signing certificate, fetched through a
 * package-manager wrapper. It returns null when the package has other than one signature, or when
 * no SHA-1 digest can be created.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import wrappers.PackageManagerWrapper;

public class SignatureUtils {
    @Deprecated
    public static byte[] getSignatureSha1(Context context, String packageName) throws PackageManager.NameNotFoundException {
        PackageManagerWrapper packageManagerWrapper = PackageManagerWrapper.from(context);
        MessageDigest sha1 = null;
        // 64 = PackageManager.GET_SIGNATURES
        PackageInfo info = packageManagerWrapper.getPackageInfo(packageName, 64);
        // Only packages with exactly one signature are hashed. With none or with several, sha1
        // stays null and the method returns null.
        if (!(info.signatures == null || info.signatures.length != 1)) {
            sha1 = getMessageDigest("SHA1");
        }
        if (sha1 == null) {
            return null;
        }
        // The digest covers the raw bytes of that single signature.
        return sha1.digest(info.signatures[0].toByteArray());
    }

    public static MessageDigest getMessageDigest(String algorithm) {
        // getInstance is tried twice. Null is returned only if both attempts throw
        // NoSuchAlgorithmException, so callers must check the result.
        for (int index = 0; index < 2; index++) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
                if (messageDigest != null) {
                    return messageDigest;
                }
            } catch (NoSuchAlgorithmException e) {
            }
        }
        return null;
    }
}
