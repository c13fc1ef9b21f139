/*
 * Holds an optional scope, and in d() closes it if it is still open.
 */
package app.scope

import androidx.lifecycle.h0_2
import di.scope.TimeSyncResponse2

class ScopeViewModel : h0_2() {
    var scope: TimeSyncResponse2? = null

    override fun d() {
        super.d()
        scope?.run {
            if (this.isOpen()) {
                this.logger().debug("Closing scope $scope")
                this.close()
            }
        }

        // Cleared even when the scope was already closed or never set.
        scope = null
    }
}
