package sy

import kotlinx.coroutines.b0_2
import kotlinx.coroutines.b2_2
import kotlinx.coroutines.q0_2
import kotlinx.coroutines.z2_2

class a_2(
    environment: e_2
) : d_2(environment.f(), environment), q0_2 {

    /**
     * Y must be declared before Z and a0, because their initializers call L(), which returns Y.
     */
    private val Y: e_2 = environment

    // Job of this instance, parented to the job of the environment's context.
    private val Z: b0_2 = z2_2.a(L().e().l(b2_2.y))

    private val a0: w10.g_2 = L().e().Y0(Z)

    override fun L(): e_2 = Y

    fun P() {
        Z.a()
        h_2.g(this)
    }

    override fun v(): w10.g_2 = a0
}
