/*
 * Owns a native OpenSSL X509_STORE_CTX as a NativeRef, released through X509_STORE_CTX_free by a
 * MyResourceFinalizer. The no-argument constructor allocates one with X509_STORE_CTX_new.
 */
package by.peltelin.crypto.conscrypt;

import by.peltelin.crypto.conscrypt.ref.OpenSSLNativeResourceFinalizer;

public class OpenSSLCertStoreContext extends NativeRef {
    private static class MyResourceFinalizer extends OpenSSLNativeResourceFinalizer {
        public MyResourceFinalizer(OpenSSLCertStoreContext ref) {
            super(ref);
        }

        @Override
        public void resourceFree(long context) {
            OpenSSLCertStoreContext.free(context);
        }
    }

    public OpenSSLCertStoreContext() {
        super(NativeCrypto.X509_STORE_CTX_new());
        new MyResourceFinalizer(this);
    }

    public OpenSSLCertStoreContext(long context) {
        super(context);
        new MyResourceFinalizer(this);
    }

    /**
     * Passing autoFree false skips the finalizer, so this wrapper never frees the context; the
     * one-argument constructor always takes ownership.
     */
    public OpenSSLCertStoreContext(long context, boolean autoFree) {
        super(context);
        if (autoFree) {
            new MyResourceFinalizer(this);
        }
    }

    private static void free(long context) {
        NativeCrypto.X509_STORE_CTX_free(context);
    }
}
