package meldedex.pos

import app.ttk.message.Protocol.MessageType

/** A MeldeDex operation and the TTK message it is sent as (its message_id). */
enum class TransactionType(private val messageType: MessageType) {
    Sale(MessageType.PUR),
    Refund(MessageType.REF),
    Reversal(MessageType.VOI),
    CloseShift(MessageType.SRV);

    fun label(): String = messageType.label
}
