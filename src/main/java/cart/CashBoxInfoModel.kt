/*
 * Presents cash box details and reacts to cart events. start shows registration and token info in
 * a dialog, then lists documents without zero amounts, while a separate coroutine mirrors the
 * document count from the cache cleaner. Clearing the cart starts cache cleanup and reports it;
 * saving the cart syncs time only when the shift is closed.
 */
package cart

import app.amounts.withoutZeroAmounts
import app.cashbox.CashBoxApi
import app.shift3.ShiftApi
import app.shift3.ShiftApi.ShiftState
import presenter.BasePresenter
import credentials.CredentialProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resources.getString as resString
import org.koin.core.component.inject
import app.db.KeyRegistry.Strings
import senddocument.CacheCleaner
import time.sync.TimeSync as SyncTimeRepository

class CashBoxInfoModel : BasePresenter("CashBoxInfo"), CartListener {
	/**
	 * Must be set before start or any cart callback runs; reading it earlier throws.
	 */
	override lateinit var output: CartView
	private val connectionState: ShiftApi by inject()
	private val cashBoxRepo: CredentialProvider by inject()
	private val documentsRepo: CashBoxApi by inject()
	private val syncTime: SyncTimeRepository by inject()
	private val documentsCounter: CacheCleaner by inject()

	override fun onCartCleared() {
		launchCoroutinesWrapper(presenterScope) {
			// Runs as its own coroutine, so the message below does not wait for cleanup.
			launch {
				documentsCounter.clean()
			}
			output.showMessage(resString(Strings.sendDocumentsStarted))
		}
	}

	override fun onCartSaved() {
		launchCoroutinesWrapper(presenterScope) {
			// Time may only be synchronized while the shift is closed
			if (connectionState.getState() != ShiftState.Closed) {
				output.showError(resString(Strings.shiftNotClosedError))
			} else {
				syncTime.sync()
				output.showMessage(resString(Strings.timeSynced))
			}
		}
	}

	override fun start() {
		launchCoroutinesWrapper(presenterScope) {
			// Returns at once after launching the collector, so the loading below is not blocked.
			observeDocumentsCount()
			val registrationInfo = cashBoxRepo.getRegistrationInfo()
			val tokenInfo = cashBoxRepo.getTokenInfo()
			withContext(Dispatchers.Main) { output.showDialog(tokenInfo, registrationInfo) }
			val documents = documentsRepo.getDocuments().withoutZeroAmounts()

			withContext(Dispatchers.Main) {
				output.showItems(registrationInfo.certNotBefore, documents)
			}
		}
	}

	private fun observeDocumentsCount() {
		val counter: Flow<Int> = documentsCounter.documentsCountFlow()
		presenterScope.launch {
			counter.collect { count ->
				withContext(Dispatchers.Main) {
					output.showCount(count)
				}
			}
		}
	}
}
