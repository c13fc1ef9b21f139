package runner

/**
 * Starts another app's activity for a result (the InPas terminal app) and suspends until the
 * activity's result comes back to the runner.
 */
interface OperationRunner {
    suspend fun run(operation: Operation): Result

    sealed class Operation {
        /** Starts the other app's activity; answers false when it could not be started. */
        class Launch(val launch: () -> Boolean) : Operation()
    }

    sealed class Result {
        /** The activity's result as the host activity received it. */
        class Success(val requestCode: Int, val resultCode: Int, val data: Any?) : Result()

        /** No activity was started (no host activity, or the other app is not installed). */
        object NotLaunched : Result()
    }
}
