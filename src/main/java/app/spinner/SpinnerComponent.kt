/*
 * Tracks a counter of pending show and hide requests and exposes whether any remain as an
 * observable boolean. Each call queues its counter change on a scope limited to one main-thread
 * coroutine at a time, and only then updates the visible state.
 */
package app.spinner

import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.update
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import state.StateFactory
import state.StateUpdater

class SpinnerComponent : ReadinessSource {
  // Number of pending show requests; the spinner is visible while it is positive
  private var count = 0
  private val scope = CoroutineScope(Dispatchers.Main.immediate.limitedParallelism(1) + SupervisorJob())
  private val visibleState = StateFactory.create(false)

  override fun hide() {
    scope.launch {
      // An unmatched hide drives count to -1, so a following show only brings it back to 0 and the
      // spinner stays hidden.
      count--

      if (count <= 0) {
        StateUpdater.update(visibleState) { false }
      }
    }
  }

  override fun getVisible(): Value<Boolean> = visibleState

  override fun show() {
    scope.launch {
      count++

      if (count > 0) {
        StateUpdater.update(visibleState) { true }
      }
    }
  }

}
