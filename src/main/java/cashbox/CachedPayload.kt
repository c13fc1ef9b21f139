package cashbox

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The cash register's configuration as the back office sends it and the database caches it: its
 * status and its config.
 */
@Serializable
data class CachedPayload(
    val status: Status,
    @Serializable(with = ConfigSerializer::class)
    val config: CashBoxConfig,
) {
    /** Code 1 means the cash register is active; blocked means it may not work. */
    @Serializable
    data class Status(
        val code: Int,
        val blocked: Boolean,
    )
}

/** CashBoxConfig's own generated serializer, as an object the plugin can name. */
private object ConfigSerializer : KSerializer<CashBoxConfig> by CashBoxConfig.CashBoxConfigSerializer.INSTANCE
