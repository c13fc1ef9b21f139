package intents

import android.content.Intent

sealed class IntentEffect {
    object OpenPrinterSettings : IntentEffect()
}

sealed class IntentAction {
    object Close : IntentAction()
    data class Effect(val effect: IntentEffect) : IntentAction()
}

/** What an intent from another app came to: the result handed back to it and what follows. */
data class IntentOperationResult(val success: Boolean, val data: String?, val action: IntentAction?)

/** Handles the intents MainActivity is started or resumed with; null leaves the activity as it is. */
class IntentHandler {
    suspend fun handle(intent: Intent): IntentOperationResult? = null
}
