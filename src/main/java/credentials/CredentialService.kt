/*
 * Caches token details read from a TokenSession: token info, registration info and a document
 * version derived from the token version. The suspend getters serve these values. setCache clears
 * the cache and launches a background job that refills it with retries. Each getter first joins
 * that job, so a reader waits for any refresh in flight. If a value is still missing, the getter
 * reads the session directly and throws NotConnected when the session gives null.
 */
package credentials

import by.altavia.smartx.token.TokenException
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.di.lazyInjectWithTag
import app.logging2.CrashLogger
import app.cheque4.DiscountType
import app.token4.TokenSession
import token.TokenInfo2 as TokenInfo
import token.TokenRegistrationInfo2 as TokenRegistrationInfo
import logging.Logger

/**
 * Кэширует сведения о токене: версию документа, регистрационные данные и серийный номер
 */
class CredentialService : CredentialProvider, SecureStore, KoinComponent {

    private var cachedTokenInfo: TokenInfo? = null
    private var cachedRegistrationInfo: TokenRegistrationInfo? = null
    private var cachedDocVersion: DiscountType? = null
    private val tokenProvider: TokenSession by inject()
    private val logger: Logger by lazyInjectWithTag("CredentialService")
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private var cacheJob: Job? = null

    /**
     * Splits a "major.minor" version and gives Regular only when major is at most 1 and minor at
     * most 11. For example, "1.11" yields Regular, while "1.12" or "2.0" yield CashlessPolicy.
     */
    private fun parseDocVersion(info: TokenInfo): DiscountType {
        val (major, minor) = info.version.split(".")
        return if (major.toInt() <= 1 && minor.toInt() <= 11)
            DiscountType.Regular else DiscountType.CashlessPolicy
    }

    /**
     * Returns the first result of block; a null result counts as a result and is not retried.
     * IOException and NullPointerException are logged and retried after 1 ms, while other
     * exceptions propagate. Once all attempts fail, the last error goes to CrashLogger and null is
     * returned.
     */
    private suspend fun <T> retrying(name: String, attempts: Int = 5, block: () -> T): T? {
        var lastError: Exception? = null
        repeat(attempts) { attempt ->
            try {
                return block.invoke()
            } catch (e: IOException) {
                lastError = e
                logger.warn("Failed to execute $name, on ${attempt + 1} attempt", e)
                delay(1)
            } catch (e: NullPointerException) {
                lastError = e
                logger.warn("Failed to execute $name, on ${attempt + 1} attempt", e)
                delay(1)
            }
        }
        lastError?.let { CrashLogger.recordExceptionAt(it, "Credential cache $name") }
        return null
    }

    /**
     * Runs in its own coroutine, so the crash keys are set after the refresh job finishes its own
     * work; null cached values are skipped.
     */
    private fun setLogKeys() {
        scope.launch {
            cachedRegistrationInfo?.let {
                CrashLogger.apply {
                    setUserId(it.deviceId)
                    setCrashKey("Reg number", it.deviceId)
                    setCrashKey("Operator code", it.operatorCode.toString())
                }
            }
            cachedTokenInfo?.let {
                CrashLogger.setCrashKey("Token serial", it.serialNumber)
            }
        }
    }

    override suspend fun docVersion(): DiscountType {
        // Waiting for the refresh job keeps this getter from reading a cache that setCache has
        // cleared but not yet refilled.
        cacheJob?.join()
        return cachedDocVersion
            ?: run {
                cachedDocVersion = parseDocVersion(tokenInfo())
                cachedDocVersion ?: throw TokenException.NotConnected()
            }
    }

    override suspend fun tokenBase64Certificate(): String {
        return tokenRegistrationInfo().certificateBase64
    }

    override suspend fun tokenCertificateSerial(): String {
        return tokenRegistrationInfo().certSerial
    }

    override suspend fun tokenOperatorCode(): Int {
        return tokenRegistrationInfo().operatorCode
    }

    override suspend fun readEnvironmentId(): Int = tokenOperatorCode()

    override suspend fun tokenRegistrationInfo(): TokenRegistrationInfo {
        cacheJob?.join()
        // If the background refresh left this null, a successful direct read is cached for later
        // calls.
        return cachedRegistrationInfo
            ?: tokenProvider.certificate?.also { cachedRegistrationInfo = it }
            ?: throw TokenException.NotConnected()
    }

    override suspend fun tokenInfo(): TokenInfo {
        cacheJob?.join()
        return cachedTokenInfo
            ?: tokenProvider.info?.also { cachedTokenInfo = it }
            ?: throw TokenException.NotConnected()
    }

    override fun setCache() {
        cachedTokenInfo = null
        cachedRegistrationInfo = null
        cachedDocVersion = null
        logger.debug("Set cache")
        // The old job is cancelled, and the new job joins it before writing, so two refreshes
        // never fill the cache at the same time.
        val previousJob = cacheJob
        previousJob?.cancel()
        cacheJob = scope.launch {
            previousJob?.join()
            val tokenInfo = retrying("TokenInfo") { tokenProvider.info }
            // The document version comes from the same TokenInfo read that is cached, so the two
            // values stay consistent.
            tokenInfo?.let { cachedDocVersion = parseDocVersion(it) }
            cachedTokenInfo = tokenInfo
            cachedRegistrationInfo = retrying("RegistrationInfo") { tokenProvider.certificate }
            setLogKeys()
            logger.debug("Cache set successfully")
        }
    }
}
