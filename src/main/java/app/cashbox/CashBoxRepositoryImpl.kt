package app.cashbox

/** What CashBoxRepositoryFactory builds for CashBoxRepository. */
class CashBoxRepositoryImpl : CashBoxRepository
