/*
 * Wraps a native attribute-certificate handle held in mContext and exposes its fields through
 * NativeCrypto calls: validity dates, issuer, serial, signature, attributes, extensions and print
 * text. Instances come from DER or PEM streams or from an existing handle. The handle is freed by
 * close or, when one is registered, by a finalizer helper, and close leaves mContext at zero.
 * Verification goes through native code for keys that hold a native key and through a JCA
 * Signature over the to-be-signed bytes otherwise. The first value of a named attribute is pulled
 * out by walking its DER encoding by hand.
 */
package by.peltelin.crypto.conscrypt.x509.x509at;

import by.peltelin.crypto.conscrypt.NativeCrypto;
import by.peltelin.crypto.conscrypt.OpenSSLBIOInputStream;
import by.peltelin.crypto.conscrypt.OpenSSLKey;
import by.peltelin.crypto.conscrypt.OpenSSLKeyHolder;
import by.peltelin.crypto.conscrypt.OpenSSLX509CertificateFactory.ParsingException;
import by.peltelin.crypto.conscrypt.Platform;
import by.peltelin.crypto.conscrypt.ref.OpenSSLContext;
import by.peltelin.crypto.conscrypt.ref.OpenSSLNativeResourceFinalizer;
import by.peltelin.crypto.conscrypt.ref.OpenSSLNativeResourceReaper;
import by.peltelin.crypto.conscrypt.x500.AvX500Principal;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.security.auth.x500.X500Principal;

public class X509AttributeCertificate implements OpenSSLContext, AutoCloseable {

	/**
	 * Native handle, zero after close. dummyTouch replaces it with the value the native call
	 * returns.
	 */
	private transient long mContext;

	/**
	 * Cached on first use; it holds the identity hash, not a hash of the content.
	 */
	private transient Integer mHashCode;

	private MyResourceFinalizer fin;

	/**
	 * resourceFree receives the native handle from the finalizer base and releases it through the
	 * same free that close uses.
	 */
	private static class MyResourceFinalizer
			extends OpenSSLNativeResourceFinalizer {

		public MyResourceFinalizer(X509AttributeCertificate x509at) {
			super(x509at);
		}

		@Override
		public void resourceFree(long x509at) {
			free(x509at);
		}
	}

	public X509AttributeCertificate(long mContext) {
		this(mContext, true);
	}

	public X509AttributeCertificate(long mContext, boolean addFinalizeResource) {
		OpenSSLNativeResourceReaper.reap();

		this.mContext = mContext;

		// Without a finalizer, close is the only path in this class that frees the handle.
		if (addFinalizeResource) {
			this.fin = new MyResourceFinalizer(this);
		}

	}

	private static void free(long mContext) {
		// A zero handle is ignored, so calling close a second time frees nothing more.
		if (mContext != 0L) {
			NativeCrypto.X509AT_free(mContext);
		}
	}

	@Override
	public long getContext() {
		return this.mContext;
	}

	public static X509AttributeCertificate fromX509DerInputStream(
			InputStream stream) throws ParsingException {
		OpenSSLBIOInputStream bio = new OpenSSLBIOInputStream(stream, true);
		try {
			long nativeRef = NativeCrypto
					.d2i_X509AT_bio(bio.getBioContext());

			// A zero handle means nothing was parsed and gives null rather than an exception. Any
			// exception is wrapped in ParsingException, and the BIO is released in every case.
			if (nativeRef == 0)
				return null;

			return new X509AttributeCertificate(nativeRef);

		} catch (Exception e) {
			throw new ParsingException(e);
		} finally {
			bio.release();
		}
	}

	public static X509AttributeCertificate fromX509PemInputStream(
			InputStream stream) throws ParsingException {
		OpenSSLBIOInputStream is = new OpenSSLBIOInputStream(stream, true);
		try {
			long nativeRef = NativeCrypto
					.PEM_read_bio_X509AT(is.getBioContext());
			if (nativeRef == 0) {
				return null;
			}
			return new X509AttributeCertificate(nativeRef);
		} catch (Exception e) {
			throw new ParsingException(e);
		} finally {
			is.release();
		}
	}

	/**
	 * Walks SEQUENCE (0x30), then OID (0x06), then SET (0x31) and returns the SET's content bytes,
	 * which hold every value, not only the first. Example: 30 0B 06 03 plus three OID bytes, then
	 * 31 04 1E 02 00 41. The walk reads length 0x0B and enters the sequence at index 2. It reads
	 * the OID length 3 and skips to index 7. It reads the SET length 4 and returns the bytes at
	 * indexes 9 to 12: 1E 02 00 41. It returns null when the attribute is absent or the SEQUENCE
	 * or OID has length zero.
	 */
	private byte[] getFirstAttributeValue_int(String oid)
			throws CertificateException {
		byte[] attributeDER = getAttributeDER(oid);
		if (attributeDER == null)
			return null;

		boolean value = false;
		int i = 0;
		byte tagExpected = (byte) 0x30;
		boolean tagsHeader = false;
		while (true) {
			// There must be at least a tag byte and a length byte left before reading.
			if (attributeDER.length <= i + 1)
				throw new CertificateException("Error parse der encoded Attribute");
			if (attributeDER[i] != tagExpected)
				throw new CertificateException("Error parse der encoded Attribute: expectd "
								+ tagExpected + " recieved " + attributeDER[i]);

			int itmp = i + 1;
			byte b = attributeDER[itmp];
			i = itmp + 1;
			int ilen = b & 0xFF;
			// Long form: the low seven bits count the big-endian length bytes that follow. For
			// example, 82 01 00 gives 256.
			if ((ilen & 0x80) != 0) {
				int n = ilen ^ 0x80;
				ilen = 0;
				for (int k = 0; k < n; i++, k++) {
					if (attributeDER.length <= i)
						throw new CertificateException("Error parse der encoded Attribute");
					ilen = (ilen * 256) + (attributeDER[i] & 0xFF);
				}
			}

			if (i + ilen > attributeDER.length)
				throw new CertificateException("Error parse der encoded Attribute");

			// Once the SET header is read, its content is returned before the zero-length check,
			// so an empty SET gives an empty array.
			if (value) {
				byte[] out = new byte[ilen];
				System.arraycopy(attributeDER, i, out, 0, ilen);
				return out;
			}

			// the outer SEQUENCE is entered, later elements (the OID) are skipped
			if (tagsHeader) {
				i += ilen;
			}

			if (tagExpected == (byte) 0x30) {
				tagExpected = (byte) 0x06;
				tagsHeader = true;
			} else if (tagExpected == (byte) 0x06) {
				tagExpected = (byte) 0x31;
				value = true;
			}

			if (ilen == 0)
				return null;
		}
	}

	/**
	 * The algorithm name falls back to the raw OID when no name is known. A null provider searches
	 * all providers, and a false verify result becomes SignatureException.
	 */
	private void verifyInternal(PublicKey key, String sigProvider)
			throws InvalidKeyException, NoSuchAlgorithmException,
			NoSuchProviderException, SignatureException {
		String sigName = getSigAlgName();
		Signature sig = (sigProvider == null) ? Signature.getInstance(sigName)
				: Signature.getInstance(sigName, sigProvider);
		sig.initVerify(key);

		sig.update(getTBSCertificate());
		if (!sig.verify(getSignature())) {
			throw new SignatureException("signature did not verify");
		}
	}

	private void verifyOpenSSL(OpenSSLKey key) throws CertificateException {
		try {
			NativeCrypto.X509AT_verify(mContext, key.getNativeRef());
			key.getNativeRef().dummyTouch();
			this.dummyTouch();

		} catch (RuntimeException e) {
			throw new CertificateException(e);
		}
	}

	public void checkValidity()
			throws CertificateExpiredException, CertificateNotYetValidException {
		checkValidity(new Date());
	}

	/**
	 * Both bounds are inclusive: a date equal to notBefore or notAfter passes. The dates are read
	 * from native code again on each call.
	 */
	public void checkValidity(Date date) throws CertificateExpiredException,
			CertificateNotYetValidException {
		if (getNotBefore().compareTo(date) > 0) {
			throw new CertificateNotYetValidException(
					"Attribute Certificate not valid until "
							+ getNotBefore().toString() + " (compared to "
							+ date.toString() + ")");
		}
		if (getNotAfter().compareTo(date) < 0) {
			throw new CertificateExpiredException(
					"Attribute Certificate expired at "
							+ getNotAfter().toString() + " (compared to "
							+ date.toString() + ")");
		}
	}

	@Override
	public void close() {
		free(mContext);
		mContext = 0L;

		if (fin != null) {
			fin.clearFinalizer();
		}
	}

	public void dummyTouch() {
		// passes the native context through native code and stores the result
		mContext = NativeCrypto.DUMMY_touch(mContext);
	}

	@Override
	public boolean equals(Object other) {
		// Two wrappers are equal when native comparison of their handles returns zero; any other
		// type falls back to identity.
		if (other instanceof X509AttributeCertificate) {
			X509AttributeCertificate that = (X509AttributeCertificate) other;
			boolean eq = NativeCrypto.X509AT_cmp(this.mContext,
					that.mContext) == 0;
			dummyTouch();
			return eq;
		} else {
			return super.equals(other);
		}
	}

	public byte[] getAttributeDER(String oid) {
		return NativeCrypto.X509AT_get_attr_oid(mContext, oid);
	}

	public byte[] getEncoded() {
		return NativeCrypto.i2d_X509AT(mContext);
	}

	public byte[] getExtensionValue(String oid) {
		byte[] bs = NativeCrypto.X509AT_get_ext_oid(mContext, oid);
		dummyTouch();
		return bs;
	}

	public String getFirstAttributeValueAsString(String oid)
			throws UnsupportedEncodingException, CertificateException {
		byte[] value = getFirstAttributeValue_int(oid);
		// value is the whole SET content, so value[0] is the tag of the first element. Only tag
		// 0x1E, BMPString, is accepted, and a result shorter than two bytes, including an empty
		// SET, gives null.
		if ((value == null) || (value.length < 2))
			return null;

		if (value[0] != 0x1e)
			throw new CertificateException("Only BMPString supported");

		int strLen = value[1] & 0xFF;
		int offset = 2;
		// Same long-form length rule as in the attribute walk; the length bytes start at offset 2.
		if ((strLen & 0x80) != 0) {
			int n = strLen ^ 0x80;
			strLen = 0;
			for (int k = 0; k < n; offset++, k++) {
				if (value.length <= offset)
					throw new CertificateException("Error parse der encoded Attribute");
				strLen = (strLen * 256) + (value[offset] & 0xFF);
			}
		}
		if (offset + strLen > value.length)
			throw new CertificateException("Error parse der encoded Attribute");

		byte[] outbuf = new byte[strLen];
		System.arraycopy(value, offset, outbuf, 0, strLen);

		// Only the first element is decoded. With no byte-order mark, Java's UTF-16 charset reads
		// big-endian, so 00 41 becomes "A".
		return new String(outbuf, "UTF-16");
	}

	public Principal getIssuerDN() {
		byte[] nameBytes = NativeCrypto.X509AT_get_issuer_name(mContext);
		dummyTouch();
		if (nameBytes == null) {
			return null;
		}
		return new X500Principal(nameBytes);
	}

	/**
	 * Unlike getIssuerDN, the name is passed through AvX500Principal.getReversedName before it is
	 * wrapped.
	 */
	public X500Principal getIssuerX500Principal() {
		byte[] nameBytes = NativeCrypto.X509AT_get_issuer_name(mContext);
		dummyTouch();
		if (nameBytes == null) {
			return null;
		}
		AvX500Principal p = new AvX500Principal(nameBytes);
		return new X500Principal(p.getReversedName());
	}

	public Date getNotAfter() {
		// A UTC calendar with milliseconds zeroed is filled from the native generalized time.
		Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		calendar.set(Calendar.MILLISECOND, 0);
		long at = NativeCrypto.X509AT_get_notAfter(mContext);
		NativeCrypto.ASN1_GENERALIZEDTIME_to_Calendar(at, calendar);
		dummyTouch();
		return calendar.getTime();
	}

	public Date getNotBefore() {
		Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		calendar.set(Calendar.MILLISECOND, 0);
		long before = NativeCrypto.X509AT_get_notBefore(mContext);
		NativeCrypto.ASN1_GENERALIZEDTIME_to_Calendar(before, calendar);
		dummyTouch();
		return calendar.getTime();
	}

	public BigInteger getSerialNumber() {
		byte[] serialBytes = NativeCrypto.X509AT_get_serialNumber(mContext);
		dummyTouch();
		// BigInteger reads the bytes as big-endian two's complement, so a first byte of 0x80 or
		// above gives a negative value.
		return new BigInteger(serialBytes);
	}

	public String getSigAlgName() {
		String oid = getSigAlgOID();
		String algName = Platform.oidToAlgorithmName(oid);
		return (algName != null) ? algName : oid;
	}

	public String getSigAlgOID() {
		String oid = NativeCrypto.get_X509_sig_alg_oid(mContext);
		dummyTouch();
		return oid;
	}

	public byte[] getSignature() {
		byte[] sig = NativeCrypto.get_X509AT_signature(mContext);
		dummyTouch();
		return sig;
	}

	public byte[] getTBSCertificate() {
		byte[] tbs = NativeCrypto.get_X509AT_cert_info_enc(mContext);
		dummyTouch();
		return tbs;
	}

	@Override
	public int hashCode() {
		if (mHashCode != null) {
			return mHashCode;
		}
		return mHashCode = super.hashCode();
	}

	@Override
	public String toString() {
		final ByteArrayOutputStream bOut = new ByteArrayOutputStream();
		// The native printer writes into a BIO tied to the byte stream. The BIO is freed even if
		// printing throws, and the text is decoded with the platform default charset.
		long bp = NativeCrypto.create_BIO_OutputStream(bOut);
		try {
			NativeCrypto.X509AT_print_ex(bp, mContext, 0, 0);
			dummyTouch();
			return bOut.toString();
		} finally {
			NativeCrypto.BIO_free_all(bp);
		}
	}

	public void verify(PublicKey key) throws InvalidKeyException,
			NoSuchAlgorithmException, NoSuchProviderException,
			SignatureException, CertificateException {
		// Keys that expose a native key are verified natively; every other key goes through JCA
		// with no named provider.
		if (key instanceof OpenSSLKeyHolder) {
			OpenSSLKey openSslKey = ((OpenSSLKeyHolder) key).getOpenSSLKey();
			verifyOpenSSL(openSslKey);
			return;
		}
		verifyInternal(key, null);
	}

}
