/*
 * Exposes text as a Kotlin SharedFlow of strings that collectors can observe.
 */
package app.keypad;

import kotlinx.coroutines.flow.SharedFlow;

public interface TextSource {
    SharedFlow<String> observeText();
}
