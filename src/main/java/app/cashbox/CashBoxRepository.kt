package app.cashbox

/**
 * The cash box's repository as CashBoxRepositoryFactory hands it out. No caller in the tree asks it
 * for a member, so it declares none.
 */
interface CashBoxRepository
