package app.auth.token

import app.authorization.AuthPrefs
import app.preferences.PreferenceStore
import app.preferences.PreferenceStore.PreferenceKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject
import presenter.BasePresenter

/**
 * The fiscal token's PIN login (the guest screen): keeps the typed PIN, logs the token in with it
 * and, when the cashier chose so, remembers the PIN for the next start.
 */
class TokenAuthorizationModel : BasePresenter("TokenAuthorization"), PinModel {

    private val authPrefs: AuthPrefs by inject()
    private val settingsStore: PreferenceStore by inject()

    override lateinit var output: PinSettingsView
    private var pin = ""
    private var rememberPin = false

    fun attach(view: PinSettingsView) {
        output = view
    }

    /** Restores the remembered PIN, if any. */
    override fun start() {
        launch(exceptionHandler) {
            val saved = withContext(Dispatchers.IO) {
                rememberPin = settingsStore.get(PreferenceKey.SavePinKey.INSTANCE) ?: false
                if (rememberPin) settingsStore.get(PreferenceKey.SavedPinKey.INSTANCE) else null
            }
            output.setLoading(rememberPin)
            if (saved != null) {
                changePin(saved)
            }
        }
    }

    /** Shows or hides the PIN's digits. */
    override fun resetPin() {
        output.hideError()
    }

    override fun changePin(title: String) {
        pin = title
        output.showError(title)
    }

    /** Turns remembering the PIN on or off; the presenter shows it as its loading state. */
    override fun confirmPin() {
        rememberPin = !rememberPin
        output.setLoading(rememberPin)
    }

    /** Logs the token in with the typed PIN; the flow moves on when the token reports authorized. */
    override fun onClose() {
        launch(exceptionHandler) {
            withContext(Dispatchers.IO) {
                authPrefs.authToken(pin)
                settingsStore.put(PreferenceKey.SavePinKey.INSTANCE, rememberPin)
                settingsStore.put(PreferenceKey.SavedPinKey.INSTANCE, if (rememberPin) pin else null)
            }
        }
    }
}
