/*
 * Holds a plugin configuration and an sz.e_2 context; only the configuration is exposed, through
 * a().
 */
package sy

open class k_2<PluginConfig : Any>(
    pluginConfig: PluginConfig,
    context: sz.e_2<*, b_2>
) {

    private val a: PluginConfig = pluginConfig

    private val b: sz.e_2<*, b_2> = context

    fun a(): PluginConfig = a
}
