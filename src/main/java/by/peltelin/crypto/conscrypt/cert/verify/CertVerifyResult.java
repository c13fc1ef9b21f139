package by.peltelin.crypto.conscrypt.cert.verify;

import by.peltelin.crypto.conscrypt.NativeCrypto;

import java.security.cert.CertPath;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Outcome of one certificate check: a result code in OpenSSL's verify-code numbering, the checked
 * chain, the trust anchor, the check date and any caught errors. Code 0 alone means valid.
 */
public class CertVerifyResult {
    // Константы результатов проверки сертификата open ssl
    private static final int AVCVR_BASE = 0;
    /**
     * Идентификатор кода результата отсутствия информация об отзыве сертификата
     */
    public static final int AVCVR_REVOCATION_UNAVAILABLE = 3;
    /**
     * Идентификатор кода результата, что не удаётся построить цепочку сертификатов до доверенного корневого сертификата
     */
    public static final int AVCVR_CERT_PATH_NOT_BUILT = 2;
    /**
     * Идентификатор кода констатации того, что в цепочке имеется отозванный сертификат
     */
    public static final int AVCVR_CA_CERT_REVOKED = 7;
    /**
     * Идентификатор кода результата просрочки сертификата
     */
    public static final int AVCVR_CERT_EXPIRED = 10;
    /**
     * Идентификатор кода результата того, что срок действия сертификата еще не настал
     */
    public static final int AVCVR_CERT_NOT_YET_VALID = 9;

    /**
     * Идентификатор кода результата того, что срок действия CRL еще не настал
     */
    public static final int AVCVR_CRL_NOT_YET_VALID = 11;
    /**
     * Идентификатор кода результата отзыва сертификата
     */
    public static final int AVCVR_CERT_REVOKED = 23;

    /**
     * Идентификатор кода результата не верификации сертификата
     */
    public static final int AVCVR_CERT_PATH_INVALID = 6;

    /**
     * Идентификатор статуса сертификата - действителен
     */
    public static final int AVCVR_CERT_VALID = 0;

    /**
     * Shares the value 0 with AVCVR_CERT_VALID. getResultMsg and isCertValid therefore treat it as
     * a valid result, and it cannot get its own case in the switch.
     */
    public static final int AVCVR_CERT_STATUS_UNKNOW = 0;

    /**
     * Константа отсутствия информации об отзыве сертификата
     */
    private static final String AVCVR_REVOCATION_UNAVAILABLE_STR =
            "Отсутствует информация об отзыве сертификата";

    /**
     * Константа построения цепочки сертификатов
     */
    private static final String AVCVR_CERT_PATH_NOT_BUILT_STR =
            "Невозможно построить удостоверяющую сертификат цепочку";

    /**
     * Константа отозванного сертификата УЦ
     */
    private static final String AVCVR_CA_CERT_REVOKED_STR =
            "Удостоверяющая сертификат цепочка не действительна, поскольку отозван один из сертификатов УЦ";

    /**
     * Константа просроченного сертификата
     */
    private static final String AVCVR_CERT_EXPIRED_STR =
            "Срок действия сертификата уже истёк";

    /**
     * Константа результата того, что срок действия сертификата еще не настал
     */
    private static final String AVCVR_CERT_NOT_YET_VALID_STR =
            "Срок действия сертификата ещё не наступил";

    /**
     * Константа результата того, что срок действия CRL истёк
     */
    private static final String AVCVR_CRL_EXPIRED_STR =
            "Срок действия CRL истёк";

    /**
     * Константа результата того, что срок действия CRL еще не настал
     */
    private static final String AVCVR_CRL_NOT_YET_VALID_STR =
            "Срок действия CRL ещё не наступил";

    /**
     * Константа отозванного сертификата
     */
    private static final String AVCVR_CERT_REVOKED_STR =
            "Сертификат отозван";

    /**
     * Константа не верификации сертификата
     */
    private static final String AVCVR_CERT_PATH_INVALID_STR =
            "Удостоверяющая сертификат цепочка не действительна";

    /**
     * Константа действительного сертификата
     */
    private static final String AVCVR_CERT_VALID_STR =
            "Сертификат действителен";

    /**
     * Константа кода ошибки, что не было найдено константы для её описания
     */
    private static final String AVCVR_UNKNOWN_CODE_STR =
            "Код неизвестен";

    /**
     * Результирующий код проверки сертификата пользователя
     */
    private int resultCode;

    /**
     * Дата, на которую проверялся статус сертификата
     */
    private Date date;

    /**
     * Цепочка проверенных сертификатов
     */
    private CertPath certPath = null;

    /**
     * Holds the Throwables passed to the constructors that take one. A null argument is still
     * added as an element, so the list can contain null.
     */
    private List errors = new ArrayList(); // Thrown

    /**
     * Информация о якоре доверия
     */
    private TrustAnchor trustAnchor;

    /**
     * Создание результата проверки сертификата
     */
    public CertVerifyResult(int result, CertPath certPath, Date when) {
        resultCode = result;
        this.certPath = certPath;
        this.date = when;
    }

    /**
     * Создание результата проверки сертификата
     */
    public CertVerifyResult(int result, CertPath certPath, TrustAnchor anchor, Date when) {
        resultCode = result;
        this.certPath = certPath;
        this.date = when;
        this.trustAnchor = anchor;
    }

    /**
     * Создание результата проверки сертификата
     */
    public CertVerifyResult(int result, CertPath certPath, TrustAnchor anchor, Date when, Throwable ex) {
        // The only constructor that sets the trust anchor and an error together. Chain, anchor and
        // date are stored as passed, even when null.
        resultCode = result;
        this.certPath = certPath;
        this.date = when;
        this.errors.add(ex);
        this.trustAnchor = anchor;
    }

    /**
     * Создание результата проверки сертификата
     */
    public CertVerifyResult(int result, CertPath certPath, Date when, Throwable ex) {
        resultCode = result;
        this.certPath = certPath;
        this.date = when;
        this.errors.add(ex);
    }

    /**
     * Создание результата проверки сертификата
     */
    public CertVerifyResult(int result, Date when) {
        resultCode = result;
        this.date = when;
    }

    /**
     * Создание результата проверки сертификата
     */
    public CertVerifyResult(int result, Date when, Throwable ex) {
        resultCode = result;
        this.date = when;
        this.errors.add(ex);
    }

    /**
     * Maps a plain yes/no outcome: true gives 0 and false gives AVCVR_CERT_REVOKED (23). Date,
     * chain and anchor stay null.
     */
    public CertVerifyResult(boolean result) {
        this.resultCode = result ? 0 : AVCVR_CERT_REVOKED;
    }

    public CertVerifyResult(boolean result,
                            Throwable ex) {
        this.resultCode = result ? 0 : AVCVR_CERT_REVOKED;
        this.errors.add(ex);
    }

    /**
     * Вернуть цепочку сертификатов
     */
    public CertPath getCertPath() {
        return (this.certPath);
    }

    /**
     * Вернуть дату проверки статуса сертификата
     */
    public Date getDate() {
        return (this.date);
    }

    public List getErrors() {
        return errors;
    }

    /**
     * Вернуть сертификат издателя
     */
    public X509Certificate getIssuerCert() {
        // Uses the second certificate of the chain when there are at least two. Otherwise it falls
        // back to the trust anchor's certificate. A null chain, a null list, or a short chain with
        // no anchor certificate gives null.
        X509Certificate res = null;

        // Выйти в случае неопределённости
        if (certPath == null) {
            return null;
        }

        // Выйти в случае отсутствия сертификатов
        List certs = certPath.getCertificates();
        if (certs == null) {
            return null;
        }

        // Проверить на наличие издателя в цепочке
        if (containsIssuerCertificate(certs)) {
            // если в цепочке имеется сертификат издателя - вернуть его
            res = getIssuerCert(certs);
        } else {
            // если в цепочке нет сертификата издателя
            // проверить на наличие такового в якоре доверия
            if ((trustAnchor != null) &&
                    (trustAnchor.getTrustedCert() != null)) {
                // если сертификат издателя имеется в якоре доверия - вернуть его
                res = trustAnchor.getTrustedCert();
            }
        }

        return (res);
    }

    /**
     * Вернуть результирующий код проверки статуса сертификата
     */
    public int getResultCode() {
        return resultCode;
    }

    /**
     * Вернуть описание результирующего кода проверки статуса сертификата
     */
    public String getResultMsg() {
        String res = null;

        // Задать описание результата в соответствии с его кодом
        switch (getResultCode()) {
            case AVCVR_REVOCATION_UNAVAILABLE: {
                res = AVCVR_REVOCATION_UNAVAILABLE_STR;
                break;
            }
            case AVCVR_CERT_PATH_NOT_BUILT: {
                res = AVCVR_CERT_PATH_NOT_BUILT_STR;
                break;
            }
            case AVCVR_CERT_EXPIRED: {
                res = AVCVR_CERT_EXPIRED_STR;
                break;
            }
            case AVCVR_CERT_NOT_YET_VALID: {
                res = AVCVR_CERT_NOT_YET_VALID_STR;
                break;
            }
            case AVCVR_CRL_NOT_YET_VALID: {
                res = AVCVR_CRL_NOT_YET_VALID_STR;
                break;
            }
            case AVCVR_CERT_VALID: {
                res = AVCVR_CERT_VALID_STR;
                break;
            }
            case AVCVR_CERT_REVOKED: {
                res = AVCVR_CERT_REVOKED_STR;
                break;
            }
            // Codes without their own case, such as 6 and 7, end up here. The code is followed
            // directly by the native text with no separator, so code 20 yields the unknown-code
            // text, ": 20", then the native description.
            default: {
                res = AVCVR_UNKNOWN_CODE_STR + ": " + getResultCode() + NativeCrypto.X509_verify_cert_error_string(getResultCode());
            }
        }

        return (res);
    }

    /**
     * Проверяет - содержит ли данная цепочка сертификат издателя
     */
    private boolean containsIssuerCertificate(List certs) {
        // Цепочка должна содержать как минимум
        // (1) сертификат подписчика
        // (2) сертификат издателя

        return (certs.size() >= 2);
    }

    /**
     * Получить сертификат издателя
     */
    private X509Certificate getIssuerCert(List certs) {
        // Сертификат издателя располагается на второй позиции в цепочке
        return (X509Certificate) (certs.get(1));
    }

    /**
     * Вернуть содержимое (информацию о) якоре доверия
     */
    public TrustAnchor getTrustAnchor() {
        return (this.trustAnchor);
    }

    /**
     * Проверяет - является ли сертификат действительным
     */
    public boolean isCertValid() {
        // Only 0 counts as valid. Every non-zero code reads as invalid, including 3, where
        // revocation status is merely unavailable.
        return (getResultCode() == 0);
    }

    /**
     * Задать цепочку сертификатов
     */
    void setCertPath(CertPath certPath) {
        // Package-private: only classes in this package can attach a chain after construction.
        this.certPath = certPath;
    }

    /**
     * Задать содержимое (информацию о) якоре доверия
     */
    void setTrustAnchor(TrustAnchor ta) {
        this.trustAnchor = ta;
    }
}
