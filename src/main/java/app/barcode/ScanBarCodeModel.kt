/*
 * Checks StatusChecks.isOnline() inside launchSafe, logs the result, and then switches to
 * Dispatchers.Main to call output.onConfirm() when it is true or output.onDismiss() when it is
 * false.
 */
package app.barcode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import presenter.BasePresenter
import app.status.StatusChecks
import org.koin.core.component.inject

class ScanBarCodeModel :
    BasePresenter("ScanBarCode"), IScanBarCodeModel {
    /**
     * Must be assigned before start() runs; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var output: ScanBarCodeOutput

    private val permissionRequester: StatusChecks by inject()

    override fun start() {
           launchSafe {
               val granted = permissionRequester.isOnline()
               logger.log("Camera permission granted: $granted")
               withContext(Dispatchers.Main) {
                   if (granted) {
                       output.onConfirm()
                   } else {
                       output.onDismiss()
                   }
               }
           }
    }
}
