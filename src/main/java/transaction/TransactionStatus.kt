package transaction

/** The status a terminal response reports (terminal.protocol.Receipt). */
typealias TransactionStatus = terminal.protocol.Receipt
