package intents

import android.content.Intent
import app.server.OperationType
import by.altavia.smartx.services.printer.PrinterException
import kotlinx.coroutines.CancellationException
import requests.OperationRunner

sealed class IntentEffect {
    object OpenPrinterSettings : IntentEffect()
}

sealed class IntentAction {
    object Close : IntentAction()
    data class Effect(val effect: IntentEffect) : IntentAction()
}

/** What an intent from another app came to: the result handed back to it and what follows. */
data class IntentOperationResult(val success: Boolean, val data: String?, val action: IntentAction?)

/**
 * Handles the intents MainActivity is started or resumed with; null leaves the activity as it is.
 * An intent carrying an operation (its code in [OPERATION_TYPE], its request's JSON in
 * [OPERATION_BODY]) is answered through the HTTP API's core (OperationRunner): the response's JSON,
 * or the mapped failure's, and then the activity closes, or opens the printer settings where a
 * printer must be connected. An intent without an operation is none of the handler's business.
 */
class IntentHandler(private val operations: OperationRunner) {
    suspend fun handle(intent: Intent): IntentOperationResult? {
        val code = intent.getStringExtra(OPERATION_TYPE) ?: return null
        return try {
            val answer = operations.run(OperationType.lookup.fromCode(code), intent.getStringExtra(OPERATION_BODY) ?: "{}")
            IntentOperationResult(true, answer, IntentAction.Close)
        } catch (e: CancellationException) {
            throw e
        } catch (e: PrinterException.PrinterMustBeConnected) {
            IntentOperationResult(false, operations.error(e, code), IntentAction.Effect(IntentEffect.OpenPrinterSettings))
        } catch (e: Exception) {
            IntentOperationResult(false, operations.error(e, code), IntentAction.Close)
        }
    }

    companion object {
        /** The extra holding the operation's code (app.server.OperationType). */
        const val OPERATION_TYPE = "INTENT_OPERATION_TYPE"

        /** The extra holding the operation's request as JSON (none: {}). */
        const val OPERATION_BODY = "INTENT_OPERATION_BODY"
    }
}
