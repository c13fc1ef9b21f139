/*
 * Hosts the app's Compose UI and ties injected services to this activity's lifecycle. onCreate
 * opens a session and collects the view model state; each new state resets the content to either
 * Root or ValsaVikScreen. A second collector turns effects from the effect channel into window,
 * navigation, permission or exit actions. Each lifecycle callback publishes its state to the
 * lifecycle tracker, and onStart passes this activity to several services. Launch and new intents
 * go to the intent handler, and key presses from positive device ids are fed to the keypad
 * listener. onDestroy cancels the shared scope, which ends every coroutine launched from it.
 */
package by.altavia.smartx.android

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DrawerValue
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberDrawerState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import banner.NotificationBanner
import by.altavia.smartx.android.services.external.runner.ExternalRunnerService
import by.altavia.smartx.android.services.permission.PermissionRequestService
import by.altavia.smartx.android.usecase.foreground.ForegroundUseCase
import lifecycle.LifecycleState
import lifecycle.LifecycleStateSource
import confirm.ConfirmDialogViewModel
import logging.Logger
import ui.alert.AlertDialogController
import drawer.DrawerController
import app.options.Effect
import app.options.EffectChannel
import external.ExternalAppContract
import app.root.ParentFlow
import foreground.ForegroundInteractor
import gateway.FeatureGateway
import holder.createActivityHolder
import inpas.InPasService
import input.InputDialogViewModel
import intents.IntentAction
import intents.IntentEffect
import intents.IntentHandler
import app.keypad.KeypadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loader.LoaderOverlay
import loadermodel.LoaderViewModel
import app.di.lazyLogger
import app.viewmodel.MainActivityViewModel
import menu.DrawerMenuViewModel
import messagemodel.MessageDialogViewModel
import messages.MessageDialog
import navigator.Navigator
import notification.NotificationViewModel
import org.koin.androidx.compose.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import app.status.StatusChecks
import by.altavia.smartx.android.RootNavHost
import screen.LocalScreenProfile
import screen.ScreenProfile
import app.session.SessionProvider
import snackbar.SnackbarController
import snackbar.SnackbarEvent
import sync.SyncService
import app.theme.AppColors
import app.theme.AppShapes
import topbar.TopBarViewModel
import valsavik.ValsaVikScreen
import valsavik.ValsaVikViewModel
import widgets.ConfirmDialog
import app.ui.common.DrawerMenu
import widgets.InputDialog
import toolbar.TopBar
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.system.exitProcess

class MainActivity : AppCompatActivity(), KoinComponent {
    /**
     * Every coroutine here runs in this scope. SupervisorJob keeps one failed child from
     * cancelling the others, and Main.immediate runs effect handling at once when already on the
     * main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
    private val logger: Logger by lazyLogger("MainActivity")
    private var savedToKoin = false
    private val runner by inject<ExternalAppContract>()
    /**
     * Reading runner here resolves the lazy injection while the activity object is being built,
     * and the cast throws if the bound ExternalAppContract is of another class.
     */
    private val externalRunner = runner as ExternalRunnerService
    private val statusChecks by inject<StatusChecks>()
    /**
     * Same rule as externalRunner: the StatusChecks binding must be a PermissionRequestService.
     */
    private val permissionService = statusChecks as PermissionRequestService
    private val foreground by inject<ForegroundInteractor>()
    /**
     * Same rule: the ForegroundInteractor binding must be a ForegroundUseCase.
     */
    private val foregroundUseCase = foreground as ForegroundUseCase
    private val featureGateway by inject<FeatureGateway>()
    private val inPasService by inject<InPasService>()
    private val intentHandler by inject<IntentHandler>()
    private val keyBridge by inject<KeypadListener>()
    /**
     * First read in onCreate, where it is passed to createSession.
     */
    private val activityHolder by lazy { createActivityHolder(this) }
    private val eventTracker by inject<EffectChannel>()
    private val lifecycleTracker by inject<LifecycleStateSource>()
    private val navigator by inject<Navigator>()
    private val snackbarController by inject<SnackbarController>()
    private val drawerController by inject<DrawerController>()
    private val dialogController by inject<AlertDialogController>()
    private val viewModel by viewModel<MainActivityViewModel>()

    companion object {
        // Lives in the companion, so every instance of this activity shares it. It starts true,
        // saveToKoin sets it false in onStart, and onDestroy sets it back to true.
        private val destroyed = AtomicBoolean(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.d("Main activity created $this")
        lifecycleTracker.state = LifecycleState.Create
        // The session is created before any content is set, and rootDI is later passed to Root and
        // on to RootNavHost.
        val rootDI = SessionProvider.instance.createSession(activityHolder)
        // Collection runs on IO and switches to Main only for setContent. collectLatest drops a
        // pending content update when a newer state arrives, so only the latest state gets drawn.
        scope.launch(Dispatchers.IO) {
            viewModel.state.collectLatest { state ->
                withContext(Dispatchers.Main) {
                    setContent {
                        // Tall screens (height at least 1.8 times the width) count as mobile
                        val screenProfile = remember {
                            val displayMetrics = resources.displayMetrics
                            // Example: 1080 by 2160 pixels gives 2.0, so the profile is mobile,
                            // while 1200 by 1920 gives 1.6, so it is not.
                            ScreenProfile(displayMetrics.heightPixels.toFloat() / displayMetrics.widthPixels >= 1.8f)
                        }
                        CompositionLocalProvider(LocalScreenProfile provides screenProfile) {
                            MaterialTheme(colors = AppColors.colorScheme(), shapes = AppShapes.shapes()) {
                                // true draws the main UI and false draws ValsaVikScreen. Any other
                                // value reaches the else branch and draws nothing.
                                when (state.isUpToDate) {
                                    true -> Root(rootDI)
                                    false -> ValsaVikScreen.Screen(getViewModel<ValsaVikViewModel>(), currentComposer, 0)
                                    else -> {}
                                }
                            }
                        }
                    }
                }
            }
        }
        // The launch intent is handled in a coroutine, so its result is set asynchronously.
        handleIntent(intent)
        scope.launch {
            // Runs on the main thread, which the window flag changes and finish need. Effects not
            // matched below are ignored.
            eventTracker.events.collectLatest { effect ->
                when (effect) {
                    Effect.Close.INSTANCE -> exitApp()
                    Effect.KeepScreenOn.INSTANCE -> window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    Effect.AllowScreenOff.INSTANCE -> window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    is Effect.OpenUrl -> navigator.openUrl(effect.url)
                    Effect.Finish.INSTANCE -> finish()
                    Effect.Retry.INSTANCE -> requestOverlayPermission()
                    else -> {}
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        logger.d("Main activity started $this")
        // Runs on every start, so SyncService.start is called each time the activity comes back to
        // the foreground.
        saveToKoin()
        lifecycleTracker.state = LifecycleState.Start
        // These calls run in onStart, so after the activity is recreated each service holds the
        // new instance.
        permissionService.setActivity(this)
        externalRunner.attachActivity(this)
        featureGateway.setActivity(this)
        foregroundUseCase.setActivity(this)
        inPasService.setActivity(this)
    }

    override fun onResume() {
        super.onResume()
        logger.d("Main activity resumed $this")
        lifecycleTracker.state = LifecycleState.Resume
    }

    override fun onPause() {
        super.onPause()
        logger.d("Main activity paused $this")
        lifecycleTracker.state = LifecycleState.Pause
    }

    override fun onStop() {
        super.onStop()
        logger.d("Main activity stopped $this")
        lifecycleTracker.state = LifecycleState.Stop
    }

    override fun onDestroy() {
        super.onDestroy()
        logger.d("Main activity destroyed $this")
        lifecycleTracker.state = LifecycleState.Destroy
        destroyed.set(true)
        // Stops both flow collectors and any intent handling that is still pending.
        scope.cancel()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only events with a positive device id are taken here. They are consumed on both down and
        // up and never reach the views, while every other event uses the default dispatch.
        if (event?.deviceId != null && event.deviceId > 0) {
            if (event.action == KeyEvent.ACTION_UP) {
                // The character is added on key up only. Android reports 0 for keys that have no
                // character, so such keys add a zero character.
                keyBridge.append(event.unicodeChar.toChar())
                logger.v(
                    "keyCode: ${event.keyCode} unicodeChar: ${
                        event.unicodeChar.toChar()
                    }, deviceId: ${event.deviceId}"
                )
                // Enter ends the input. Its own character is appended first and then the buffer is
                // cleared, and the soft keyboard is hidden.
                if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    keyBridge.clear()
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                        ?.hideSoftInputFromWindow(window.decorView.windowToken, 0)
                }
            }
            return true
        } else {
            return super.dispatchKeyEvent(event)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logger.d("OnActivityResult\nrequestCode: $requestCode\nresultCode: $resultCode\ndata: $data")
        // Every result goes to externalRunner, including request code 99 from the overlay
        // permission screen.
        externalRunner.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        logger.d("OnRequestPermissionsResult\nrequestCode: $requestCode permissions: $permissions grantResults: $grantResults")
        // Permission results are forwarded unchanged to the permission service.
        permissionService.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Does nothing for a null intent or when the handler returns null. Otherwise it sets the
     * activity result before acting on it, so a Close action finishes the activity with the result
     * already in place.
     */
    private fun handleIntent(intent: Intent?): Job = scope.launch {
        intent ?: return@launch
        val intentOperationResult = intentHandler.handle(intent)
        intentOperationResult ?: return@launch
        val result = Intent()
        result.putExtra("INTENT_OPERATION_RESULT_INFO", intentOperationResult.data)
        // Success maps to RESULT_OK (-1). Failure maps to -2, which differs from both RESULT_OK
        // and RESULT_CANCELED (0), so the caller can tell a failure apart from a cancel.
        setResult(
            if (intentOperationResult.success) RESULT_OK else -2,
            result
        )
        val action = intentOperationResult.action
        if (action == IntentAction.Close) {
            finish()
        } else if (action is IntentAction.Effect) {
            dispatchEffect(action.effect)
        }
    }

    private fun dispatchEffect(effect: IntentEffect) {
        // Only OpenPrinterSettings has an action here; any other effect is ignored.
        when (effect) {
            IntentEffect.OpenPrinterSettings -> dialogController.showPrinterSettings()
            else -> {}
        }
    }

    private fun startSync() {
        get<SyncService>().start()
    }

    private fun requestOverlayPermission() {
        // Below Android Q (API 29) nothing is requested. From Q on, the settings screen opens only
        // when overlays are not yet allowed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
        if (!Settings.canDrawOverlays(this)) {
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + applicationContext.packageName)
            )
            startActivityForResult(intent, 99)
        }
    }

    private fun exitApp() {
        finish()
        // Ends the process at once, before the destroy callbacks queued by finish can run.
        exitProcess(0)
    }

    private fun saveToKoin() {
        logger.d("Saving activity to Koin")
        destroyed.set(false)
        savedToKoin = true
        startSync()
    }

    @Composable
    private fun Root(rootDI: ParentFlow) {
        // The drawer state is shared by the scaffold and the drawer event collector below.
        val drawerState = rememberDrawerState(DrawerValue.Closed)
        val scaffoldState = rememberScaffoldState(drawerState)
        // While a dialog is shown, the top bar is removed and drawer swipe gestures are disabled.
        val dialogShown by dialogController.state.collectAsState()
        // Every drawer event toggles the drawer
        LaunchedEffect(Unit) {
            // collectLatest cancels an open or close animation that is still running when a new
            // event arrives. The new event then toggles from whatever state the drawer is in.
            drawerController.events.collectLatest {
                if (drawerState.isOpen) {
                    drawerState.close()
                } else {
                    drawerState.open()
                }
            }
        }
        LaunchedEffect(Unit) {
            // showSnackbar suspends until the snackbar goes away. A newer message cancels that
            // wait, so the latest message takes over the host.
            snackbarController.messages.collectLatest { event ->
                if (event is SnackbarEvent.Show) {
                    scaffoldState.snackbarHostState.showSnackbar(event.message)
                }
            }
        }
        // Root applies the same colors and shapes that onCreate already set around it.
        MaterialTheme(colors = AppColors.colorScheme(), shapes = AppShapes.shapes()) {
            Box {
                val drawerContentColor = MaterialTheme.colors.onSurface
                Scaffold(
                    scaffoldState = scaffoldState,
                    topBar = {
                        if (!dialogShown) {
                            TopBar(get<TopBarViewModel>())
                        }
                    },
                    snackbarHost = { hostState ->
                        SnackbarHost(hostState) { host ->
                            Snackbar(
                                host,
                                modifier = Modifier.clickable {
                                    // A tap on the snackbar dismisses the one currently shown.
                                    scaffoldState.snackbarHostState.currentSnackbarData?.dismiss()
                                }
                            )
                        }
                    },
                    drawerContent = {
                        DrawerMenu.DrawerMenu(get<DrawerMenuViewModel>(), currentComposer, 0)
                    },
                    drawerGesturesEnabled = !dialogShown,
                    drawerShape = RectangleShape,
                    drawerContentColor = drawerContentColor
                ) { paddingValues ->
                    RootNavHost(rootDI, Modifier.padding(paddingValues))
                }
                // These overlays come after the Scaffold inside the Box, so they are drawn above
                // it in this order, with the notification banner on top.
                LoaderOverlay(get<LoaderViewModel>())
                MessageDialog(get<MessageDialogViewModel>())
                ConfirmDialog(get<ConfirmDialogViewModel>())
                InputDialog(get<InputDialogViewModel>())
                NotificationBanner(get<NotificationViewModel>())
            }
        }
    }
}
