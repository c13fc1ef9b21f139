package app.money

/** The amount type of receipts, payments and reports: bignum's arbitrary-precision decimal. */
typealias Money = com.ionspin.kotlin.bignum.decimal.BigDecimal
