/*
 * Wraps a native PKCS#7 structure held in an OpenSSLPKCS7Context and mirrors its parts in Java
 * fields. When parsing, DER bytes go through a native BIO into the native decoder, and the parse
 * methods then copy the type, content, signers, certificates, attribute certificates and CRLs out
 * of it. When building, the data goes the other way: each setter stores the Java value and pushes
 * it into the native structure. Signer infos are duplicated natively and the duplicates are
 * tracked in a map so their digest attributes can be added and signed later, so setSignerInfos
 * must run before setSignerInfoDigests. The verify methods delegate to SignerInfo, passing this
 * object.
 */
package by.peltelin.crypto.conscrypt.pkcs7;

import by.peltelin.crypto.conscrypt.NativeCrypto;
import by.peltelin.crypto.conscrypt.OpenSSLBIOInputStream;
import by.peltelin.crypto.conscrypt.OpenSSLCRLHolder;
import by.peltelin.crypto.conscrypt.OpenSSLPKCS7Context;
import by.peltelin.crypto.conscrypt.OpenSSLX509Certificate;
import by.peltelin.crypto.conscrypt.OpenSSLX509CertificateHolder;
import by.peltelin.crypto.conscrypt.x509.x509at.X509AttributeCertificate;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.CRLException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PKCS7 {

	/**
	 * Native structure that every setter writes into and that getEncoded serializes.
	 */
	private OpenSSLPKCS7Context pkcs7Ctx;

	/**
	 * These stay null when parsing finds no matching native stack; the getters turn null or empty
	 * sets into empty arrays.
	 */
	private Set<X509AttributeCertificate> atCertificates;
	private Set<OpenSSLX509CertificateHolder> certificates;
	private Set<OpenSSLCRLHolder> crls;
	private ContentInfo contentInfo;
	private boolean isDetached;
	private SignerInfo[] signerInfos;
	private PKCS7ContentType type;

	/**
	 * Maps each SignerInfo given to setSignerInfos to the pointer of its native duplicate; created
	 * lazily and never cleared, so repeated calls add entries.
	 */
	private HashMap<SignerInfo, Long> currentSignerInfo;

	/**
	 * Starts from a native structure made by PKCS7_new, whereas initCtx uses the context's
	 * no-argument constructor; no Java fields are filled.
	 */
	public PKCS7() {
		pkcs7Ctx = new OpenSSLPKCS7Context(NativeCrypto.PKCS7_new());
	}

	public PKCS7(ContentInfo contentInfo, X509Certificate[] certificates, SignerInfo[] signerInfos) {
		initCtx();
		setContentInfo(contentInfo);
		setCertificates(certificates);
		setSignerInfos(signerInfos);
	}

	/**
	 * Signers are added before the final digest pass, which looks up their native duplicates in
	 * currentSignerInfo and throws PKCS7Exception for a signer that has a digest but no entry.
	 */
	public PKCS7(PKCS7ContentType type, ContentInfo contentInfo, boolean isDetached, X509Certificate[] certificates, X509CRL[] crls, SignerInfo[] signerInfos) throws PKCS7Exception {

		initCtx();

		setType(type);
		setSignerInfos(signerInfos);
		setCertificates(certificates);
		setCrls(crls);
		setContentInfo(contentInfo);
		setDetached(isDetached);

		setSignerInfoDigests(signerInfos);

	}

	/**
	 * The type is parsed first; the BIO is released and closed in finally whether or not parsing
	 * fails.
	 */
	public PKCS7(InputStream inputStream) throws PKCS7Exception, IOException {

		OpenSSLBIOInputStream is = null;
		try {
			is = new OpenSSLBIOInputStream(inputStream, true);
			pkcs7Ctx = new OpenSSLPKCS7Context(NativeCrypto.d2i_PKCS7_bio_bel(is.getBioContext()));

			parsetype();
			parseContentInfo();
			parseSignerInfos();
			parseCertificates();
			parseAttributeCertificates();
			parseCrls();

			pkcs7Ctx.dummyTouch();
		} finally {
			is.release();
			is.close();
		}
	}

	/**
	 * Same as the stream constructor, reading from the given bytes.
	 */
	public PKCS7(byte[] sign) throws PKCS7Exception, IOException {

		this(new ByteArrayInputStream(sign));

	}

	public PKCS7(X509Certificate[] certificates, X509CRL[] crls) {

		initCtx();

		setCertificates(certificates);
		setCrls(crls);

	}

	/**
	 * Gives the building constructors an empty native context for the setters to fill.
	 */
	private void initCtx() {

		pkcs7Ctx = new OpenSSLPKCS7Context();

	}

	// Parsing

	private void parseAttributeCertificates() {

		long attributeCertificatesPtr = NativeCrypto.PKCS7_get_attribute_certificates(pkcs7Ctx);
		// A zero pointer means there is no attribute-certificate stack, and atCertificates stays
		// null.
		if (attributeCertificatesPtr != 0) {

			atCertificates = new HashSet<X509AttributeCertificate>();
			int certificatesCount = NativeCrypto.sk_X509AT_num(attributeCertificatesPtr);
			for (int i = 0; i < certificatesCount; i++) {
				long certificatePtr = NativeCrypto.sk_X509AT_value(attributeCertificatesPtr, i);
				atCertificates.add(new X509AttributeCertificate(certificatePtr, false));
			}
		}
	}

	private void parseCertificates() {

		long certificatesPtr = NativeCrypto.PKCS7_get_certificates(pkcs7Ctx);
		if (certificatesPtr != 0) {

			certificates = new HashSet<OpenSSLX509CertificateHolder>();
			int certificatesCount = NativeCrypto.sk_X509_num(certificatesPtr);
			for (int i = 0; i < certificatesCount; i++) {
				long certificatePtr = NativeCrypto.sk_X509_value(certificatesPtr, i);
				certificates.add(new OpenSSLX509CertificateHolder(certificatePtr, false));
			}
		}
	}

	private void parseContentInfo() throws PKCS7Exception {

		// Only a native result of 1 counts as detached.
		isDetached = NativeCrypto.PKCS7_get_detached(pkcs7Ctx) == 1;

		long contentPtr = NativeCrypto.PKCS7_get_content(pkcs7Ctx);
		contentInfo = new ContentInfo();
		// Without an inner content pointer, the ContentInfo keeps a null type; a nid with no
		// PKCS7ContentType mapping aborts parsing with PKCS7Exception.
		if (contentPtr != 0) {
			OpenSSLPKCS7Context content = new OpenSSLPKCS7Context(contentPtr, false);

			PKCS7ContentType contentType = PKCS7ContentType.getByNid(NativeCrypto.PKCS7_get_type_nid(content));
			if (contentType != null) {
				contentInfo.setContentType(contentType);
			} else {
				throw new PKCS7Exception("Unknow PKCS7 type: " + NativeCrypto.PKCS7_get_type_nid(content));
			}
		}

		if (!isDetached) {
			// Reads the data up to 100 times and stops at the first non-empty result; if every
			// read is null or empty, the last result is kept as the content.
			for (int i = 0; i < 100; i++) {

				byte[] indata = NativeCrypto.PKCS7_get_data(pkcs7Ctx);
				contentInfo.setContent(indata);
				if (indata != null && indata.length > 0)
					break;

			}
		}
	}

	private void parseCrls() {

		long crlsPtr = NativeCrypto.PKCS7_get_crls(pkcs7Ctx);
		if (crlsPtr != 0) {

			crls = new HashSet<OpenSSLCRLHolder>();
			int crlCount = NativeCrypto.sk_X509_CRL_num(crlsPtr);
			for (int i = 0; i < crlCount; i++) {
				long crlPtr = NativeCrypto.sk_X509_CRL_value(crlsPtr, i);
				crls.add(new OpenSSLCRLHolder(crlPtr, false));
			}
		}
	}

	private void parseSignerInfos() {

		long signerInfosPtr = NativeCrypto.PKCS7_get_signer_info(pkcs7Ctx);
		int signerInfoCount = NativeCrypto.sk_PKCS7_SIGNER_INFO_num(signerInfosPtr);

		// The array is sized from the stack count, so signerInfos[i] wraps stack element i in the
		// same order.
		signerInfos = new SignerInfo[signerInfoCount];
		for (int i = 0; i < signerInfoCount; i++) {
			long signerInfoPtr = NativeCrypto.sk_PKCS7_SIGNER_INFO_value(signerInfosPtr, i);

			signerInfos[i] = new SignerInfo(signerInfoPtr);
		}

	}

	private void parsetype() {

		// Yields null for an unmapped nid; unlike parseContentInfo, this does not throw.
		type = PKCS7ContentType.getByNid(NativeCrypto.PKCS7_get_type_nid(pkcs7Ctx));

	}

	// Add digests

	private void setSignerInfoDigests(SignerInfo[] signerInfos) throws PKCS7Exception {

		// For each signer with a prehashed digest, adds the digest as an attribute on the native
		// duplicate and then signs that duplicate; signers with a null digest are skipped.
		for (SignerInfo si : signerInfos) {
			if (si.getDigest() != null) {
				if (currentSignerInfo.get(si) != null) {

					long si_ptr = currentSignerInfo.get(si);

					NativeCrypto.PKCS7_add1_attrib_digest(si_ptr, si.getDigest());
					NativeCrypto.PKCS7_SIGNER_INFO_sign(si_ptr);

				} else {
					throw new PKCS7Exception("Error set prehashed digest");
				}

			}
		}
	}

	// Methods

	public void convertFromCMS() throws CertificateEncodingException {

		// Sets each signer's issuer certificate from this structure's certificates (null when none
		// matches) before resetting the native version.
		for (SignerInfo si : getSignerInfos()) {
			si.setIssuerCert(getCertificate(si));
		}

		NativeCrypto.PKCS7_set_default_version(pkcs7Ctx);
		pkcs7Ctx.dummyTouch();
	}

	// Getters

	public X509AttributeCertificate[] getAttributeCertificates() {

		if (atCertificates != null && atCertificates.size() > 0) {

			return atCertificates.toArray(new X509AttributeCertificate[] {});

		}

		return new X509AttributeCertificate[] {};

	}

	/**
	 * Finds the signer's certificate in the native structure and rebuilds it from its DER
	 * encoding; returns null when there is no match, or when re-encoding fails, after printing the
	 * stack trace.
	 */
	public X509Certificate getCertificate(SignerInfo signerInfo) {

		long cert_ptr = NativeCrypto.PKCS7_cert_from_signer_info(pkcs7Ctx, signerInfo.getContext());

		signerInfo.dummyTouch();
		pkcs7Ctx.dummyTouch();

		if (cert_ptr != 0) {

			OpenSSLX509CertificateHolder certificateHolder = new OpenSSLX509CertificateHolder(cert_ptr, false);
			try {
				X509Certificate cert = OpenSSLX509Certificate.fromX509Der(certificateHolder.getEncoded());
				return cert;
			} catch (CertificateEncodingException e) {
				e.printStackTrace();
			}
		}

		return null;

	}

	/**
	 * Returns an empty array, never null, when nothing was parsed or set.
	 */
	public X509Certificate[] getCertificates() {

		if (certificates != null && certificates.size() > 0) {

			return certificates.toArray(new X509Certificate[] {});

		}

		return new X509Certificate[] {};
	}

	public ContentInfo getContentInfo() {

		return contentInfo;
	}

	public X509CRL[] getCrls() {

		if (crls != null && crls.size() > 0) {

			return crls.toArray(new X509CRL[] {});

		}

		return new X509CRL[] {};
	}

	/**
	 * Serializes the current native structure, so the result includes everything added through the
	 * setters.
	 */
	public byte[] getEncoded() {
		byte[] res = NativeCrypto.i2d_PKCS7_ctx(pkcs7Ctx);

		pkcs7Ctx.dummyTouch();

		return res;
	}

	public OpenSSLPKCS7Context getPKCS7Context() {
		return pkcs7Ctx;
	}

	public SignerInfo[] getSignerInfos() {

		return signerInfos;
	}

	public PKCS7ContentType getType() {

		return type;
	}

	public boolean isDetached() {

		return isDetached;
	}

	// Setters

	public void setAttributeCertificates(X509AttributeCertificate... atCertificates) {

		// Replaces the Java set, but nothing here removes entries that earlier calls added to the
		// native structure.
		this.atCertificates = new HashSet<X509AttributeCertificate>();

		for (X509AttributeCertificate certificate : atCertificates) {

			try {

				// Each input is re-decoded from its encoding into a new native object, and any
				// failure becomes IllegalArgumentException.
				X509AttributeCertificate at_cert = new X509AttributeCertificate(NativeCrypto.d2i_X509AT(certificate.getEncoded()), false);

				this.atCertificates.add(at_cert);
				NativeCrypto.PKCS7_add_attribute_certificate(pkcs7Ctx, at_cert.getContext());

			} catch (Exception e) {
				throw new IllegalArgumentException("Can not parse certificate", e);
			}

		}

		pkcs7Ctx.dummyTouch();

	}

	public void setCertificates(X509Certificate... certificates) {
		this.certificates = new HashSet<OpenSSLX509CertificateHolder>();

		for (Certificate certificate : certificates) {

			try {

				OpenSSLX509CertificateHolder cert = new OpenSSLX509CertificateHolder(NativeCrypto.d2i_X509(certificate.getEncoded()), false);

				this.certificates.add(cert);
				NativeCrypto.PKCS7_add_certificate(pkcs7Ctx, cert.getContext());

				cert.dummyTouch();

			} catch (CertificateEncodingException e) {
				// Certificates processed before the failing one remain added, both to the set and
				// natively.
				throw new IllegalArgumentException("Can not parse certificate", e);
			}

		}

		pkcs7Ctx.dummyTouch();
	}

	public void setContentInfo(ContentInfo contentInfo) {

		this.contentInfo = contentInfo;

		// Creates inner content of the ContentInfo's type, then writes the whole content through a
		// data BIO and finalizes it; the content must be non-null because its length is read.
		NativeCrypto.PKCS7_content_new(pkcs7Ctx, contentInfo.getContentType().getOid().getNid());
		long p7bio = 0;

		try {

			p7bio = NativeCrypto.PKCS7_dataInit(pkcs7Ctx, 0);
			NativeCrypto.BIO_write(p7bio, contentInfo.getContent(), 0, contentInfo.getContent().length);
			NativeCrypto.PKCS7_dataFinal(pkcs7Ctx, p7bio);
			pkcs7Ctx.dummyTouch();

		} catch (IOException e) {

			// Wrapping the IOException keeps the setter free of checked exceptions.
			throw new RuntimeException(e);

		} finally {

			// Freeing the BIO in finally means it is released even when writing or finalizing
			// fails.
			if (p7bio != 0)
				NativeCrypto.BIO_free_all(p7bio);

		}
	}

	public void setCrls(X509CRL... crls) {

		this.crls = new HashSet<OpenSSLCRLHolder>();

		for (X509CRL crl : crls) {

			try {

				OpenSSLCRLHolder crlHolder = new OpenSSLCRLHolder(NativeCrypto.d2i_X509_CRL(crl.getEncoded()), true);
				this.crls.add(crlHolder);
				NativeCrypto.PKCS7_add_crl(pkcs7Ctx, crlHolder.getContext());

			} catch (CRLException e) {
				throw new IllegalArgumentException("Can not parse CRL", e);
			}

		}

		pkcs7Ctx.dummyTouch();

	}

	public void setDetached(boolean isDetached) {

		this.isDetached = isDetached;

		// Maps the boolean to 1 or 0, matching the check against 1 in parseContentInfo.
		NativeCrypto.PKCS7_set_detached(pkcs7Ctx, isDetached ? 1 : 0);

		pkcs7Ctx.dummyTouch();

	}

	public void setSignerInfos(SignerInfo[] signerInfos) {

		this.signerInfos = signerInfos;
		if (currentSignerInfo == null) {
			currentSignerInfo = new HashMap<SignerInfo, Long>();
		}

		for (SignerInfo info : signerInfos) {

			// The native duplicate, not the caller's object, is added to the structure, and the
			// map records which duplicate belongs to which SignerInfo.
			long si = NativeCrypto.PKCS7_SIGNER_INFO_dup(info.getContext());
			NativeCrypto.PKCS7_add_signer(pkcs7Ctx, si);
			currentSignerInfo.put(info, si);
		}

		pkcs7Ctx.dummyTouch();
	}

	public void setType(PKCS7ContentType type) {

		this.type = type;

		NativeCrypto.PKCS7_set_type(pkcs7Ctx, type.getOid().getNid());

		pkcs7Ctx.dummyTouch();
	}

	// Verify

	public SignerInfo verify(SignerInfo signerInfo, byte[] inHash) {
		return signerInfo.verify(this, inHash);
	}

	public SignerInfo[] verify() {
		return verify(null);
	}

	/**
	 * Verifies every signer with the optional hash (null when called through verify()) and returns
	 * only those that passed, or null instead of an empty array when none did.
	 */
	public SignerInfo[] verify(byte[] inHash) {

		List<SignerInfo> result = new ArrayList<SignerInfo>();

		for (SignerInfo info : signerInfos) {

			SignerInfo verifyed = verify(info, inHash);

			if (verifyed != null)
				result.add(verifyed);

		}

		return result.size() == 0 ? null : result.toArray(new SignerInfo[] {});

	}

	/**
	 * Delegates to the signer's check that skips comparing the content hash.
	 */
	public SignerInfo verifyDetached(SignerInfo signerInfo) {
		return signerInfo.verifyWithoutHashComparing(this);
	}
}
