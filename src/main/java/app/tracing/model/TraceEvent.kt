package app.tracing.model

/**
 * One step of a trace: its name, the key of the run it belongs to, and whether it started or
 * finished; the time is when it was made.
 */
data class TraceEvent(
    val name: String,
    val key: String,
    val type: Type,
    val timeMillis: Long = System.currentTimeMillis(),
) {
    enum class Type {
        STARTED,
        FINISHED,
    }
}
