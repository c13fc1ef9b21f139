/*
 * Owns a native OpenSSL stack of X509 certificates as a NativeRef, released through sk_X509_free
 * by a MyResourceFinalizer. The no-argument constructor allocates an empty stack with sk_X509_new,
 * and the one-argument constructor always takes ownership of the given pointer.
 */
package by.peltelin.crypto.conscrypt;

import by.peltelin.crypto.conscrypt.ref.OpenSSLNativeResourceFinalizer;

public class OpenSSLCertStack extends NativeRef {
    private static class MyResourceFinalizer extends OpenSSLNativeResourceFinalizer {
        public MyResourceFinalizer(OpenSSLCertStack ref) {
            super(ref);
        }

        @Override
        public void resourceFree(long context) {
            OpenSSLCertStack.free(context);
        }
    }

    public OpenSSLCertStack() {
        super(NativeCrypto.sk_X509_new());
        new MyResourceFinalizer(this);
    }

    public OpenSSLCertStack(long context) {
        super(context);
        new MyResourceFinalizer(this);
    }

    /**
     * With autoFree false no finalizer is created, so this object never frees the stack and that
     * duty stays with whoever made it.
     */
    public OpenSSLCertStack(long context, boolean autoFree) {
        super(context);
        if (autoFree) {
            new MyResourceFinalizer(this);
        }
    }

    private static void free(long context) {
        NativeCrypto.sk_X509_free(context);
    }
}
