package app.externalapp

/** What the other app answered, as ExternalAppLauncher reads it from the activity result. */
sealed class ExternalAppResult {
    class Success(val resultData: String) : ExternalAppResult()

    object Cancelled : ExternalAppResult()

    class Error(val requestCode: Int, val resultCode: Int, val data: Any?) : ExternalAppResult()

    class TapXResult(val responseCode: String, val checkId: String?) : ExternalAppResult()
}
