package receipts

import kotlinx.serialization.Serializable

/**
 * What a LAN-4Gate card payment leaves for later: the terminal's receipt reference, by which a
 * void or a receipt copy finds it.
 */
@Serializable
data class ReceiptInfo(val reference: String)
