/*
 * Validates X.509 chains for TLS by handing their encoded certificates to a CertVerifyContext
 * built from the Context, the trust config and the CRL flag, and throws a CertificateException
 * subclass on failure. Client and server checks share one routine, and only the server overload
 * that takes an SNI name passes a host to the verifier. After a successful check, the chain as
 * rebuilt by the verifier is parsed back into certificates and kept for getCertChain.
 * getAcceptedIssuers returns an empty array.
 */
package by.peltelin.softwarecashdesk.fiscalserver.client.impl.trust;

import android.content.Context;

import by.peltelin.softwarecashdesk.fiscalserver.client.FiscalTrustConfig;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.X509TrustManager;

import lombok.SneakyThrows;

public class AvTrustManager implements X509TrustManager {
    private final Context context;
    private final boolean crlMandatory;
    /**
     * Checked before each verification; when it is non-null, every check fails with a
     * CertificateException wrapping it.
     */
    private Exception err = null;
    private X509Certificate[] certChain;
    private final FiscalTrustConfig trustConfig;

    public AvTrustManager(Context context, FiscalTrustConfig trustConfig, boolean crlMandatory) {
        this.context = context;
        this.trustConfig = trustConfig;
        this.crlMandatory = crlMandatory;
    }

    /**
     * SneakyThrows lets the checked CertificateException leave this method and the overrides
     * without a throws clause.
     */
    @SneakyThrows
    private void checkTrusted(X509Certificate[] chain, String authType, String host) {
        // Cleared first so that a failed check never leaves the previous chain visible through
        // getCertChain.
        certChain = null;

        if (chain == null || chain.length == 0 || authType == null || authType.length() == 0) {
            throw new IllegalArgumentException("null or zero-length parameter");
        }

        if (err != null) {
            throw new CertificateException(err);
        }

        try {
            CertVerifyContext verifyContext = new CertVerifyContext(this.context, crlMandatory, trustConfig);


            // Elements 1 onward are pushed as candidate issuers before the leaf at index 0 is
            // verified; for a three-element chain, certificates 1 and 2 are pushed, then 0 is
            // checked against the host.
            for (int i = 1; i < chain.length; i++) {
                byte[] cert = chain[i].getEncoded();
                verifyContext.pushCertificate(cert);
            }

            byte[] cert = chain[0].getEncoded();
            Boolean retVal = verifyContext.verifyCert(cert, host);

            String message = verifyContext.getOperationResultMessage();
            int code = verifyContext.getOperationResultCode();

            // On rejection, the verifier's result code and message travel in a
            // CertValidityException, which the first catch rethrows unwrapped.
            if (!retVal) {
                throw new CertValidityException(code, message);
            }
            int certChainCount = verifyContext.getCertChainCount();

            List<X509Certificate> verifiedCertChain = new ArrayList<>();

            // The verified chain can differ from the input chain in order and length; each element
            // is parsed again with the provider's X509 certificate factory.
            for (int j = 0; j < certChainCount; j++) {
                byte[] content = verifyContext.getCertChainElem(j);
                ByteArrayInputStream bis = new ByteArrayInputStream(content);
                CertificateFactory certificateFactory;

                certificateFactory = CertificateFactory.getInstance("X509", "AvAndroidProvider");

                X509Certificate certificate = (X509Certificate) certificateFactory.generateCertificate(bis);

               verifiedCertChain.add(certificate);
            }

            certChain = verifiedCertChain.toArray(new X509Certificate[0]);

        } catch (CertValidityException e) {
            throw e;
        } catch (Exception e) {
            throw new CertificateException(e.getMessage(), e);
        }
    }

    private static String convertCodeToMessage(int code) {
        String statusText;
        switch (code) {
            case 0:
                statusText = "Сертификат действителен";
                break;
            case -1:
                statusText = "Ошибка проверки сертификата";
                break;
            case -2:
                statusText = "Невозможно построить удостоверяющую сертификат цепочку";
                break;
            case -3:
                statusText = "Срок действия сертификата уже истёк";
                break;
            case -4:
                statusText = "Срок действия сертификата ещё не наступил";
                break;
            case -5:
                statusText = "Невозможно разобрать сертификат";
                break;
            case -6:
                statusText = "Неверные атрибуты сертификата";
                break;
            case -7:
                statusText = "Отсутствует информация об отзыве сертификата";
                break;
            case -8:
                statusText = "Срок действия СОС недействителен";
                break;
            case -9:
                statusText = "Сертификат отозван";
                break;
            default:
                statusText = "Неизвестная ошибка";
                break;
        }

        return statusText;
    }


    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
        checkTrusted(chain, authType, null);
    }

    public List<X509Certificate> checkServerTrusted(X509Certificate[] chain, String authType, String sni) {
        checkTrusted(chain, authType, sni);
        // Returns the input chain as a list, not the verified chain stored in certChain.
        return Arrays.asList(chain);
    }


    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
        checkTrusted(chain, authType, null);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    public X509Certificate[] getCertChain() {
        return certChain;
    }
}
