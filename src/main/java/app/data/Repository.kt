package app.data

/** Told by the card terminal (MeldeDex) each time a transaction is approved. */
interface Repository {
    fun onTransactionCompleted()
}
