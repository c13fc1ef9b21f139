package driver

import app.metainfo.CapsMetaInfo

/** What a CAPS command gives back: a card transaction's data, or nothing for a service operation. */
sealed class CapsResult {

    /** A service operation (check, configure, reports, reconciliation, copies) carries no data. */
    object None : CapsResult()

    /**
     * A card transaction: message is its RRN, receipt the masked card number, metaInfo the slip's
     * receipt number, the bank and the terminal id.
     */
    class Transaction(val message: String, val receipt: String, val metaInfo: CapsMetaInfo) : CapsResult()
}
