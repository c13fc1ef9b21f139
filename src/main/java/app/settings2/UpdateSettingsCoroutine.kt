/*
 * Runs updateSettings in a coroutine launched on the caller's scope and returns without waiting
 * for it.
 */
package app.settings2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun SettingsPresenter.updatingSettings(scope: CoroutineScope) {
    scope.launch {
        updateSettings()
    }
}
