/*
 * Brings the app's main activity to the foreground and gets the device screen awake and unlocked,
 * for callers that need the app visible. checkOrEnterForeground is the main path. On the main
 * thread it checks the lifecycle state, wakes the screen and starts MainActivity either directly
 * or through a high-priority notification. It then reposts a countdown notification every second
 * while polling for the Resume state for up to timeoutMillis, and finally asks the keyguard to
 * dismiss. All notifications share one id, so each post replaces the last and one cancel removes
 * it; dismissal from Android O on needs an activity passed to setActivity beforehand.
 */
package foreground

import android.app.Activity
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.di.lazyInjectWithTag
import app.printer9.ResourceUtils
import by.altavia.smartx.android.MainActivity
import by.altavia.smartx.android.R
import by.altavia.smartx.services.external.processor.exceptions.ExProcessorException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import lifecycle.LifecycleState
import lifecycle.LifecycleStateSource
import logging.Logger
import scope.ScopeOwner
import scope.inject
import app.db.KeyRegistry.StringResourcesHolder
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ForegroundUseCase : ForegroundInteractor, ScopeOwner {
    private val logger: Logger by lazyInjectWithTag("ForegroundUseCase")
    private var activity: Activity? = null
    /**
     * One limit governs three waits: the countdown length, the wait for Resume, and the pre-O wait
     * for the user to unlock.
     */
    private val timeoutMillis = 10000L
    /**
     * Shared by every notification posted here, so a new notify replaces the shown one in place
     * and cancelNotification removes whichever is visible.
     */
    private val notificationId = 1337
    private val channelId = "altaVia_attention_notification"
    private val channelName = "altaVia attention notification"

    private val context: Context by inject()
    private val lifecycleState: LifecycleStateSource by inject()

    /**
     * Read while the object is constructed, so the injected context must already be resolvable at
     * that point.
     */
    private val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
    private val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    private val notificationManager: NotificationManagerCompat by lazy { NotificationManagerCompat.from(context) }


    /**
     * NEW_TASK is needed because the start comes from a Context rather than an Activity.
     */
    private fun launchMainActivity() {
        val launchIntent = Intent(context, MainActivity::class.java)
        launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(launchIntent)
    }

    private fun showNotification(message: String, showFullScreenNotification: Boolean) {
        notificationManager.notify(notificationId, buildNotification(message, showFullScreenNotification))
    }

    private fun showTimeoutNotification(timeSeconds: Long) {
        logger.debug("Build notification with timeout: $timeSeconds")
        showNotification(
            message = ResourceUtils.getString(StringResourcesHolder.timeoutNotificationText(), timeSeconds),
            showFullScreenNotification = true
        )
    }

    /**
     * Reposts the countdown about once a second until timeoutMillis has passed; the caller cancels
     * it early once the app resumes. Example: endTime is now + 10000, so after the first
     * one-second delay about 9000 ms remain and integer division posts 9, then 8, and so on toward
     * 0.
     */
    private suspend fun startSpamming() {
        withContext(Dispatchers.IO) {
            turnOnScreen()
            val endTime = System.currentTimeMillis() + timeoutMillis
            while (System.currentTimeMillis() < endTime) {
                delay(1000L)
                val timeLeft = (endTime - System.currentTimeMillis()) / 1000
                // Показываем только если эта часть кода еще не была прервана.
                if (isActive) {
                    // The timing loop stays on IO while each notification is posted from the main
                    // thread.
                    withContext(Dispatchers.Main) {
                        showTimeoutNotification(timeLeft)
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the screen is already interactive. The wake lock is acquired with a 120000
     * ms timeout, so it releases itself after two minutes without an explicit release.
     */
    private fun turnOnScreen() {
        if (!powerManager.isInteractive) {
            // Wakes the screen and keeps it on for a while after the lock is released.
            @Suppress("DEPRECATION")
            powerManager.newWakeLock(
                PowerManager.FULL_WAKE_LOCK or
                        PowerManager.ACQUIRE_CAUSES_WAKEUP or
                        PowerManager.ON_AFTER_RELEASE,
                "by.altavia.smartx.android:turnon"
            ).acquire(120000)
        }
    }

    private suspend fun wakeUpAndDismiss() {
        turnOnScreen()
        dismissLockScreen()
    }

    /**
     * Returns once the lifecycle state is Resume, polling every 100 ms. If that takes longer than
     * timeoutMillis, the timer child throws AppMustBeInForeground. That failure cancels the
     * polling child and the pending continuation, and withContext rethrows it to the caller.
     */
    private suspend fun waitForResume() {
        withContext(Dispatchers.IO) {
            val timoutJob = launch {
                delay(timeoutMillis)
                throw ExProcessorException.AppMustBeInForeground.instance
            }
            suspendCancellableCoroutine<Unit> { cont ->
                launch {
                    while (lifecycleState.stateFlow.value != LifecycleState.Resume) {
                        delay(100L)
                    }
                    // withContext waits for all its children, so without this it would wait out
                    // the timer and then fail with its exception even though the app had resumed.
                    timoutJob.cancel()
                    cont.resume(Unit)
                }
            }
        }
    }

    private fun createFullScreenIntent(): PendingIntent {
        val intent = Intent(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK


        // With request code 0 and FLAG_UPDATE_CURRENT, every notification reuses one
        // PendingIntent; immutability can only be requested from M on.
        val flags = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else -> PendingIntent.FLAG_UPDATE_CURRENT
        }
        return PendingIntent.getActivity(context, 0, intent, flags)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(): NotificationChannel {
        logger.debug("Create notification channel")
        val chan = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
        chan.lightColor = Color.BLUE
        chan.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        notificationManager.createNotificationChannel(chan)
        return chan
    }

    private fun buildNotification(message: String, showFullScreenNotification: Boolean): Notification {
        // The channel is created on every build; re-creating a channel with an existing id does
        // not add a second one. Platforms before O have no channels.
        val channelId =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) createNotificationChannel().id else ""
        val notificationBuilder = NotificationCompat.Builder(context, channelId)
        val notification: Notification
        notificationBuilder.setSmallIcon(R.drawable.ic_cashbox)
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.daemon_icon))
        notificationBuilder.setContentTitle(ResourceUtils.getString(StringResourcesHolder.notificationTitle()))
        notificationBuilder.setContentText(message)
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX)
        // Only the countdown notification gets a tap action opening MainActivity; the unlock
        // prompt has none.
        if (showFullScreenNotification) {
            notificationBuilder.setContentIntent(createFullScreenIntent())
        }
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setDefaults(Notification.DEFAULT_ALL)
        notification = notificationBuilder.build()
        return notification
    }

    private fun cancelNotification() {
        notificationManager.cancel(notificationId)
    }

    /**
     * Must be called before dismissLockScreen runs on O or later, because the keyguard request
     * needs this activity.
     */
    fun setActivity(activity: Activity) {
        this.activity = activity
    }

    /**
     * Suspends until the keyguard is gone, or throws ScreenMustBeUnlocked. On O and later it asks
     * the system to dismiss the keyguard over the stored activity and maps the error and cancel
     * callbacks to that exception; with no stored activity it throws IllegalStateException.
     * Earlier versions post an unlock prompt and poll every 10 ms for up to timeoutMillis.
     */
    private suspend fun dismissLockScreen() {
        logger.debug("Is screen locked: ${keyguardManager.isKeyguardLocked}")
        if (keyguardManager.isKeyguardLocked) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val activity = activity ?: throw IllegalStateException()
                suspendCancellableCoroutine<Unit> { cont ->
                    keyguardManager.requestDismissKeyguard(
                        activity,
                        object : KeyguardManager.KeyguardDismissCallback() {
                            override fun onDismissError() {
                                logger.debug("Lock screen dismiss error")
                                cont.resumeWithException(ExProcessorException.ScreenMustBeUnlocked.instance)
                            }

                            override fun onDismissSucceeded() {
                                logger.debug("Lock screen dismissed")
                                cont.resume(Unit)
                            }

                            override fun onDismissCancelled() {
                                logger.debug("Lock screen dismiss cancelled")
                                cont.resumeWithException(ExProcessorException.ScreenMustBeUnlocked.instance)
                            }
                        })
                }
            } else {
                val endTime = System.currentTimeMillis() + timeoutMillis
                showNotification(ResourceUtils.getString(StringResourcesHolder.unlockScreenText()), false)
                while (keyguardManager.isKeyguardLocked) {
                    delay(10L)
                    if (System.currentTimeMillis() > endTime) {
                        // The prompt is removed on both the timeout path here and the success path
                        // below.
                        cancelNotification()
                        throw ExProcessorException.ScreenMustBeUnlocked.instance
                    }
                }
                cancelNotification()
            }

        }
        logger.debug("Is screen locked: ${keyguardManager.isKeyguardLocked}")
    }

    /**
     * Only starts the activity; it neither waits for it to resume nor touches the screen.
     */
    override suspend fun launchActivityIfInBackground() {
        if (lifecycleState.stateFlow.value != LifecycleState.Resume) {
            logger.info("App in background try launch activity")
            launchMainActivity()
        }
    }

    /**
     * If the app is resumed and the screen is on and unlocked, it does nothing. If the app is
     * resumed but the screen is off or locked, it wakes the screen and dismisses the keyguard.
     * Otherwise it brings the activity up and waits for Resume, throwing AppMustBeInForeground
     * after timeoutMillis or ScreenMustBeUnlocked from the unlock step.
     */
    override suspend fun checkOrEnterForeground() {
        withContext(Dispatchers.Main) {
            logger.info("Wake screen")
            if (lifecycleState.stateFlow.value == LifecycleState.Resume) {
                if (powerManager.isInteractive) {
                    if (keyguardManager.isKeyguardLocked) {
                        logger.debug("App is resumed, but screen is not unlocked")
                        wakeUpAndDismiss()
                    } else {
                        logger.debug("App is resumed")
                    }
                } else {
                    logger.debug("App is resumed, but screen is not unlocked")
                    wakeUpAndDismiss()
                }
            } else {
                turnOnScreen()
                logger.debug("App is not resumed")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                        !Settings.canDrawOverlays(context)) {
                    // Shows 9 (10000 / 1000 - 1), the first value the countdown loop would post.
                    // From Q on, without overlay permission the activity is not started directly; the
                    // notification's content intent opens it instead.
                    showTimeoutNotification(timeoutMillis / 1000 - 1)
                } else {
                    launchMainActivity()
                }
                // The countdown runs as a child of this main-thread scope while waitForResume
                // suspends.
                val spamJob = launch {
                    startSpamming()
                }
                try {
                    waitForResume()
                } finally {
                    // Joining before the cancel ensures the countdown cannot post again after the
                    // notification is removed. The join also lets the enclosing withContext
                    // finish, and this block runs whether waitForResume returned or threw.
                    spamJob.cancelAndJoin()
                    notificationManager.cancel(notificationId)
                }
                // Reached only after a successful resume, since the keyguard may still be up once
                // the activity is showing.
                dismissLockScreen()
            }
        }
    }
}
