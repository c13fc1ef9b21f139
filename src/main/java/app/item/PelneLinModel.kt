/*
 * Manages a list of banks, each with an e-mail, and sends it to the output view. On start it shows
 * the stored list, or fetches one from the network if none is stored. Fetched lists are merged so
 * that e-mails already entered are kept. showPayment sets one bank's e-mail, and close saves the
 * list and clears the view. output must be set before start is called.
 */
package app.item

import app.network.NetworkService
import app.printer9.ResourceUtils
import app.user.message.PelneLinBank
import cashless2.EventTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject
import presenter.BasePresenter
import app.db.KeyRegistry

class PelneLinModel : BasePresenter("PelneLin"), ItemDetailView {
    private var banks: List<PelneLinBank> = listOf()
    override lateinit var output: ItemListView
    private val service: NetworkService by inject()
    private val store: EventTracker by inject()

    // Keeps the e-mail already entered for banks that are still in the new list
    private fun mergeBanks(list: List<PelneLinBank>) {
        // Banks are matched by packageName. Banks missing from the new list are dropped, and new
        // ones keep the e-mail they were fetched with.
        banks = list.map { bank ->
            banks.find { it.packageName == bank.packageName }?.let { existing ->
                bank.copy(bank.name, bank.packageName, bank.icon, existing.email)
            } ?: bank
        }
    }

    override fun showPayment(email: String, bank: PelneLinBank) {
        banks = banks.map {
            // Every bank equal to the given one gets the new e-mail, and then the whole list is
            // shown again.
            if (it == bank) {
                it.copy(it.name, it.packageName, it.icon, email)
            } else {
                it
            }
        }
        output.showItems(banks)
    }

    override fun close() {
        store.saveBanks(banks)
        output.showEmpty()
    }

    override fun refresh() {
        RequestAsync(backgroundContext) {
            try {
                val newBanks = service.fetchTransactions()
                mergeBanks(newBanks)
                // The network call and the merge run in the background, and only the view update
                // switches to the main dispatcher.
                withContext(Dispatchers.Main) {
                    output.showItems(banks)
                }
            } catch (e: Exception) {
                logger.error("Error receiving Soft Pos Banks", e)
                // The generic error text is used when the exception has no message.
                output.showError(e.message ?: ResourceUtils.getString(KeyRegistry.genericError))
            }
        }
    }

    override fun start() {
        val stored = store.loadBanks()
        if (stored.isNotEmpty()) {
            banks = stored
            output.showItems(stored)
        } else {
            refresh()
        }
    }
}
