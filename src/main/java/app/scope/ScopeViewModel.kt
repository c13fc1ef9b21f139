package app.scope

import androidx.lifecycle.h0_2
import org.koin.core.scope.Scope

class ScopeViewModel : h0_2() {
    var scope: Scope? = null

    /**
     * Closes the scope only while open, then drops it, so repeat calls do nothing.
     */
    override fun d() {
        super.d()
        scope?.run {
            if (this.isOpen()) {
                this.logger().debug("Closing scope $scope")
                this.close()
            }
        }

        scope = null
    }
}
