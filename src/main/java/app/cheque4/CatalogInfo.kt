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

    /** The options as the cheque editor checks an item by (ChequeEditor.updateValidation). */
    val validation: Validation?
        get() = options

    /** The entry's id, which the cheque editor hands on to look up the stock of the entry. */
    val price: Long
        get() = id

    /**
     * The cheque editor's checks of an item: a fixed discount can't be edited, a weight item takes
     * a fractional count, and an entry that may go negative only warns about its stock.
     */
    interface Validation {
        fun hasError(): Boolean
        fun isAllowed(): Boolean
        fun isWarning(): Boolean
    }

    @Serializable
    data class Options(
        val isWeight: Boolean,
        val allowNegative: Boolean,
        val isDiscountFixed: Boolean,
    ) : Validation {
        override fun hasError(): Boolean = isDiscountFixed
        override fun isAllowed(): Boolean = isWeight
        override fun isWarning(): Boolean = allowNegative
    }

    object Serializer : KSerializer<CatalogInfo> by serializer()

    companion object {
        /**
         * copy as Java callers write it: each bit of mask set keeps that property of info (bit 0
         * labels, 1 options, 2 id, 3 externalId, 4 article) instead of the value passed.
         */
        @JvmStatic
        fun copy(info: CatalogInfo, labels: List<String>?, options: Options?, id: Long, externalId: String?, article: String?, mask: Int, marker: Any?): CatalogInfo =
            CatalogInfo(
                if (mask and 1 != 0) info.labels else labels,
                if (mask and 2 != 0) info.options else options,
                if (mask and 4 != 0) info.id else id,
                if (mask and 8 != 0) info.externalId else externalId,
                if (mask and 16 != 0) info.article else article,
            )
    }
}
