package app.data

/** What MeldeDex reports to: the number of transactions its terminal approved since the program started. */
class CompletedTransactions : Repository {
    @Volatile
    var count: Int = 0
        private set

    @Synchronized
    override fun onTransactionCompleted() {
        count++
    }
}
