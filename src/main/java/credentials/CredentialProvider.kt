package credentials

import app.cheque4.DiscountType
import token.TokenInfo2
import token.TokenRegistrationInfo2

/**
 * The fiscal token's credentials as the services read them: its info, its registration and the
 * document version it signs (CredentialService caches them). Callers name the same reads in
 * several ways; those names answer from the same cache.
 */
interface CredentialProvider {
    suspend fun docVersion(): DiscountType

    suspend fun tokenBase64Certificate(): String

    suspend fun tokenCertificateSerial(): String

    suspend fun tokenOperatorCode(): Int

    suspend fun tokenRegistrationInfo(): TokenRegistrationInfo2

    suspend fun tokenInfo(): TokenInfo2

    suspend fun getRegistrationInfo(): TokenRegistrationInfo2 = tokenRegistrationInfo()

    /** DocumentsRepository's name for [tokenRegistrationInfo]. */
    suspend fun getCredentials(): TokenRegistrationInfo2 = tokenRegistrationInfo()

    suspend fun fetchRegistrationInfo(): TokenRegistrationInfo2 = tokenRegistrationInfo()

    suspend fun loadRegistrationInfo(): TokenRegistrationInfo2 = tokenRegistrationInfo()

    /** The registration carries the device id. */
    suspend fun loadDeviceInfo(): TokenRegistrationInfo2 = tokenRegistrationInfo()

    suspend fun getTokenInfo(): TokenInfo2 = tokenInfo()

    suspend fun fetchTokenInfo(): TokenInfo2 = tokenInfo()

    suspend fun loadTokenInfo(): TokenInfo2 = tokenInfo()

    /** SendDocumentService's name for [tokenCertificateSerial]: it names the certificate in a document's address. */
    suspend fun getCertificate(): String = tokenCertificateSerial()

    /** SendDocumentService's name for [tokenBase64Certificate]: sent with a document when the server asks for it. */
    suspend fun getPin(): String = tokenBase64Certificate()

    suspend fun fetchCertificate(): String = tokenBase64Certificate()

    suspend fun currentDocVersion(): DiscountType = docVersion()

    suspend fun getDocVersion(): DiscountType = docVersion()

    /** KeySetUpdateService's name for the token's server environment (its operator code, as SecureStore.readEnvironmentId). */
    suspend fun getKeySetIndex(): Int = tokenOperatorCode()

    /** The e-mail send's name for the certificate, which CbsNetworkClient sends as X-Certificate. */
    suspend fun requestCode(): String = tokenBase64Certificate()
}
