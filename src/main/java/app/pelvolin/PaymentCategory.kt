package app.pelvolin

/** A stored fiscal document, under the name the print use case takes it by. */
typealias PaymentCategory = FiscalItem
