package app.connect

import app.domain.BrarimexSettings
import presenter.BasePresenter
import app.network.NetworkService
import app.preferences.PreferenceStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

/**
 * Collects a registration number and QR text through showStatus and showMessage, and save() writes
 * them with a token as one settings record; output must be assigned before any of these calls,
 * since reading a lateinit property that is unset throws.
 */
class BrarimexSettingsModel : BasePresenter("BrarimexSettings"), ConnectView {
    private val tokenStore : PreferenceStore by inject()
    private val paymentService: NetworkService by inject()
    override lateinit var output: ConnectPresenter
    private var settings : BrarimexSettings? = null
    private var regNumber = ""
    private var qrData = ""

    override fun showStatus(regNumber: String) {
        this.regNumber = regNumber
        output.onConnect(regNumber)
    }

    override fun save() {
        runAsync(workContext) {
            // Blank QR text, such as "  ", is stored as null, not as an empty string.
            val tmpQrData = qrData.takeIf { !it.isBlank() }
            val regNumStr = regNumber.trim()
            // If no settings are loaded, regNum is null and never equals a String, so a token is
            // requested. Stored "123" and entered " 123 " keep the old token.
            if(regNumStr == settings?.regNum) {
                settings = settings?.let { it.copy(it.regNum, tmpQrData, it.token) }
            }
            else {
                // The token is requested and stored for the trimmed registration number
                val tmpToken = paymentService.requestBrarimexToken(regNumStr)
                logger.info("Brarimex token received")
                settings = BrarimexSettings(regNumStr, tmpQrData, tmpToken)
            }
            // New or copied, the record is persisted before output is notified.
            tokenStore.put(PreferenceStore.PreferenceKey.BrarimexSettingsKey.INSTANCE, settings)
            withContext(Dispatchers.Main) {
                output.onRetry()
            }
        }
    }

    override fun showMessage(qrData: String) {
        this.qrData = qrData
        output.onDisconnect(qrData)
    }

    override fun start() {
        // Nothing stored leaves settings null and both fields unchanged; missing QR data is shown
        // as "".
        settings = tokenStore.get(PreferenceStore.PreferenceKey.BrarimexSettingsKey.INSTANCE)?.also { set ->
            showStatus(set.regNum)
            showMessage(set.qrData ?: "")
        }
    }
}
