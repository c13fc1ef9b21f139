/*
 * Keeps a drawer menu as observable Decompose values (title, subtitle, main items, bottom items,
 * selected item) and rebuilds them from three injected streams. At construction, one main-thread
 * coroutine starts collectors for the auth state, the shift state and the cheque count. Each
 * emission rewrites fields through the private setters. The CashBoxMenu overrides hand out
 * read-only views of those fields and route clicks: showItem closes the drawer, then calls the
 * handler stored by setOnItemClick.
 */
package cashbox.menu

import app.authorization.AuthPrefs
import app.cheque6.ChequeRepository2
import app.shift3.ShiftApi
import cashless2.EventTracker
import drawer.Action
import drawer.Presenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resources.getString
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import app.db.KeyRegistry.StringResourcesHolder
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.update
import com.arkivanov.decompose.value.Value
import cashbox.menu.CashBoxMenu.MenuItem

internal class DrawerMenuComponent :
    KoinComponent, CashBoxMenu {

    private val userService by inject<AuthPrefs>()

    private val drawerState by inject<ShiftApi>()

    private val featureFlags by inject<EventTracker>()

    private val navigator by inject<Presenter>()

    /**
     * Empty until the first auth emission sets either the organisation name or the default title
     * string.
     */
    private val title: MutableValue<String> = MutableValue("")

    /**
     * Shows the cheque count as text and starts at "0" until the cheque stream emits.
     */
    private val subtitle: MutableValue<String> = MutableValue("0")

    private val items: MutableValue<List<MenuItem>> = MutableValue(emptyList())

    private val selectedItem: MutableValue<MenuItem> = MutableValue(MenuItem.Login)

    private val visibleItems: MutableValue<List<MenuItem>> = MutableValue(emptyList())

    override fun getTitle(): Value<String> = title

    override fun subtitle(): Value<String> = subtitle

    override fun getItems(): Value<List<MenuItem>> = items

    override fun selectedItem(): Value<MenuItem> = selectedItem

    override fun visibleItems(): Value<List<MenuItem>> = visibleItems

    /**
     * Does nothing until setOnItemClick replaces it, so showItem before that call only closes the
     * drawer.
     */
    private var itemClickHandler: (MenuItem) -> Unit = {}

    init {
        // Rebuilds the menu whenever the auth state, the shift state or the cheque count changes.
        CoroutineScope(Dispatchers.Main).launch {
            // Each flow is obtained here and collected in its own child launch, because collect
            // suspends for the flow's lifetime; collecting them in sequence would stall the later
            // streams.
            val authStates = userService.observeAuthState()
            launch {
                // The emitted value is ignored, and each emission rebuilds the menu from
                // userService.currentUser().
                authStates.collect {
                    // A null user and a null name both fall through to the default menu.
                    userService.currentUser()?.name?.let { orgName ->
                        buildCompanyMenu(orgName)
                    } ?: run {
                        buildDefaultMenu()
                    }
                }
            }
            val drawerStates = drawerState.stateFlow()
            launch {
                drawerStates.collect {
                    // Any state other than Opened puts the three report shortcuts at the bottom,
                    // and Opened clears them.
                    if (it == ShiftApi.ShiftState.Opened) {
                        resetBottomItems()
                    } else {
                        buildReportsMenu()
                    }
                }
            }
            val balances = get<ChequeRepository2>().run {
                observeChequeCount()
            }
            launch {
                balances.collect {
                    setBalance(it)
                }
            }
        }
    }

    private fun setBottomItems(list: List<MenuItem>) {
        visibleItems.update { list }
    }

    private fun setItems(list: List<MenuItem>) {
        items.update { list }
    }

    private fun resetBottomItems() {
        setBottomItems(emptyList())
    }

    private fun setTitle(title: String) {
        this.title.update { title }
    }

    /**
     * For example, a count of 42 turns the subtitle into "42".
     */
    private fun setBalance(balance: Long) {
        subtitle.update { balance.toString() }
    }

    /**
     * With the FendeTix flag on, the list is Login, JalleNix, AboutDeveloper, FendeTix, Logout
     * (five items); with it off, there are four.
     */
    private fun buildDefaultMenu() {
        setTitle(
            getString(StringResourcesHolder.defaultTitleId())
        )
        setItems(
            mutableListOf<MenuItem>().apply {
                addAll(
                    listOf(
                        MenuItem.Login,
                        MenuItem.JalleNix,
                        MenuItem.AboutDeveloper
                    )
                )
                // The flag is read only during a rebuild, so a change shows after the next auth
                // emission.
                if (featureFlags.isFendeTixEnabled()) {
                    add(MenuItem.FendeTix)
                }
                add(MenuItem.Logout)
            }.toList()
        )
    }

    /**
     * Yields 12 items, or 13 with FendeTix inserted right after Cheques; Logout is always last.
     */
    private fun buildCompanyMenu(orgName: String) {
        setTitle(orgName)
        setItems(
            mutableListOf<MenuItem>().apply {
                addAll(
                    listOf(
                        MenuItem.Sale,
                        MenuItem.MoneyBack,
                        MenuItem.Shift,
                        MenuItem.Cheques
                    )
                )
                if (featureFlags.isFendeTixEnabled()) {
                    add(MenuItem.FendeTix)
                }
                addAll(
                    listOf(
                        MenuItem.CashBoxDocuments,
                        MenuItem.CashBox,
                        MenuItem.PaymentMethods,
                        MenuItem.Printer,
                        MenuItem.Settings,
                        MenuItem.JalleNix,
                        MenuItem.AboutDeveloper,
                        MenuItem.Logout
                    )
                )
            }.toList()
        )
    }

    private fun buildReportsMenu() {
        setBottomItems(
            listOf(
                MenuItem.Sale,
                MenuItem.MoneyBack,
                MenuItem.Cheques
            )
        )
    }

    override fun close() {
        navigator.send(Action.Idle.INSTANCE)
    }

    override fun open() {
        navigator.send(Action.Idle.INSTANCE)
    }

    override fun selectItem(selectedItem: MenuItem) {
        // Logout is never stored as the selection, so the previous selection stays.
        if (selectedItem != MenuItem.Logout) this.selectedItem.update {
            selectedItem
        }
    }

    override fun setOnItemClick(handler: (MenuItem) -> Unit) {
        itemClickHandler = handler
    }

    override fun showItem(item: MenuItem) {
        // The close request goes out before the handler runs.
        close()
        itemClickHandler(item)
    }
}
