/*
 * Shows a list of cheques from ChequeRepository2, filtered by a search text matched
 * case-insensitively against each cheque's info table, and opens payment info for a chosen row.
 * start watches the processing flag, and each false value calls showLoading. Both showLoading and
 * showTitle pass their results through show, which drops cheques without an info and keeps shown
 * in step with the list's row positions.
 */
package app.payment3

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import processing.ProcessingComponent
import org.koin.core.component.inject
import app.cheque4.Cheque2
import app.mapping.map
import app.cheque6.ChequeRepository2
import presenter.BasePresenter

class ChequesModel : BasePresenter("Cheques"), SolvoTec {
    override lateinit var output: ChequeListView

    private val chequeRepository: ChequeRepository2 by inject()
    private val settingsRepository: ProcessingComponent by inject()




    private var items: List<Cheque2> = emptyList()

    /** The cheques the list shows (those with an info), in its order: a row's position picks from these. */
    private var shown: List<Cheque2> = emptyList()

    private fun show(cheques: List<Cheque2>) {
        shown = cheques.filter { it.info != null }
        output.showCheques(shown)
    }

    private var query = ""

    override fun showItemCount(i: Int) {
        // i is a position in shown, the filtered list the view displays, not in items.
        output.showPaymentInfo(shown[i].map())
    }

    override fun showTitle(text: String) {
        query = text.trim()
        presenterScope().launch {
            if (query.isEmpty()) {
                show(items)
            } else {
                show(
                    items.filter {
                        it.info?.table?.toString()?.contains(query, true) ?: false
                    }
                )
            }
        }
        output.showHeader(text)
    }

    private var refreshJob: Job? = null

    override fun showLoading() {
        // A fetch that is still running is not restarted, so calls made during it are ignored.
        if (refreshJob == null || refreshJob?.isCompleted == true) {
            refreshJob = launchJob(presenterScope()) {
                items = chequeRepository.getCheques(false)
                // The current query is applied again, so a reload keeps the user's search.
                show(if (query.isEmpty()) items else items.filter { it.info?.table?.toString()?.contains(query, true) ?: false })
            }
        }
    }


    override fun start() {
        presenterScope().launch {
            // reload the cheques whenever the flag turns false
            settingsRepository.observeProcessing().collectLatest {
                if (!it)
                showLoading()
            }
        }
    }

}
