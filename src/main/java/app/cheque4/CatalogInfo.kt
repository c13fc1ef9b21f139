package app.cheque4

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * What a sale item keeps from its catalog entry (ReceiptMapping.toReceipt): category names, the
 * entry's options, its ids and article.
 */
@Serializable
data class CatalogInfo(
    val labels: List<String>? = null,
    val options: Options? = null,
    val id: Long = 0L,
    val externalId: String? = null,
    val article: String? = null,
) {
    /** The options as the sale item screen reads them. */
    val discountSettings: Options?
        get() = options

    @Serializable
    data class Options(
        val isWeight: Boolean,
        val allowNegative: Boolean,
        val isDiscountFixed: Boolean,
    )

    object Serializer : KSerializer<CatalogInfo> by serializer()
}
