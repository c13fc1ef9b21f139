package cashbox

import kotlinx.serialization.Serializable

/**
 * The cash register's configuration as the back office sends it and the database caches it: its
 * status and its config.
 */
@Serializable
data class CachedPayload(
    val status: Status,
    @Serializable(with = CashBoxConfig.CashBoxConfigSerializer::class)
    val config: CashBoxConfig,
) {
    /** Code 1 means the cash register is active; blocked means it may not work. */
    @Serializable
    data class Status(
        val code: Int,
        val blocked: Boolean,
    )
}
