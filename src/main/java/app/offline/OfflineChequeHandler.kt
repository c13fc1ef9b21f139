package app.offline

import app.token2.SmartCardToken
import by.altavia.smartx.token.TokenException
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.Cheque
import java.io.IOException

/**
 * Handles a cheque whose registration on the token failed with an I/O error: the token's session is
 * reset and the same cheque is registered once more on the reopened token. A second I/O failure is
 * reported as the app's TokenException.IO.
 */
class OfflineChequeHandler(private val provider: SmartCardToken) {

    fun handleRegistrationFailure(cheque: Cheque, e: IOException): String {
        provider.reset()
        return try {
            provider.fiscalToken.registerCheque(cheque)
        } catch (retry: IOException) {
            retry.addSuppressed(e)
            throw TokenException.IO(retry.message ?: e.message ?: "", retry)
        }
    }
}
