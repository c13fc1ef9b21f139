package support

import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.domain.Permission
import app.preferences.PreferenceStore
import app.token2.SmartCardToken
import by.altavia.smartx.android.MainActivity
import by.altavia.smartx.android.R
import database.DatabaseDao
import fiscaltoken.standin.RegisterData
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/**
 * MainActivity as a person meets it. Compose lays out what changed when the window is drawn, which Robolectric never
 * does, so every wait lays the screen out itself (else a new screen stays unplaced and a list composes no rows) and
 * gives a laid-out camera preview its surface (giveSurface).
 */
class MainScreen(val activity: MainActivity) {
    private fun nodes(): List<SemanticsNode> = activity.screenNodes()

    /** The texts the screen shows, drawer and fields included. */
    fun texts(): List<String> = nodes().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    private fun layOut(view: View) {
        if (view is RootForTest) view.measureAndLayoutForTest()
        if (view is TextureView) giveSurface(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) layOut(view.getChildAt(i))
    }

    /** Runs frames and lays the screen out until [what] holds about its texts. */
    fun waitUntil(what: (List<String>) -> Boolean) = waitFor {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) // frames and delayed posts run too
        layOut(activity.window.decorView)
        what(texts())
    }

    /** Taps the last clickable that holds [text], once the screen shows one. */
    fun click(text: String) = tap { text in it.texts() }

    /** Taps the last clickable whose icon [description] names (a top-bar action, say), once the screen shows one. */
    fun clickIcon(description: String) = tap { description in it.descriptions() }

    private fun tap(which: (SemanticsNode) -> Boolean) {
        val clickable = { nodes().lastOrNull { SemanticsActions.OnClick in it.config && which(it) } }
        waitUntil { clickable() != null }
        clickable()!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Taps the item that shows [text] in the open dropdown, a window of its own above the activity's. */
    fun pick(text: String) {
        fun root(view: View): RootForTest? =
            view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
        val popup = root(WindowManagerGlobal.getInstance().windowViews.last())!!.also { it.measureAndLayoutForTest() }
        nodes(popup.semanticsOwner.unmergedRootSemanticsNode).last { SemanticsActions.OnClick in it.config && text in it.texts() }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Whether [text] is laid out on the screen: a closed bottom sheet keeps its texts, laid out nowhere. */
    fun shows(text: String) = nodes().any { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && node.boundsInWindow.height > 0
    }

    /** The cheque editor's payment in cash: the cash pad's Done (the sum due) confirmed, up to the result screen. */
    fun payInCash() {
        click(activity.getString(R.string.paymentTitle))
        click(activity.getString(R.string.buttonTerminalKey))
        click(activity.getString(R.string.confirmButton))
        waitUntil { activity.getString(R.string.printText) in it }
    }

    /** Scrolls the list that shows [inList] until it shows [text] too (a drawer item below the fold, say). */
    fun scrollTo(text: String, inList: String) {
        val list = nodes().first { SemanticsActions.ScrollBy in it.config && inList in it.texts() }.config[SemanticsActions.ScrollBy].action!!
        waitUntil { if (text !in it) list.invoke(0f, 100f); text in it }
    }

    /** The switch in the row that shows [label] (a receipt setting's, say). */
    fun switchBeside(label: String) = nodes().single { SemanticsProperties.ToggleableState in it.config && label in it.parent!!.texts() }

    /** Types [text] into the screen's first text field, or the [field]th one counted from 0. */
    fun type(text: String, field: Int = 0) {
        nodes().filter { SemanticsActions.SetText in it.config }[field].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }
}

/**
 * Starts MainActivity on a register's clock and signs [user] in as the PIN and user screens leave it: the token
 * logged in (no token is attached here, so its state is set as its accepted PIN sets it), then, once the user screen
 * offers [user] (the last one signed in, else the first), [password] typed and the login button pressed.
 */
fun signIn(user: String, password: String): MainScreen {
    setRegisterClock()
    val token = GlobalContext.get().get<SmartCardToken>()
    @Suppress("UNCHECKED_CAST")
    val authorized = token.javaClass.getDeclaredField("authorized").apply { isAccessible = true }.get(token) as MutableStateFlow<Boolean>
    authorized.value = true
    return MainScreen(Robolectric.buildActivity(MainActivity::class.java).setup().get()).logIn(user, password)
}

/** Once the user screen offers [user], [password] typed and the login button pressed. */
private fun MainScreen.logIn(user: String, password: String): MainScreen {
    val loginButton = activity.getString(R.string.loginLabel)
    waitUntil { loginButton in it && user in it }
    type(password)
    click(loginButton)
    return this
}

/**
 * Starts MainActivity as the README's start does (on a register's clock, with the fiscal-token and API-host stand-ins) and
 * signs [user] in from the token's PIN screen (throughThePinScreen), then [password] on the user screen.
 */
fun signInFromThePinScreen(user: String, password: String): MainScreen {
    setRegisterClock()
    plugInTokenStandIn()
    apihost.ApiHost.start()
    return throughThePinScreen().logIn(user, password)
}

/**
 * Starts MainActivity as the start command leaves a person at it, its stand-ins plugged in (StandInRegister), past the
 * token's PIN screen, then the user screen's offered user (the default administrator, or the last one signed in) with
 * [password] and its login button pressed.
 */
fun signInFromPin(password: String = "1234"): MainScreen {
    val screen = throughThePinScreen()
    val loginButton = screen.activity.getString(R.string.loginLabel)
    screen.waitUntil { loginButton in it }
    screen.type(password)
    screen.click(loginButton)
    return screen
}

/** MainActivity started: the firmware update put off with Later when the API host offers one, the token's PIN typed and continued. */
private fun throughThePinScreen(): MainScreen {
    val screen = MainScreen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
    val later = "Обновить позже" // the firmware update screen's own literal
    val pinHint = screen.activity.getString(R.string.pinHint)
    screen.waitUntil { later in it || pinHint in it }
    if (later in screen.texts()) screen.click(later)
    screen.waitUntil { pinHint in it }
    screen.type(RegisterData.load()["pin"])
    screen.click(screen.activity.getString(R.string.continueText))
    return screen
}

/**
 * The start's stand-ins plugged in (StandInRegister), a cashier with the catalogue and shift rights signed in from the PIN
 * screen, and the shift opened from the drawer's shift.
 */
fun cashierWithOpenShift(): MainScreen {
    StandInRegister.plugIn()
    val koin = GlobalContext.get()
    runBlocking {
        val dao = koin.get<DatabaseDao>()
        dao.getUsers()
        dao.createUser("Cashier", null, "4321", listOf(Permission.Catalog, Permission.OpenShift))
        // the user screen offers the cashier who signed in last
        koin.get<PreferenceStore>().put(PreferenceStore.Key.LastUserIdKey, dao.getUsers().single { it.name == "Cashier" }.userId)
    }
    val screen = signInFromPin("4321")
    val text = { id: Int -> screen.activity.getString(id) }
    screen.waitUntil { text(R.string.loginLabel) !in it && text(R.string.shift) in it }
    screen.click(text(R.string.shift))
    screen.waitUntil { text(R.string.openLabel) in it }
    screen.click(text(R.string.openLabel))
    screen.waitUntil { text(R.string.saleDocsCountLabel) in it }
    return screen
}

/** The default administrator signed in from the token's PIN screen (signInFromThePinScreen), on the sale screen. */
fun administratorFromThePinScreen(): MainScreen {
    runBlocking { GlobalContext.get().get<DatabaseDao>().getUsers() } // first run: the default administrator
    val screen = signInFromThePinScreen("Администратор", "1234")
    val text = { id: Int -> screen.activity.getString(id) }
    screen.waitUntil { text(R.string.numPadAddButtonTitle) in it && text(R.string.loginLabel) !in it }
    return screen
}

/**
 * The default administrator signed in from the token's PIN screen (administratorFromThePinScreen), then the drawer's printer and
 * the printer settings' button to the receipt's settings.
 */
fun receiptSettingsFromThePinScreen(): MainScreen {
    val screen = administratorFromThePinScreen()
    val text = { id: Int -> screen.activity.getString(id) }
    screen.scrollTo(text(R.string.printer), inList = text(R.string.moneyBack)) // the drawer's item
    screen.click(text(R.string.printer))
    screen.click(text(R.string.testPrintLabel)) // the printer settings' button to the receipt's settings
    screen.waitUntil { text(R.string.settingsSwitchLabel) in it }
    return screen
}
