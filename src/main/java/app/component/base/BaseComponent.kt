/*
 * An abstract screen presenter that takes its AppContext by delegation and gets its dialog, alert
 * and readiness services lazily from dependency injection. A lifecycle subscription starts the
 * view descriptor on create and stops it on destroy. Title, bar items and dismiss action are held
 * privately and exposed through Screen's properties. Each setter stores its value and then passes
 * this component to a navigator call. Work that must outlive a call, such as the printer prompt,
 * runs on a main-thread coroutine scope that is cancelled on destroy.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.component.base

import app.context.AppContext
import app.db.KeyRegistry
import app.di.lazyInjectWithTagProvider
import app.logging.Alerts
import app.printer9.ResourceUtils
import app.spinner.ReadinessSource
import com.arkivanov.essenty.backhandler.BackCallback
import com.arkivanov.essenty.lifecycle.subscribe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import logging.Logger
import mvp.MvpPresenter
import mvp.MvpView
import org.koin.mp.KoinPlatformTools
import scope.ComponentScope
import scope.ScopeOwner
import toolbar.TopBar
import ui.alert.AlertDialogController

abstract class BaseComponent(
  context: AppContext
) : Screen,
    MvpPresenter,
    ScopeOwner,
    AppContext by context {
  private var currentNavigator: NavigationStack? = null
  private var retryAction: (() -> Unit)? = null
  private var titleText: String? = null
  private var itemsList: List<TopBar.BarAction> = listOf()
  /**
   * Runs on Dispatchers.Main.immediate with a SupervisorJob, so a failing child coroutine does not
   * cancel its siblings. The scope is built only on first use of scope2.
   */
  private val scopeLazy: Lazy<CoroutineScope> = lazy { CoroutineScope(Dispatchers.Main.immediate + SupervisorJob(null)) }

  // Dependencies come from the component's own scope when it has one, otherwise from the root scope.
  private val printerManagerLazy: Lazy<AlertDialogController> = lazy(KoinPlatformTools.defaultLazyMode()) {
    (if (this is ComponentScope) stateHolder else getKoin().scopeRegistry.rootScope).get(
      AlertDialogController::class,
      null,
      null
    )
  }
  private val messageSinkLazy: Lazy<Alerts> = lazy(KoinPlatformTools.defaultLazyMode()) {
    (if (this is ComponentScope) stateHolder else getKoin().scopeRegistry.rootScope).get(Alerts::class, null, null)
  }
  private val analyticsLazy: Lazy<ReadinessSource> = lazy(KoinPlatformTools.defaultLazyMode()) {
    (if (this is ComponentScope) stateHolder else getKoin().scopeRegistry.rootScope).get(ReadinessSource::class, null, null)
  }
  /**
   * The tag is the descriptor's name plus "Component", so a descriptor named "Login" gives
   * "LoginComponent".
   */
  private val componentTagLazy: Lazy<Logger> =
    lazyInjectWithTagProvider { componentDescriptor.name() + "Component" }

  override val isDismissable: Boolean
    get() = false

  override val title: String?
    get() = titleText

  override val items: List<TopBar.BarAction>
    get() = itemsList

  override val onDismiss: (() -> Unit)?
    get() = retryAction

  protected abstract val componentDescriptor: MvpView
  /**
   * Checks currentNavigator first, then navigator2, then navigationStack. If all are null, every
   * navigator?. call in this class does nothing.
   */
  protected open val navigator: NavigationStack?
    get() = currentNavigator ?: navigator2 ?: navigationStack

  /** The navigator under the other names the components give it. */
  protected open val navigator2: NavigationStack?
    get() = null
  protected open val navigationStack: NavigationStack?
    get() = null

  protected val messageSink: Alerts by messageSinkLazy

  protected val analytics: ReadinessSource by analyticsLazy

  protected val printerManager: AlertDialogController by printerManagerLazy
  protected val componentTag: Logger by componentTagLazy
  protected fun get_componentTag(): Logger = componentTag
  protected val scope2: CoroutineScope by scopeLazy

  init {
    // On destroy, the scope is cancelled before the descriptor is stopped.
    lifecycle.subscribe(onCreate = {
      componentDescriptor.start()
    }, onDestroy = {
      // Only cancel the scope if something has actually created it.
      if (scopeLazy.isInitialized()) {
        scope2.cancel()
      }
      componentDescriptor.stop()
    })
  }

  override fun onViewAppeared() {
    analytics.show()
  }

  override fun onViewDisappeared() {
    analytics.hide()
  }

  /**
   * Given an action, it is registered as a back callback and also used as the dismiss action,
   * which discards its Boolean result. Given null, dismissing pops the navigator.
   */
  protected fun showConfirmation(action: (() -> Boolean)?) {
    if (action != null) {
      backHandler.register(BackCallback {
        action()
      })
      setRetryAction {
        action()
      }
    } else {
      setRetryAction {
        navigator?.pop()
      }
    }
  }

  /**
   * The replace(this) call lets the navigator pick up the new bar items.
   */
  open fun setItems(value: List<TopBar.BarAction>) {
    itemsList = value
    navigator?.replace(this)
  }

  override fun showInfo(message: String) {
    messageSink.show(message)
  }

  override fun showNotice(message: String) {
    messageSink.show(message)
  }

  /**
   * Runs inside scope2, so the prompt is cancelled with the scope on destroy. Cancel does nothing,
   * and confirm resets the navigator.
   */
  override fun didNeedAskForPrinter(message: String) {
    scope2.launch {
      printerManager.showAlert(
        message, null, listOf(
          AlertDialogController.AlertAction(ResourceUtils.getString(KeyRegistry.cancelText()),
            AlertDialogController.AlertAction.AlertActionStyle.Cancel,
            {}),
          AlertDialogController.AlertAction(ResourceUtils.getString(KeyRegistry.confirmText()),
            AlertDialogController.AlertAction.AlertActionStyle.Default, { navigator?.reset() })
        ), null
      )
    }
  }

  /**
   * The action becomes onDismiss, and setRoot(this) passes the updated component to the navigator.
   */
  open fun setRetryAction(action: (() -> Unit)?) {
    retryAction = action
    navigator?.setRoot(this)
  }

  /**
   * The title is stored before push(this), so the pushed component reports the new title.
   */
  open fun setTitle(value: String?) {
    titleText = value
    navigator?.push(this)
  }
}
