package app.receipt

/** What ReceiptRepositoryFactory builds for ReceiptRepository. */
class ReceiptRepositoryImpl : ReceiptRepository
