package hardware.terminal.inpas

import metainfo.Payment

/** A card operation's answer from the InPas terminal: its reference, the masked card and the slip data. */
data class TransactionResult(
    val refNo: String?,
    val cardNo: String?,
    val authInfo: Payment,
)
