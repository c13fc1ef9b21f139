/*
 * Drives a two-step code entry. Typed input reaches showError and is checked against the current
 * step's digit pattern. A valid code is stored and echoed to the view through showTitle. onNext
 * then sends the stored code for that step through the injected DocumentSender. The isFirstStep
 * flag picks both the pattern and the send path, and it flips only after the first code has been
 * sent. Service calls run in coroutines launched with exceptionHandler, and view updates switch to
 * Dispatchers.Main.
 */
package app.dravatia

import app.authorization.DocumentSender
import presenter.BasePresenter
import app.error4.ServiceException
import app.printer9.resourceText
import app.db.KeyRegistry.StringHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

class TokenResetModel : BasePresenter("TokenReset"), DravaTiaActions {

    /**
     * Allows zero to eight digits, so "12345678" matches, "123456789" does not, and the empty
     * string matches as well.
     */
    private val fullCodePattern = "^([0-9]){0,8}\$".toRegex()
    private val shortCodePattern = "^([0-9]){0,5}\$".toRegex()
    private val service by inject<DocumentSender>()

    /**
     * Sends whatever code the current step last stored. Validation happens earlier, in showError.
     */
    override fun onNext() {
        if (isFirstStep) {
            resetFirstStep()
        } else {
            resetSecondStep()
        }
    }

    /**
     * Cancels the token on the service first, then calls onRetry on the main thread. The step flag
     * and the stored codes are not touched.
     */
    override fun onCancel() {
        launch(exceptionHandler) {
            service.cancelToken()
            withContext(Dispatchers.Main) {
                output.onRetry()
            }
        }
    }

    /**
     * Despite its name, this validates and stores the typed code for the active step. It does not
     * only report an error.
     */
    override fun showError(password: String) {
        if (isFirstStep) {
            validateFirstCode(password)
        } else {
            validateSecondCode(password)
        }
    }

    override lateinit var output: DravaTiaView

    // Becomes false once the first code has been sent
    private var isFirstStep = true

    /**
     * A failed match shows the error and leaves any previously stored first code in place.
     */
    private fun validateFirstCode(code: String) {
        when {
            code.matches(fullCodePattern) -> {
                firstStepCode = code
                output.showTitle(code)
            }
            else -> output.showError(resourceText(StringHolder.prudaction()))
        }
    }

    /**
     * Same flow as the first step, but limited to at most five digits, with its own error text.
     */
    private fun validateSecondCode(code: String) {
        when {
            code.matches(shortCodePattern) -> {
                secondStepCode = code
                output.showTitle(code)
            }
            else -> output.showError(resourceText(StringHolder.prcopies()))
        }
    }

    private var firstStepCode = ""

    private var secondStepCode = ""

    /**
     * An empty code, which the pattern lets through, is refused here before any service call.
     * isFirstStep becomes false only after sendFirstCode returns, so if that call throws, the next
     * onNext retries step one.
     */
    private fun resetFirstStep() = launch(exceptionHandler) {
        if (firstStepCode.isEmpty()) {
            throw ServiceException(resourceText(StringHolder.servexchat()))
        }
        service.sendFirstCode(firstStepCode)
        isFirstStep = false
        withContext(Dispatchers.Main) {
            output.showLoading()
        }
    }

    /**
     * confirmSecondCode runs only after sendSecondCode returns. If the send throws, confirm is
     * skipped and showKeyboard is never reached.
     */
    private fun resetSecondStep() = launch(exceptionHandler) {
        if (secondStepCode.isEmpty()) {
            throw ServiceException(resourceText(StringHolder.servexchat()))
        }
        service.sendSecondCode(secondStepCode)
        service.confirmSecondCode()
        withContext(Dispatchers.Main) {
            output.showKeyboard()
        }
    }

}
