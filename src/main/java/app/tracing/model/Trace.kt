package app.tracing.model

/**
 * The traces events are recorded in; KEY is the app's one trace of started and finished steps.
 */
enum class Trace {
    KEY,
}
