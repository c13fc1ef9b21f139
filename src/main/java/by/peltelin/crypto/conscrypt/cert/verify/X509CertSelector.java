/*
 * Extends the JDK certificate selector with an optional attribute certificate and adds matching
 * and text dumps around it. The two match methods accept only OpenSSLX509Certificate instances and
 * hand the native contexts of the attribute certificate and the given certificate to NativeCrypto
 * for the decision. The static toString sends selectors from by.peltelin packages to their own
 * toString and dumps other JDK X509CertSelector criteria field by field, while the instance
 * toString prints the same layout plus an attribute certificate line. Both dumps share
 * keyUsageToString for the key-usage flags.
 */
package by.peltelin.crypto.conscrypt.cert.verify;

import by.peltelin.crypto.conscrypt.NativeCrypto;
import by.peltelin.crypto.conscrypt.OpenSSLX509Certificate;
import by.peltelin.crypto.conscrypt.x509.x509at.X509AttributeCertificate;

import java.security.cert.CertSelector;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.List;

public class X509CertSelector extends java.security.cert.X509CertSelector {
    /**
     * Null until setAttributeCertificate is called; while it is null both match methods return
     * false and toString leaves out its line.
     */
    private X509AttributeCertificate attributeCertificate;

    /**
     * Prints one line per true flag at positions 0 to 8 in that fixed order; an array shorter than
     * nine stops early through the caught index exception, and positions past 8 are ignored. For
     * example {true, false, true} yields the DigitalSignature and Key_Encipherment lines before
     * the closing bracket.
     */
    private static String keyUsageToString(boolean[] k) {
        String s = "KeyUsage [\n";
        try {
            if (k[0]) {
                s += "  DigitalSignature\n";
            }
            if (k[1]) {
                s += "  Non_repudiation\n";
            }
            if (k[2]) {
                s += "  Key_Encipherment\n";
            }
            if (k[3]) {
                s += "  Data_Encipherment\n";
            }
            if (k[4]) {
                s += "  Key_Agreement\n";
            }
            if (k[5]) {
                s += "  Key_CertSign\n";
            }
            if (k[6]) {
                s += "  Crl_Sign\n";
            }
            if (k[7]) {
                s += "  Encipher_Only\n";
            }
            if (k[8]) {
                s += "  Decipher_Only\n";
            }
        } catch (ArrayIndexOutOfBoundsException ex) {
        }

        // Reached both after a full pass and after a short array ends the checks, so the bracket
        // closes the text in either case.
        s += "]\n";
        return s;
    }

    /**
     * Chooses among three outputs: the selector's own toString for by.peltelin classes, a field
     * dump for other JDK X509CertSelector instances, and String.valueOf for any other
     * CertSelector.
     */
    public static String toString(CertSelector certSel) {
        // Selectors from by.peltelin packages print through their own toString. A null selector skips
        // the getClass call, is not an X509CertSelector, and comes out as "null" from
        // String.valueOf.
        if (certSel == null || !certSel.getClass().getPackage().getName().startsWith("by.peltelin")) {
            // This dump has no attribute certificate line because the cast is to the JDK type;
            // unset criteria are left out, except the matchAllSubjectAltNames flag, which is
            // printed every time.
            if (certSel instanceof java.security.cert.X509CertSelector) {
                java.security.cert.X509CertSelector certSelector = (java.security.cert.X509CertSelector) certSel;
                StringBuffer sb = new StringBuffer();
                sb.append("X509CertSelector: [\n");
                if (certSelector.getCertificate() != null) {
                    sb.append("  Certificate: " + certSelector.getCertificate().toString() + "\n");
                }

                if (certSelector.getSerialNumber() != null) {
                    sb.append("  Serial Number: " + certSelector.getSerialNumber().toString() + "\n");
                }

                sb.append("  matchAllSubjectAltNames flag: " + String.valueOf(certSelector.getMatchAllSubjectAltNames()) + "\n");
                if (certSelector.getSubjectAlternativeNames() != null) {
                    sb.append("  SubjectAlternativeNames:\n");
                    Iterator altNamesIterator = certSelector.getSubjectAlternativeNames().iterator();

                    while (altNamesIterator.hasNext()) {
                        // Each entry from getSubjectAlternativeNames is a two-element list holding
                        // the name type at index 0 and the name at index 1.
                        List l = (List) altNamesIterator.next();
                        sb.append("    type " + l.get(0) + ", name " + l.get(1) + "\n");
                    }
                }

                if (certSelector.getCertificateValid() != null) {
                    sb.append("  Certificate Valid: " + certSelector.getCertificateValid().toString() + "\n");
                }

                if (certSelector.getPrivateKeyValid() != null) {
                    sb.append("  Private Key Valid: " + certSelector.getPrivateKeyValid().toString() + "\n");
                }

                if (certSelector.getSubjectPublicKeyAlgID() != null) {
                    sb.append("  Subject Public Key AlgID: " + certSelector.getSubjectPublicKeyAlgID().toString() + "\n");
                }

                if (certSelector.getSubjectPublicKey() != null) {
                    sb.append("  Subject Public Key: " + certSelector.getSubjectPublicKey().toString() + "\n");
                }

                if (certSelector.getKeyUsage() != null) {
                    sb.append("  Key Usage: " + keyUsageToString(certSelector.getKeyUsage()) + "\n");
                }

                if (certSelector.getExtendedKeyUsage() != null) {
                    sb.append("  Extended Key Usage: " + certSelector.getExtendedKeyUsage().toString() + "\n");
                }

                if (certSelector.getPolicy() != null) {
                    sb.append("  Policy: " + certSelector.getPolicy().toString() + "\n");
                }

                if (certSelector.getPathToNames() != null) {
                    sb.append("  Path to names:\n");
                    Iterator pathNamesIterator = certSelector.getPathToNames().iterator();

                    while (pathNamesIterator.hasNext()) {
                        // Path-to-names entries are also type-and-name lists, printed here with
                        // their own toString.
                        sb.append("    " + pathNamesIterator.next() + "\n");
                    }
                }

                sb.append("]");
                return sb.toString();
            } else {
                return String.valueOf(certSel);
            }
        } else {
            // A selector of this class lands in the instance toString below, which adds the
            // attribute certificate line.
            return certSel.toString();
        }
    }

    public X509AttributeCertificate getAttributeCertificate() {
        return this.attributeCertificate;
    }

    /**
     * Returns false without a native call when the certificate is not an OpenSSLX509Certificate,
     * which also covers null, or when no attribute certificate is set; otherwise
     * X509AT_isSubjectCertificate on both native contexts decides.
     */
    public boolean matchAttributeCertificate(X509Certificate issuer) {
        return !(issuer instanceof OpenSSLX509Certificate) ? false : (this.attributeCertificate == null ? false : NativeCrypto.X509AT_isSubjectCertificate(this.attributeCertificate.getContext(), ((OpenSSLX509Certificate) issuer).getContext()));
    }

    /**
     * Same guards as matchAttributeCertificate, but the native decision comes from
     * X509AT_isIssuerCertificate.
     */
    public boolean matchAttributeCertificateIssuer(X509Certificate issuer) {
        return !(issuer instanceof OpenSSLX509Certificate) ? false : (this.attributeCertificate == null ? false : NativeCrypto.X509AT_isIssuerCertificate(this.attributeCertificate.getContext(), ((OpenSSLX509Certificate) issuer).getContext()));
    }

    public void setAttributeCertificate(X509AttributeCertificate attributeCert) {
        this.attributeCertificate = attributeCert;
    }

    /**
     * Matches the static dump field for field, with the attribute certificate line inserted right
     * after the certificate line.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("X509CertSelector: [\n");
        if (this.getCertificate() != null) {
            sb.append("  Certificate: " + this.getCertificate().toString() + "\n");
        }

        if (this.attributeCertificate != null) {
            sb.append("  Attribute Certificate: " + this.attributeCertificate.toString() + "\n");
        }

        if (this.getSerialNumber() != null) {
            sb.append("  Serial Number: " + this.getSerialNumber().toString() + "\n");
        }

        sb.append("  matchAllSubjectAltNames flag: " + String.valueOf(this.getMatchAllSubjectAltNames()) + "\n");
        if (this.getSubjectAlternativeNames() != null) {
            sb.append("  SubjectAlternativeNames:\n");
            Iterator altNamesIterator = this.getSubjectAlternativeNames().iterator();

            while (altNamesIterator.hasNext()) {
                List l = (List) altNamesIterator.next();
                sb.append("    type " + l.get(0) + ", name " + l.get(1) + "\n");
            }
        }

        if (this.getCertificateValid() != null) {
            sb.append("  Certificate Valid: " + this.getCertificateValid().toString() + "\n");
        }

        if (this.getPrivateKeyValid() != null) {
            sb.append("  Private Key Valid: " + this.getPrivateKeyValid().toString() + "\n");
        }

        if (this.getSubjectPublicKeyAlgID() != null) {
            sb.append("  Subject Public Key AlgID: " + this.getSubjectPublicKeyAlgID().toString() + "\n");
        }

        if (this.getSubjectPublicKey() != null) {
            sb.append("  Subject Public Key: " + this.getSubjectPublicKey().toString() + "\n");
        }

        if (this.getKeyUsage() != null) {
            sb.append("  Key Usage: " + keyUsageToString(this.getKeyUsage()) + "\n");
        }

        if (this.getExtendedKeyUsage() != null) {
            sb.append("  Extended Key Usage: " + this.getExtendedKeyUsage().toString() + "\n");
        }

        if (this.getPolicy() != null) {
            sb.append("  Policy: " + this.getPolicy().toString() + "\n");
        }

        if (this.getPathToNames() != null) {
            sb.append("  Path to names:\n");
            Iterator pathNamesIterator = this.getPathToNames().iterator();

            while (pathNamesIterator.hasNext()) {
                sb.append("    " + pathNamesIterator.next() + "\n");
            }
        }

        sb.append("]");
        return sb.toString();
    }
}
