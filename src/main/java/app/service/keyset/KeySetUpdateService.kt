/*
 * Reads the stored key set index, looks up the Base64 key set registered for it, decodes it and
 * hands the bytes to the token session. The outcome is logged.
 */
package app.service.keyset

import app.di.lazyInjectWithTag
import app.encoding.Base64Decoder
import app.token4.TokenSession
import credentials.CredentialProvider
import logging.Logger
import org.koin.core.component.KoinComponent

class KeySetUpdateService(
    private val tokenManager: TokenSession,
    private val credentialService: CredentialProvider,
    private val base64Helper: Base64Decoder
) : KoinComponent {

    private val logger: Logger by lazyInjectWithTag("KeySetUpdateService")

    suspend fun updateKeySet() {

        val intValue = credentialService.getKeySetIndex()
        // base64-encoded key set registered for the index
        val encodedKeySet = keySets.forIndex(intValue)

        // Only decoding and the session update are guarded. An error there is logged and
        // swallowed, so the caller never sees it. The index read and the key set lookup sit
        // outside this try and are not caught here.
        try {
            tokenManager.updateKeySet(base64Helper.decodeBase64(encodedKeySet))
            logger.info("updateKeySet, key set updated successfully!")
        } catch (e: Exception) {
            logger.error("updateKeySet failed with $e")
        }

    }

}
