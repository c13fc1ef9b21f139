package app.pelvolin

/** The kind of a stored fiscal document; the database keeps it by name. */
enum class OperationType {
    Sale,
    RollBack,
    MoneyBack,
    Deposit,
    Withdraw,
    ZReport,
}
