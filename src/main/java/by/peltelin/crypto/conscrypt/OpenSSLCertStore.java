/*
 * Owns a native OpenSSL X509_STORE as a NativeRef, released through X509_STORE_free by a
 * MyResourceFinalizer. The no-argument constructor creates a new store with X509_STORE_new.
 */
package by.peltelin.crypto.conscrypt;

import by.peltelin.crypto.conscrypt.ref.OpenSSLNativeResourceFinalizer;

public class OpenSSLCertStore extends NativeRef {
    private static class MyResourceFinalizer extends OpenSSLNativeResourceFinalizer {
        public MyResourceFinalizer(OpenSSLCertStore ref) {
            super(ref);
        }

        @Override
        public void resourceFree(long context) {
            OpenSSLCertStore.free(context);
        }
    }

    public OpenSSLCertStore() {
        super(NativeCrypto.X509_STORE_new());
        new MyResourceFinalizer(this);
    }

    /**
     * An existing pointer passed here is always taken over and later freed by the finalizer; use
     * the two-argument form with autoFree false to leave ownership elsewhere.
     */
    public OpenSSLCertStore(long context) {
        super(context);
        new MyResourceFinalizer(this);
    }

    public OpenSSLCertStore(long context, boolean autoFree) {
        super(context);
        if (autoFree) {
            new MyResourceFinalizer(this);
        }
    }

    private static void free(long context) {
        NativeCrypto.X509_STORE_free(context);
    }
}
