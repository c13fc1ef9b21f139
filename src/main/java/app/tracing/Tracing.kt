package app.tracing

import app.tracing.model.Trace
import app.tracing.model.TraceEvent
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The events recorded in one trace, oldest first. */
class TraceLog {
    val events: MutableList<TraceEvent> = mutableListOf()
}

private val logs = mutableMapOf<Trace, TraceLog>()
private val lock = Mutex()

/**
 * Runs block on the trace's log, one block at a time, so a block may read and change its events.
 */
suspend fun <T> withTrace(trace: Trace, block: suspend TraceLog.() -> T): T =
    lock.withLock { logs.getOrPut(trace) { TraceLog() }.block() }
