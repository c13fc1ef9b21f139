package app.lifecycle

/**
 * What the authorization flow reports to the root model: a completed authorization, or a shift
 * cache that could not be set. The root component forwards its listener calls under the names
 * it uses: the next step after authorization, and the way back to the start.
 */
interface AuthEvents {
    fun didAuthorize()

    fun didSetCacheFailed()

    fun onNextStep() = didAuthorize()

    fun onBackPressed() = didSetCacheFailed()
}
