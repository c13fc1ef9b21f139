package app.keypad;

import kotlinx.coroutines.flow.z_2;

/**
 * Text is exposed as an observable flow rather than a single value.
 */
public interface TextSource {
    z_2<String> observeText();
}
