/*
 * Feeds the ReceiptListener printer, device and token details on start. On finish it reads the
 * full log and the device id at the same time, then uploads the log Base64-encoded. All work runs
 * through launchWith on the worker context. Success and upload failures reach the user through
 * output.showMessage, so the lateinit output must be set before start or onFinished.
 */
package app.about.cashbox

import presenter.BasePresenter
import app.device.DeviceDetails
import app.logger.FileLogWriter
import app.network.NetworkService
import app.printer9.Base64Codec
import app.printer9.PrinterConnection
import app.printer9.localized as stringResourceOf
import app.db.KeyRegistry.SR
import credentials.CredentialProvider
import org.koin.core.component.get
import org.koin.core.component.inject
import kotlinx.coroutines.async

class JalleNixModel : BasePresenter("JalleNix"), PrintListener {

    override lateinit var output: ReceiptListener

    private val logUploader: NetworkService by inject()
    private val tokenService: CredentialProvider by inject()
    private val appInfo: PrinterConnection by inject()
    private val deviceInfo: DeviceDetails by inject()

    override fun onFinished() {
        launchWith(workerContext()) {
            val reportAddress = appInfo.address
            // Both lookups run at the same time, and both are awaited before uploadLogs starts.
            val log = async { get<FileLogWriter>().getFullLog(reportAddress) }
            val deviceId = async { tokenService.loadDeviceInfo().deviceId }
            uploadLogs(log.await(), deviceId.await())
        }
    }

    override fun start() {
        launchWith(workerContext()) {
            val appVersion = "${appInfo.label} (29)"
            output.onErrorReceived(appInfo.status, appVersion, deviceInfo.summary(), appInfo.model)
            // A failure here is only logged; the details sent on the line above still stand.
            try { output.onResultReceived(tokenService.loadTokenInfo(), tokenService.loadDeviceInfo()) }
            catch (e: Exception) { logger().warn("Unable to get info from token", e) }
        }
    }

    private fun uploadLogs(log: String, deviceId: String, keepPercent: Float = 1.0f) {
        logger().info("Send logs keep percent: $keepPercent")
        // Each retry lowers keepPercent by 0.2: 1.0, 0.8, 0.6, 0.4 and 0.2 pass, but the next
        // value is near zero, rounds to 0 and ends with the too-big message.
        if (Math.round(keepPercent * 5) <= 0) { output.showMessage(stringResourceOf(SR.logsUploadFailed, "File is too big")) ; return }
        launchWith(workerContext()) {
            try {
                // Below 1.0 only a leading share of the log is kept, e.g. 0.8 of a 1000-character
                // log keeps 800 characters.
                val data = Base64Codec.INSTANCE.encode(
                    (if (keepPercent >= 1.0f) log else log.take((log.length * keepPercent).toInt())).toByteArray()
                )
                logger().info("Encoded logs size(MB): ${data.length.toDouble() / 1024 / 1024}")
                // Retry with a smaller part of the log while the encoded data exceeds 50 MB.
                if (data.length > 50 * 1024 * 1024) {
                    // The retry starts again from the full log and launches a new coroutine.
                    uploadLogs(log, deviceId, keepPercent - 0.2f)
                } else {
                    logUploader.checkStatus(data, deviceId)
                    output.showMessage(stringResourceOf(SR.logsUploaded))
                }
            }
            catch (e: Exception) {
                logger().error("Unable to upload logs", e)
                output.showMessage(stringResourceOf(SR.logsUploadFailed, "${e.message ?: "Unknown"}"))
            }
        }
    }
}
