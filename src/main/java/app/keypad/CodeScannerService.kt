/*
 * Builds codes from keypad characters: append grows a shared buffer string, and clear ends the
 * scan. It snapshots and resets that buffer, then emits the text, stripped to digits, on a
 * background coroutine to collectors of observeText.
 */
package app.keypad

import app.di.lazyInjectWithTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import logging.Logger
import org.koin.core.component.KoinComponent

class CodeScannerService: KeypadListener, TextSource, KoinComponent {
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private val logger: Logger by lazyInjectWithTag("CodeScannerService")
    private val _codes = MutableSharedFlow<String>()
    private val codes = _codes.asSharedFlow()

    private val nonDigitRegex = Regex("[^0-9]")
    private var buffer = ""
    override fun clear() {
        // The snapshot is taken before the reset so the launched coroutine sends this scan's text
        // and not characters appended afterwards.
        val code = buffer
        buffer = ""

        scope.launch {
            logger.info("Scan done with code: $code")
            // An empty buffer sends nothing, but "12a3" becomes "123", and "AB" still sends an
            // empty string.
            if (code.isNotEmpty()) _codes.emit(code.replace(nonDigitRegex, ""))
        }
    }

    override fun append(c: Char) {
        buffer += c
    }

    override fun observeText(): SharedFlow<String> = codes

}
