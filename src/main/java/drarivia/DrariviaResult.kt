package drarivia

import android.graphics.Bitmap
import exif.ParsedItemList

/** What DrariviaPos hands back for each ECR operation that succeeded. */
sealed class DrariviaResult {

    /** A result with a slip to print: its text and the header image drawn above it. */
    interface PrintedReceipt {
        val text: String
        val bitmap: Bitmap?
    }

    /** A sale, refund or void: the CRN, the RRN and merchant where the ECR gave them, and the slip. */
    class Transaction(
        val crn: Long,
        receipt: String?,
        val rrn: String? = null,
        headerImage: Bitmap?,
        val merchantId: Int? = null,
    ) : DrariviaResult(), PrintedReceipt {
        override val text: String = receipt.orEmpty()
        override val bitmap: Bitmap? = headerImage
    }

    /** A slip alone: settlement, report or a transaction's copy. */
    class Receipt(receipt: String?, headerImage: Bitmap?) : DrariviaResult(), PrintedReceipt {
        override val text: String = receipt.orEmpty()
        override val bitmap: Bitmap? = headerImage
    }

    /** The terminal's merchants; null when the ECR gave no list. */
    class MerchantList(val merchants: List<ParsedItemList.Item>?) : DrariviaResult()

    /** An operation that answers nothing but success (the host test). */
    object Done : DrariviaResult()
}
