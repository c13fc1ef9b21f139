/*
 * Parses an X.509 certificate blob once, at construction, into read-only token details: the
 * subject's organization name and common name, two string extensions, and the validity dates. The
 * static createFrom is the only way in. The constructor runs init, which decodes the certificate
 * with the JDK factory, re-reads its encoding as an ASN.1 sequence to get the TBS part, and fills
 * every field. The getters then return what init stored, with no further parsing.
 */
package by.peltelin.fiscal.hidapi.token;

import org.bouncycastle.asn1.ASN1Exception;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1String;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.x500.AttributeTypeAndValue;
import org.bouncycastle.asn1.x500.RDN;
import by.peltelin.fiscal.cert.TBSCertificate;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Date;

public class HidFiscalTokenInfo implements IHidFiscalTokenInfo {

    // УНП ИП или организации.
    private static final String OID_UNP = "1.3.6.1.4.1.12656.106.201.8";

    // Порядковый номер токена.
    private static final String OID_DEVICEID = "1.3.6.1.4.1.12656.106.201.4";

    /**
     * Standard X.500 attribute types used for the subject lookups in getValue.
     */
    private static final ASN1ObjectIdentifier organizationNameOid = new ASN1ObjectIdentifier("2.5.4.10").intern();
    private static final ASN1ObjectIdentifier commonNameOid = new ASN1ObjectIdentifier("2.5.4.3").intern();

    private byte[] certificateBlob;
    private String deviceid;
    private Date notAfter;
    private Date notBefore;
    private String organizationName;
    private String serialNumber;
    private String unp;

    private HidFiscalTokenInfo(byte[] certificateBlob) throws ASN1Exception {
        super();
        try {
            init(certificateBlob);
        } catch (CertificateException e) {
            // A CertificateException from parsing or from the size check is wrapped in IOException
            // and rethrown through sneakyThrow, so callers of createFrom can receive a checked
            // IOException that no signature here declares.
            throw sneakyThrow(new IOException("Can't read token info attributes", e));
        }
    }

    /**
     * Создает информацию о токене из данных сертификата используемого при подписи
     * 
     * @param certificateBlob бинарное представление сертификата
     * @return информация о токене
     * @throws IOException
     */
    public static HidFiscalTokenInfo createFrom(byte[] certificateBlob) throws ASN1Exception {
        return new HidFiscalTokenInfo(certificateBlob);
    }

    /**
     * Returns the extension as a string, or null when the extension is missing or a decoding step
     * does not give the expected type. getExtensionValue returns the DER OCTET STRING that wraps
     * the extension value, so the bytes are parsed twice: once to unwrap the OCTET STRING, then to
     * read the inner ASN.1 string.
     */
    private String getExtensionValue(X509Certificate certificate, String oid) throws ASN1Exception {
        byte[] data = certificate.getExtensionValue(oid);
        if (data != null) {
            ASN1Primitive derObject = toDERObject(data);
            if (derObject instanceof DEROctetString) {
                derObject = toDERObject(((DEROctetString) derObject).getOctets());
                if (derObject instanceof ASN1String) {
                    return ((ASN1String) derObject).getString();
                }
            }
        }
        return null;
    }

    /**
     * Only the first RDN returned for the type is searched, and within a multi-valued RDN the
     * first pair of that type wins. Never returns null: a missing attribute yields an empty
     * string, unlike getExtensionValue.
     */
    private String getValue(TBSCertificate tbsCertificate, ASN1ObjectIdentifier oid) {
        String value = null;

        RDN[] rdns = tbsCertificate.getSubject().getRDNs(oid);
        if (rdns != null && rdns.length > 0) {
            AttributeTypeAndValue[] typesAndValues = rdns[0].getTypesAndValues();
            for (AttributeTypeAndValue typeAndValue : typesAndValues) {
                if (oid.equals(typeAndValue.getType())) {
                    value = typeAndValue.getValue().toString();
                    break;
                }
            }
        }

        return value != null ? value : "";
    }

    private void init(byte[] certificateBlob) throws ASN1Exception, CertificateException {
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        X509Certificate certificate = (X509Certificate) certificateFactory
                .generateCertificate(new ByteArrayInputStream(certificateBlob));
        // An encoded certificate is a SEQUENCE of exactly three elements (TBS part, signature
        // algorithm, signature), so any other count is rejected before element 0 is read as the
        // TBS part.
        ASN1Sequence asns = ASN1Sequence.getInstance(certificate.getEncoded());
        if (asns.size() != 3) {
            throw new CertificateException("Invalid certificate content");
        }

        TBSCertificate tbsCertificate = TBSCertificate.getInstance(asns.getObjectAt(0));

        organizationName = getValue(tbsCertificate, organizationNameOid);
        // The common name is stored as deviceid, while the extension under OID_DEVICEID becomes
        // serialNumber; either extension field stays null when it is absent.
        deviceid = getValue(tbsCertificate, commonNameOid);

        unp = getExtensionValue(certificate, OID_UNP);
        serialNumber = getExtensionValue(certificate, OID_DEVICEID);

        notBefore = certificate.getNotBefore();
        notAfter = certificate.getNotAfter();

        // Assigned last, so a blob is kept only if every parsing step succeeded; the caller's own
        // array is kept and getCertificate returns that same array.
        this.certificateBlob = certificateBlob;
    }

    /**
     * Reads a single ASN.1 object and closes the stream; any failure, including IOException,
     * escapes unwrapped through sneakyThrow.
     */
    private ASN1Primitive toDERObject(byte[] data) throws ASN1Exception {
        try {
            ASN1InputStream asn1is = new ASN1InputStream(new ByteArrayInputStream(data));
            try {
                return asn1is.readObject();
            } finally {
                asn1is.close();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public byte[] getCertificate() {
        return certificateBlob;
    }

    @Override
    public String getDeviceId() {
        return deviceid;
    }

    @Override
    public Date getNotAfter() {
        return notAfter;
    }

    @Override
    public Date getNotBefore() {
        return notBefore;
    }

    @Override
    public String getOrganizationName() {
        return organizationName;
    }

    @Override
    public String getSerialNumber() {
        return serialNumber;
    }

    @Override
    public String getUnp() {
        return unp;
    }

    // Rethrows any throwable without wrapping it, even if it is an undeclared checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
