package app.terminal.lan4tap

import app.document.Document
import payment.transaction.Transaction
import payment.transaction.TransactionRef
import printer.session.PrinterSession

/** Sends an ECR request over the session (its footer is the request it writes to the service). */
internal fun PrinterSession.send(request: Document) = setFooter(request)

/** The internal TransactionRef of a card payment, under the names the terminal passes. */
internal fun createInternal(rrn: String, transaction: Transaction, cardPan: String, metaInfo: String?): TransactionRef =
    TransactionRef.create(rrn, transaction, cardPan, metaInfo)
