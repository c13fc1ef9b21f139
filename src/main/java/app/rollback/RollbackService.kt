package app.rollback

/**
 * Held by ExternalProcessorService, which calls none of its members; the HTTP API's rollbacks go
 * through the cash box (CashBoxApi) as the documents journal's do.
 */
interface RollbackService
