/* Stand-in for the fiscal token's keys and its certificate: a bign key pair and an X.509 v3 certificate made when the token starts. */
package fiscaltoken.standin

import by.peltelin.crypto.avcj.belt.BeltMD
import by.peltelin.crypto.avcj.bign.KeyPair
import by.peltelin.crypto.avcj.bign.KeyPairGenerator
import by.peltelin.crypto.avcj.bign.Prms
import by.peltelin.crypto.avcj.bign.Signer
import java.math.BigInteger
import java.security.SecureRandom
import java.util.Date
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.DERBitString
import org.bouncycastle.asn1.DEROctetString
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.DERUTF8String
import org.bouncycastle.asn1.x500.X500NameBuilder
import org.bouncycastle.asn1.x500.style.BCStyle
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.asn1.x509.Extension
import org.bouncycastle.asn1.x509.Extensions
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
import org.bouncycastle.asn1.x509.Time
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator

/**
 * The token's bign key (made at start) signs its documents, events and time-sync requests: a
 * signature is bign's, 48 bytes, over the belt-hash of the signed bytes. The certificate names the
 * register (CN its number, O the organisation), carries the UNP and the token's serial in their
 * extensions and the operator (SERIALNUMBER its code, O its name) as issuer, valid from a day ago
 * for five years, signed by an operator key made alongside.
 */
class TokenKeys(data: RegisterData, private val random: SecureRandom) {
    private val prms = Prms("43" + "FF".repeat(31), "40" + "FF".repeat(31),
        "F1039CD66B7D2EB253928B976950F54CBEFBD8E4AB3AC1D2EDA8F315156CCE77",
        "07663D2699BF5A7EFC4DFB0DD68E5CD9FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF",
        "936A510418CF291E52F608C4663991785D83D651A3C9E45C9FD616FB3CFCF76B")
    private val token = newPair()
    private val operator = newPair()

    val certificate: ByteArray = run {
        val now = System.currentTimeMillis()
        val tbs = V3TBSCertificateGenerator().apply {
            setSerialNumber(ASN1Integer(BigInteger(data["token.serial"])))
            setSignature(AlgorithmIdentifier(BIGN_WITH_HBELT))
            setIssuer(X500NameBuilder(BCStyle.INSTANCE).addRDN(BCStyle.SERIALNUMBER, data["operator.code"])
                .addRDN(BCStyle.O, data["operator.name"]).build())
            setStartDate(Time(Date(now - 24 * 3600_000L)))
            setEndDate(Time(Date(now + 5 * 365 * 24 * 3600_000L)))
            setSubject(X500NameBuilder(BCStyle.INSTANCE).addRDN(BCStyle.CN, data["register.number"])
                .addRDN(BCStyle.O, data["organisation"]).build())
            setSubjectPublicKeyInfo(SubjectPublicKeyInfo(AlgorithmIdentifier(BIGN_PUBKEY, BIGN_CURVE), token.public.leBytes))
            setExtensions(Extensions(arrayOf(
                Extension(OID_UNP, false, DEROctetString(DERUTF8String(data["unp"]))),
                Extension(OID_SERIAL, false, DEROctetString(DERUTF8String(data["token.serial"]))),
            )))
        }.generateTBSCertificate()
        DERSequence(ASN1EncodableVector().apply {
            add(tbs)
            add(AlgorithmIdentifier(BIGN_WITH_HBELT))
            add(DERBitString(sign(operator, tbs.encoded)))
        }).encoded
    }

    fun sign(bytes: ByteArray): ByteArray = sign(token, bytes)

    private fun sign(pair: KeyPair, bytes: ByteArray): ByteArray {
        val hash = BeltMD().apply { update(bytes) }.digest
        val signer = Signer(pair.private)
        while (true) {
            signer.sign(ByteArray(32).also(random::nextBytes), hash)?.let { return it }
        }
    }

    private fun newPair(): KeyPair {
        val generator = KeyPairGenerator(prms)
        while (true) {
            generator.generateKeyPair(ByteArray(32).also(random::nextBytes))?.let { return it }
        }
    }

    private companion object {
        val BIGN_PUBKEY = ASN1ObjectIdentifier("1.2.112.0.2.0.34.101.45.2.1")
        val BIGN_CURVE = ASN1ObjectIdentifier("1.2.112.0.2.0.34.101.45.3.1")
        val BIGN_WITH_HBELT = ASN1ObjectIdentifier("1.2.112.0.2.0.34.101.45.12")
        // the extensions HidFiscalTokenInfo reads: the UNP and the token's serial number
        val OID_UNP = ASN1ObjectIdentifier("1.3.6.1.4.1.12656.106.201.8")
        val OID_SERIAL = ASN1ObjectIdentifier("1.3.6.1.4.1.12656.106.201.4")
    }
}
