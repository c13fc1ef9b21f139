/*
 * Records start and finish markers for a named, keyed operation by adding a typed TraceEvent to
 * events inside withTrace(Trace.KEY).
 */
package app.trace

import app.tracing.model.Trace
import app.tracing.model.TraceEvent
import app.tracing.withTrace

public suspend fun recordFinished(name: String, key: String) {
    withTrace(Trace.KEY) {
        events.add(TraceEvent(name, key, TraceEvent.Type.FINISHED))
    }
}

public suspend fun recordStarted(name: String, key: String) {
    withTrace(Trace.KEY) {
        events.add(TraceEvent(name, key, TraceEvent.Type.STARTED))
    }
}
