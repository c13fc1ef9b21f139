package app.receipt

/**
 * The receipts' repository as ReceiptRepositoryFactory hands it out. No caller in the tree asks it
 * for a member, so it declares none.
 */
interface ReceiptRepository
