package by.peltelin.softwarecashdesk.util;

import java.math.BigInteger;
import java.security.cert.X509CRL;
import java.util.Arrays;
import java.util.Date;

/**
 * The utility class for X509
 */
public class X509Utilities {

    /**
     * OID - CRL_NUMBER_EXTENSION
     */
    private static final String OID_CRL_NUMBER = "2.5.29.20"; // CRL_NUMBER_EXTENSION
    private static final int TAG_OCTET_STRING = 4;
    private static final int TAG_INTEGER = 2;

    public static class CRLInfo {
        public Date thisUpdate;  // время генерации/подписи списка
        public Date nextUpdate;  // время обновления следующего списка
        public BigInteger crlNumber;  // номер списка

        /**
         * An absent number reads as 0. Values wider than 64 bits keep only their low 64 bits.
         */
        public long getCrlNumberLong() {
            return crlNumber != null ? crlNumber.longValue() : 0;
        }
    }

    private X509Utilities() {
    }

    /**
     * Преобразование INTEGER раскодированного DER-кодированного в OCTET STRING (интерпретируемого как INTEGER) в BigInteger
     *
     * @param derEncoded - DER-кодированный OCTET STRING (интерпретируемый как INTEGER)
     * @return - BigInteger
     * @throws IllegalArgumentException - в случае ошибки некорректного формата
     */
    private static BigInteger parseInteger(byte[] derEncoded) throws IllegalArgumentException {
        int idx = 0;

        // Accepts either an INTEGER wrapped in an OCTET STRING or a bare INTEGER. Each length must
        // be one byte and must match the bytes that follow.
        if (derEncoded[idx] == TAG_OCTET_STRING) {
            if (derEncoded[idx + 1] > 127) {
                throw new IllegalArgumentException("OCTET STRING Too big");
            }
            if (derEncoded[idx + 1] != (derEncoded.length - 2)) {
                throw new IllegalArgumentException("OCTET STRING wrong length");
            }
            idx += 2;
        }

        if (derEncoded[idx] != TAG_INTEGER) {
            throw new IllegalArgumentException("Not an INTEGER");
        }

        if (derEncoded[idx + 1] > 127) {
            throw new IllegalArgumentException("INTEGER Too big");
        }

        if (derEncoded[idx + 1] != (derEncoded.length - idx - 2)) {
            throw new IllegalArgumentException("INTEGER wrong length");
        }

        // The bytes after tag and length are two's complement, so 04 03 02 01 05 gives 5, and a
        // leading 00 keeps a high first byte positive.
        byte[] value = Arrays.copyOfRange(derEncoded, idx + 2, derEncoded.length);

        return new BigInteger(value);
    }

    /**
     * Читает даты обновления и номер списка из CRL.
     *
     * @param crl CRL
     * @return CRLInfo
     */
    public static CRLInfo readCrlProperties(X509CRL crl) {
        CRLInfo crlInfo = new CRLInfo();
        crlInfo.thisUpdate = crl.getThisUpdate();
        crlInfo.nextUpdate = crl.getNextUpdate();
        // The value comes back as DER bytes, or null when the CRL has no number.
        byte[] val = crl.getExtensionValue(OID_CRL_NUMBER);
        // A missing or too-short value leaves crlNumber null. A value that fails to parse sets it
        // to zero instead.
        if (val != null && val.length > 2) {
            try {
                crlInfo.crlNumber = parseInteger(val);
            } catch (IllegalArgumentException ex) {
                crlInfo.crlNumber = BigInteger.ZERO;
            }
        }

        return crlInfo;
    }
}
