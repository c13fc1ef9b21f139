package app.status

import kotlinx.coroutines.flow.Flow
import processing.ProcessingComponent

/**
 * Whether another app's request is being processed (the processing screen is up). It turns false
 * again when the request is done, and what the request changed can be shown anew.
 */
class StatusService(private val processing: ProcessingComponent) {
    fun observeStatus(): Flow<Boolean> = processing.loadingFlow
}
