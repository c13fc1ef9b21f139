/*
 * Wraps a native OpenSSL X509_CRL pointer as a standard X509CRL, so callers that expect the JDK
 * type can use it while getContext still exposes the native handle. Every X509CRL query is
 * answered by a Java X509CRL held in innerCrl. That object is either the one given to the
 * constructor or one built on first use by DER-encoding the native CRL and parsing it with
 * CertUtils.loadCRL. PEM output uses the native CRL instead, written through a BIO into a
 * ByteArrayOutputStream.
 */
package by.peltelin.crypto.conscrypt;

import by.peltelin.crypto.conscrypt.ref.OpenSSLContext;
import by.peltelin.crypto.conscrypt.ref.OpenSSLNativeResourceFinalizer;
import by.peltelin.crypto.conscrypt.util.CertUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.CRLException;
import java.security.cert.Certificate;
import java.security.cert.X509CRL;
import java.security.cert.X509CRLEntry;
import java.util.Date;
import java.util.Set;

/**
 * Provides a holder for OpenSSL X509 CRL (X509_CRL)
 * <p>
 * X509CRL methods are delegated to the java X509CRL passed to the constructor,
 * or to one decoded from the OpenSSL X509_CRL on first use.
 */
public class OpenSSLCRLHolder extends X509CRL implements OpenSSLContext {
    /**
     * Finalizer tied to one holder; its resourceFree passes the stored context to X509_CRL_free.
     */
    private static class MyResourceFinalizer extends OpenSSLNativeResourceFinalizer {
        public MyResourceFinalizer(OpenSSLCRLHolder holder) {
            super(holder);
        }

        @Override
        public void resourceFree(long context) {
            OpenSSLCRLHolder.free(context);
        }
    }

    /**
     * Native X509_CRL pointer; the constructor rejects 0, so it stays nonzero for the holder's
     * whole life.
     */
    private final long context;
    /**
     * Cached Java view of the CRL; null until first use unless the X509CRL constructor supplies
     * it.
     */
    private X509CRL innerCrl;

    public OpenSSLCRLHolder(long crlContext, boolean ownCrlContext) {
        if (crlContext == 0) {
            throw new NullPointerException("ctx == 0");
        }
        context = crlContext;
        // Only an owning holder gets a finalizer; with ownCrlContext false nothing in this class
        // frees the pointer, so freeing it stays with the caller.
        if (ownCrlContext) {
            new MyResourceFinalizer(this);
        }
    }

    /** Create holder from X509CRL. */
    public OpenSSLCRLHolder(X509CRL crl) throws CRLException {
        // Parses the CRL's DER encoding into a new native X509_CRL owned by this holder; a
        // CRLException from getEncoded propagates before any native object exists.
        this(crl.getEncoded());
        // Reusing the given CRL spares getInnerCrl from re-encoding and reparsing the native copy.
        innerCrl = crl;
    }

    public OpenSSLCRLHolder(byte[] encoded) {
        // The decoded CRL is taken as owned, and a 0 result from d2i_X509_CRL is rejected by the
        // two-argument constructor with NullPointerException.
        this(NativeCrypto.d2i_X509_CRL(encoded), true);
    }

    private static void free(long ctx) {
        NativeCrypto.X509_CRL_free(ctx);
    }

    /**
     * Returns the argument itself when it is already a holder, avoiding a second native copy;
     * otherwise wraps it, turning an encoding failure into IllegalArgumentException.
     */
    public static OpenSSLCRLHolder getCRLHolder(X509CRL crl) {
        if (crl instanceof OpenSSLCRLHolder) {
            return (OpenSSLCRLHolder)crl;
        } else {
            try {
                return new OpenSSLCRLHolder(crl);
            } catch (CRLException e) {
                throw new IllegalArgumentException("Can not parse passed CRL", e);
            }
        }
    }

    private X509CRL getInnerCrl() {
        // The first caller pays for i2d_X509_CRL plus Java parsing, and later calls reuse the
        // result; a parse failure surfaces as an unchecked RuntimeException from every delegating
        // method.
        if (innerCrl == null) {
            try {
                innerCrl = CertUtils.loadCRL(new ByteArrayInputStream(NativeCrypto.i2d_X509_CRL(context)));
            } catch (CRLException e) {
                throw new RuntimeException("Unable to load crl", e);
            }
        }
        return innerCrl;
    }

    public static byte[] getPemEncoded(OpenSSLCRLHolder openSSLCrl) throws IOException {
        // Starts at 0 so the finally block can tell whether a BIO was created and must be freed.
        long bioContext = 0;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            bioContext = NativeCrypto.create_BIO_OutputStream(stream);
            // Any result other than 1 counts as failure, and whatever reached the stream is
            // discarded.
            if (NativeCrypto.PEM_write_bio_X509_CRL(bioContext, openSSLCrl.getContext()) != 1) {
                throw new IOException("Can not convert CRl to byte array");
            }
            return stream.toByteArray();
        } finally {
            if (bioContext != 0) {
                NativeCrypto.BIO_free_all(bioContext);
            }
        }
    }

    public static byte[] getPemEncoded(X509CRL crl) throws IOException {
        try {
            // Non-holder CRLs are first copied into a native holder; a failed conversion is
            // rewrapped so callers see only IOException.
            return getPemEncoded(getCRLHolder(crl));
        } catch (IllegalArgumentException ex) {
            throw new IOException("Can not convert CRl to byte array", ex);
        }
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A holder equals only another holder that passes the superclass check and whose inner CRL
        // is equal; if either side fails to decode, the result is false instead of an exception.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        OpenSSLCRLHolder other = (OpenSSLCRLHolder) obj;
        try {
            return getInnerCrl().equals(other.getInnerCrl());
        } catch(RuntimeException e) {
            return false;
        }
    }

    @Override
    public long getContext() {
        return context;
    }

    /**
     * Each X509CRL accessor from here on forwards to getInnerCrl, so any of them may trigger the
     * one-time decode.
     */
    @Override
    public Set<String> getCriticalExtensionOIDs() {
        return getInnerCrl().getCriticalExtensionOIDs();
    }

    @Override
    public byte[] getEncoded() throws CRLException {
        return getInnerCrl().getEncoded();
    }

    @Override
    public byte[] getExtensionValue(String oid) {
        return getInnerCrl().getExtensionValue(oid);
    }

    @Override
    public Principal getIssuerDN() {
        return getInnerCrl().getIssuerDN();
    }

    @Override
    public Date getNextUpdate() {
        return getInnerCrl().getNextUpdate();
    }

    @Override
    public Set<String> getNonCriticalExtensionOIDs() {
        return getInnerCrl().getNonCriticalExtensionOIDs();
    }


    public byte[] getPemEncoded() throws IOException {
        return getPemEncoded(this);
    }


    @Override
    public X509CRLEntry getRevokedCertificate(BigInteger serialNumber) {
        return getInnerCrl().getRevokedCertificate(serialNumber);
    }

    @Override
    public Set<? extends X509CRLEntry> getRevokedCertificates() {
        return getInnerCrl().getRevokedCertificates();
    }

    @Override
    public String getSigAlgName() {
        return getInnerCrl().getSigAlgName();
    }

    @Override
    public String getSigAlgOID() {
        return getInnerCrl().getSigAlgOID();
    }

    @Override
    public byte[] getSigAlgParams() {
        return getInnerCrl().getSigAlgParams();
    }

    @Override
    public byte[] getSignature() {
        return getInnerCrl().getSignature();
    }

    @Override
    public byte[] getTBSCertList() throws CRLException {
        return getInnerCrl().getTBSCertList();
    }

    @Override
    public Date getThisUpdate() {
        return getInnerCrl().getThisUpdate();
    }

    @Override
    public int getVersion() {
        return getInnerCrl().getVersion();
    }

    @Override
    public boolean hasUnsupportedCriticalExtension() {
        return getInnerCrl().hasUnsupportedCriticalExtension();
    }

    @Override
    public int hashCode() {
        return getInnerCrl().hashCode();
    }

    @Override
    public boolean isRevoked(Certificate cert) {
        return getInnerCrl().isRevoked(cert);
    }

    @Override
    public String toString() {
        return getInnerCrl().toString();
    }

    @Override
    public void verify(PublicKey key) throws InvalidKeyException, NoSuchAlgorithmException,
            NoSuchProviderException, SignatureException, CRLException {
        // Signature checks run in Java on the decoded CRL, not on the native X509_CRL.
        getInnerCrl().verify(key);
    }
    @Override
    public void verify(PublicKey key, String sigProvider) throws InvalidKeyException, NoSuchAlgorithmException,
            NoSuchProviderException, SignatureException, CRLException {
        getInnerCrl().verify(key, sigProvider);
    }
}
