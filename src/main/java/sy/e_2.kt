/*
 * Declares five accessors, one returning a nullable String, plus a config property.
 */
package sy

interface e_2 {
    fun a(): jy.b_2
    fun d(): String?
    fun e(): w10.g_2
    fun f(): Boolean
    fun g(): p80.c_2
    val config: vy.a_2
}
