/*
 * Wraps a native verification-parameter handle that is created when an instance is built and
 * released through a finalizer object registered in the constructor. Each setter or query passes
 * the handle and its argument to the matching NativeCrypto call, then runs dummyTouch, which
 * replaces the stored handle with the value returned from DUMMY_touch. getContext exposes that
 * current handle, so other code reads whatever dummyTouch last stored. The nested VerifyFlags
 * constants are single-bit values to combine and pass to setFlags or clearFlags.
 */
package by.peltelin.crypto.conscrypt.cert.verify;

import by.peltelin.crypto.conscrypt.NativeCrypto;
import by.peltelin.crypto.conscrypt.ref.OpenSSLContext;
import by.peltelin.crypto.conscrypt.ref.OpenSSLNativeResourceFinalizer;

import java.util.Date;

public class VerifyParams implements OpenSSLContext {
    /**
     * Allocated in the field initializer, so the handle already exists when the constructor body
     * registers this instance for freeing.
     */
    long ctx = NativeCrypto.X509_VERIFY_PARAM_new();

    /**
     * The finalizer object is not kept in a field; it is given this instance, and its resourceFree
     * override releases a handle through free.
     */
    public VerifyParams() {
        new MyResourceFinalizer(this);
    }

    /**
     * A zero handle is skipped, so an instance whose allocation returned zero leads to no native
     * free call.
     */
    private static void free(long ctxDObject) {
        if (ctxDObject != 0) {
            NativeCrypto.X509_VERIFY_PARAM_free(ctxDObject);
        }
    }

    public void addPolicy(String policy) {
        NativeCrypto.X509_VERIFY_PARAM_add0_policy_str(ctx, policy);
        this.dummyTouch();
    }

    public void clearFlags(long flags) {
        NativeCrypto.X509_VERIFY_PARAM_clear_flags(ctx, flags);
        this.dummyTouch();
    }

    /**
     * Passes the context through a native no-op call and stores the returned value.
     */
    public void dummyTouch() {
        // Every setter and getter calls this after its own native call, so the handle later read
        // by getContext and by further calls is the one returned here.
        ctx = NativeCrypto.DUMMY_touch(ctx);
    }

    @Override
    public long getContext() {
        return ctx;
    }

    /**
     * The depth is read before dummyTouch, so the returned value comes from the handle as it stood
     * before the touch; getFlags follows the same order.
     */
    public int getDepth() {
        int depth = NativeCrypto.X509_VERIFY_PARAM_get_depth(ctx);
        this.dummyTouch();
        return depth;
    }

    public long getFlags() {
        long flags = NativeCrypto.X509_VERIFY_PARAM_get_flags(ctx);
        this.dummyTouch();
        return flags;
    }

    public void setDate(Date date) {
        NativeCrypto.X509_VERIFY_PARAM_set_time(ctx, date);
        this.dummyTouch();
    }

    public void setDepth(int depth) {
        NativeCrypto.X509_VERIFY_PARAM_set_depth(ctx, depth);
        this.dummyTouch();
    }

    public void setFlags(long flags) {
        NativeCrypto.X509_VERIFY_PARAM_set_flags(ctx, flags);
        this.dummyTouch();
    }

    public void setHostname(String hostname) {
        NativeCrypto.X509_VERIFY_PARAM_set1_host(ctx, hostname);
        this.dummyTouch();
    }

    public void setIP(String ipAddress) {
        NativeCrypto.X509_VERIFY_PARAM_set1_ip(ctx, ipAddress);
        this.dummyTouch();
    }

    public void setName(String name) {
        NativeCrypto.X509_VERIFY_PARAM_set1_name(ctx, name);
        this.dummyTouch();
    }

    public void setPurpose(int purpose) {
        NativeCrypto.X509_VERIFY_PARAM_set_purpose(ctx, purpose);
        this.dummyTouch();
    }

    public void setTrust(int trust) {
        NativeCrypto.X509_VERIFY_PARAM_set_trust(ctx, trust);
        this.dummyTouch();
    }

    /**
     * Static, so it carries no implicit reference to an enclosing VerifyParams; resourceFree only
     * routes the given handle to VerifyParams.free, which ignores zero.
     */
    private static class MyResourceFinalizer extends OpenSSLNativeResourceFinalizer {
        public MyResourceFinalizer(VerifyParams verifyCtxDObject) {
            super(verifyCtxDObject);
        }

        @Override
        public void resourceFree(long handle) {
            VerifyParams.free(handle);
        }
    }

    /**
     * Verify flags
     */
    public static class VerifyFlags {

        /**
         * Each constant is a distinct power of two, so they can be OR-ed together; for example
         * CRL_CHECK | CRL_CHECK_ALL gives 4 + 8 = 12, which widens to long when passed to setFlags
         * or clearFlags.
         */
        public static final int ALLOW_PROXY_CERTS = 64;
        public static final int CB_ISSUER_CHECK = 1;
        public static final int CHECK_SS_SIGNATURE = 16384;
        public static final int CRL_CHECK = 4;
        public static final int CRL_CHECK_ALL = 8;
        public static final int EXPLICIT_POLICY = 256;
        public static final int EXTENDED_CRL_SUPPORT = 4096;
        public static final int IGNORE_CRITICAL = 16;
        public static final int INHIBIT_ANY = 512;
        public static final int INHIBIT_MAP = 1024;
        public static final int NOTIFY_POLICY = 2048;
        public static final int PARTIAL_CHAIN = 524288;
        public static final int POLICY_CHECK = 128;
        public static final int USE_CHECK_TIME = 2;
        public static final int USE_DELTAS = 8192;
        public static final int X509_STRICT = 32;
    }
}
