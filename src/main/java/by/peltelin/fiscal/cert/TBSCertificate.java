/*
 * Wraps a DER TBSCertificate sequence, reading only the version and subject eagerly while keeping
 * the whole sequence for re-encoding. The private constructor does all parsing, and the
 * getInstance overloads are the only way in. Versions other than 0, 1 and 2 are rejected with
 * IllegalArgumentException.
 */
package by.peltelin.fiscal.cert;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.x500.X500Name;

import java.math.BigInteger;

public class TBSCertificate extends ASN1Object {
	ASN1Sequence seq;
	ASN1Integer version;
	X500Name subject;

	private TBSCertificate(final ASN1Sequence seq) {
		this.seq = seq;

		int index = 0;

		ASN1Integer versionInteger;
		// An explicit [0] tag at position 0 carries the version; otherwise the sequence starts
		// directly with the serial number.
		if (seq.getObjectAt(0) instanceof ASN1TaggedObject) {
			versionInteger = ASN1Integer.getInstance((ASN1TaggedObject) seq.getObjectAt(0), true);
		} else {
			// no explicit version tag: default version and shifted field positions
			index = -1;
			versionInteger = new ASN1Integer(0L);
		}

		this.version = versionInteger;

		if (!version.getValue().equals(BigInteger.valueOf(0L)) && !version.getValue().equals(BigInteger.valueOf(1L))
				&& !version.getValue().equals(BigInteger.valueOf(2L))) {
			throw new IllegalArgumentException("version number not recognised");
		}
		// In X.509 order (version, serial, signature algorithm, issuer, validity, subject) the
		// subject is at position 5 when tagged, or 4 when index starts at -1.
		index += 5;
		subject = X500Name.getInstance(seq.getObjectAt(index));
	}

	public static TBSCertificate getInstance(final ASN1TaggedObject obj, final boolean explicit) {
		return getInstance(ASN1Sequence.getInstance(obj, explicit));
	}

	/**
	 * Returns an existing instance unchanged and null for null input; anything else must convert
	 * to an ASN1Sequence.
	 */
	public static TBSCertificate getInstance(final Object obj) {
		if (obj instanceof TBSCertificate) {
			return (TBSCertificate) obj;
		} else if (obj != null) {
			return new TBSCertificate(ASN1Sequence.getInstance(obj));
		}
		return null;
	}

	public X500Name getSubject() {
		return this.subject;
	}

	public ASN1Integer getVersion() {
		return this.version;
	}

	public int getVersionNumber() {
		// Encoded values start at zero, so an encoded 2 reports version 3.
		return this.version.getValue().intValue() + 1;
	}

	@Override
	public ASN1Primitive toASN1Primitive() {
		return this.seq;
	}
}
