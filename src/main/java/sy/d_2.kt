/*
 * Pipeline base on sz.d_2 whose phases, in order, are Setup, Monitoring, Plugins, Call and
 * Fallback. It keeps the development-mode flag, reported by k(), and an optional environment, and
 * builds gz.b_2 and hz.d_2 from that same flag.
 */
package sy

open class d_2(
    developmentMode: Boolean = false,
    environment: e_2? = null,
) : sz.d_2<Unit, b_2>(S, T, U, V, W) {

    private val N: Boolean = developmentMode

    private val O: e_2? = environment

    private val P: gz.b_2 = gz.b_2(developmentMode)

    private val Q: hz.d_2 = hz.d_2(developmentMode)

    open fun L(): e_2? = O

    fun M(): gz.b_2 = P

    fun N(): hz.d_2 = Q

    final override fun k(): Boolean = N

    companion object a_2 {
        private val S: sz.g_2 = sz.g_2("Setup")
        private val T: sz.g_2 = sz.g_2("Monitoring")
        private val U: sz.g_2 = sz.g_2("Plugins")
        private val V: sz.g_2 = sz.g_2("Call")
        private val W: sz.g_2 = sz.g_2("Fallback")

        /**
         * X is an alias of the Plugins phase.
         */
        private val X: sz.g_2 = U

        fun a(): sz.g_2 = V

        fun b(): sz.g_2 = W

        fun c(): sz.g_2 = U

        fun d(): sz.g_2 = S
    }
}
