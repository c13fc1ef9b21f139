/*
 * Renders a terminal response as one comma-separated line of name=value pairs in a fixed order; a
 * null value is written as the word null.
 */
package app.debug

import app.ttk.message.TransactionMessage

/** A terminal response as one log line: its fields by name. */
object ResponseFormatter {
    /**
     * messageId is logged under the name ern, so logs show ern, not messageId.
     */
    fun format(response: TransactionMessage): String = listOf(
        "responseCode" to response.responseCode,
        "visualHostResponse" to response.visualHostResponse,
        "rrn" to response.rrn,
        "pan" to response.pan,
        "ern" to response.messageId,
        "authorizationId" to response.authorizationId,
        "terminalId" to response.terminalId,
        "transactionAmount" to response.transactionAmount,
        "dateTime" to response.dateTime,
    ).joinToString(", ") { (name, value) -> "$name=$value" }
}
