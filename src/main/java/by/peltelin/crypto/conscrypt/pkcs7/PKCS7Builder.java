/*
 * Gathers content, certificates, CRLs and signer builders through chained calls, then build() runs
 * each SignerInfoBuilder and hands everything to the full PKCS7 constructor. State persists across
 * calls: a later content call replaces the earlier content, and repeated certificate or CRL calls
 * add to sets that drop duplicates by equals. signedBy switches the type to signed data; without
 * it, build() falls back to plain data.
 */
package by.peltelin.crypto.conscrypt.pkcs7;

import by.peltelin.crypto.conscrypt.x509.AlgorithmId;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CRL;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PKCS7Builder {

	private ContentInfo contentInfo;
	private boolean isDetached;

	private Set<X509Certificate> certificates = new HashSet<X509Certificate>();
	private Set<X509CRL> crls = new HashSet<X509CRL>();

	private Set<SignerInfoBuilder> signerInfoBuilders = new HashSet<SignerInfoBuilder>();

	private PKCS7ContentType type;

	private PKCS7Builder() {

	}

	public static PKCS7Builder newBuilder() {
		return new PKCS7Builder();
	}

	/**
	 * Missing content and type get defaults, and each built signer's issuer certificate is added
	 * to the certificate set, so signer certificates are embedded even if they were never passed
	 * to withCertificates.
	 */
	public PKCS7 build() throws BuilderException, PKCS7Exception, IOException, InvalidKeyException, NoSuchAlgorithmException, CertificateEncodingException {

		if (contentInfo == null) {

			forDetachedData((InputStream) null);

		}

		if (type == null) {

			type = PKCS7ContentType.PKCS7_DATA;

		}

		List<SignerInfo> signerInfos = new ArrayList<>();
		for (SignerInfoBuilder signerInfoBuilder : signerInfoBuilders) {

			SignerInfo signerInfo = signerInfoBuilder.build();

			signerInfos.add(signerInfo);
			certificates.add(signerInfo.getIssuerCert());
		}

		return new PKCS7(type, contentInfo, isDetached, certificates.toArray(new X509Certificate[] {}), crls.toArray(new X509CRL[] {}), signerInfos.toArray(new SignerInfo[] {}));

	}

	/**
	 * Attached form of forData; the detached overloads pass true instead.
	 */
	public PKCS7Builder forAttachedData(byte[] data) throws IOException {

		return forData(new ByteArrayInputStream(data), false);

	}

	public PKCS7Builder forContent(ContentInfo contentInfo, boolean isDetached) {

		this.contentInfo = contentInfo;
		this.isDetached = isDetached;

		return this;

	}

	public PKCS7Builder forData(InputStream is, boolean isDetached) throws IOException {

		// Reads available() bytes in a single read; for the ByteArrayInputStream used by the
		// byte[] overloads, that is every remaining byte, so a 5-byte array gives a 5-byte buffer.
		byte[] buf = new byte[is.available()];
		is.read(buf);

		return forContent(new ContentInfo(PKCS7ContentType.PKCS7_DATA, buf), isDetached);

	}

	public PKCS7Builder forData(byte[] data, boolean isDetached) throws IOException {

		return forData(new ByteArrayInputStream(data), isDetached);

	}

	public PKCS7Builder forDetachedData(InputStream is) throws IOException {

		return forData(is, true);

	}

	public PKCS7Builder forDetachedData(byte[] data) throws IOException {

		return forData(new ByteArrayInputStream(data), true);

	}

	public PKCS7Builder hashedWith(Collection<AlgorithmId> algorithmId) {

		return this;
	}

	public PKCS7Builder hashedWith(AlgorithmId... algorithmId) {

		return this;
	}

	public PKCS7Builder hashedWith(String... algorithmNames) {

		return this;
	}

	public PKCS7Builder signedBy(SignerInfoBuilder signerInfoBuilder) {

		// The type becomes signed data even when the argument is null and nothing is added.
		type = PKCS7ContentType.PKCS7_SIGNED_DATA;

		if (signerInfoBuilder != null) {

			signerInfoBuilders.add(signerInfoBuilder);

		}

		return this;
	}

	public PKCS7Builder withCertificates(Collection<? extends Certificate> certificates) {
		if (certificates != null) {
			for (Certificate cert : certificates) {

				// A cast failure raises ClassCastException for any non-X.509 certificate, and a
				// null collection is ignored.
				this.certificates.add((X509Certificate) cert);

			}
		}
		return this;
	}

	public PKCS7Builder withCertificates(Certificate... certificates) {

		if (certificates != null) {
			for (Certificate cert : certificates) {

				this.certificates.add((X509Certificate) cert);

			}
		}
		return this;
	}

	public PKCS7Builder withCertificates(X509Certificate... certificates) {
		if (certificates != null) {
			for (X509Certificate cert : certificates) {

				this.certificates.add(cert);

			}
		}
		return this;
	}

	public PKCS7Builder withRevocationLists(Collection<? extends CRL> crls) {

		if (crls != null) {
			for (CRL crl : crls) {

				// The same cast rule applies: a non-X.509 CRL raises ClassCastException.
				this.crls.add((X509CRL) crl);

			}
		}

		return this;
	}

	public PKCS7Builder withRevocationLists(CRL... crls) {
		if (crls != null) {

			for (CRL crl : crls) {

				this.crls.add((X509CRL) crl);

			}
		}
		return this;
	}

	public PKCS7Builder withRevocationLists(X509CRL... crls) {
		if (crls != null) {

			for (X509CRL crl : crls) {

				this.crls.add(crl);

			}
		}
		return this;
	}

}
