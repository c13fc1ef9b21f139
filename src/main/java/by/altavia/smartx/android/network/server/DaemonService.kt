/*
 * Runs a server lifecycle as a sticky foreground service: onCreate starts it, onDestroy stops it,
 * and onStartCommand posts an ongoing notification. Koin supplies the dependencies. The server and
 * context resolve lazily on first use, but the notification manager is read when the service
 * object is constructed. buildNotification gets a channel from createNotificationChannel on
 * Android O and later, and a tap target from createContentIntent.
 */
package by.altavia.smartx.android.network.server

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.IBinder

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import by.altavia.smartx.android.MainActivity
import by.altavia.smartx.android.R

import app.di.lazyInjectWithTag

import app.db.KeyRegistry.StringResources

import app.server.Lifecycle

import app.printer9.ResourceUtils

import org.koin.core.component.KoinComponent
import org.koin.mp.KoinPlatformTools

import logging.Logger

class DaemonService : Service(), KoinComponent {
    private val logger: Logger by lazyInjectWithTag("DaemonService")
    // Resolved lazily from the root scope of the component
    private val server: Lifecycle by lazy(KoinPlatformTools.defaultLazyMode()) {
        getKoin().get(Lifecycle::class, null, null)
    }
    private val context: Context by lazy(KoinPlatformTools.defaultLazyMode()) {
        getKoin().get(Context::class, null, null)
    }
    /**
     * This is not lazy, so it forces the Koin Context lookup during construction, before onCreate
     * runs.
     */
    private val notificationManager =
        context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Each onStartCommand reuses this id, so repeated starts replace the one notification instead
     * of stacking new ones.
     */
    private val notificationId = 666

    override fun onCreate() {
        super.onCreate()

        logger.log("Created")

        // Runs once per service instance, since later start requests reach only onStartCommand.
        server.start()
    }

    override fun onDestroy() {
        logger.log("Destroyed")
        server.stop()
    }

    override fun onLowMemory() {
        logger.log("On low memory")
        super.onLowMemory()
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed, which runs onCreate
     * again and restarts the server.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification =
            buildNotification(ResourceUtils.getString(StringResources.serviceNotificationText()), null)

        startForeground(notificationId, notification)
        logger.log("Started")

        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        logger.log("Started bind")
        return null
    }

    override fun onTrimMemory(level: Int) {
        logger.log("On trim memory")
        super.onTrimMemory(level)
    }

    private fun buildNotification(
        content: String = "",
        ticker: String? = null
    ): Notification {
        logger.log("Build notification with content: $content, ticker: $ticker")
        // Channels exist only from API 26, and older builders ignore the id, so an empty id is
        // passed there.
        val channelId = if (Build.VERSION.SDK_INT >= 26) {
            createNotificationChannel().id
        } else {
            ""
        }

        val builder = NotificationCompat.Builder(context, channelId)
        builder.setPriority(1)
        builder.setSmallIcon(R.drawable.ic_cashbox)
        // Scales the decoded resource to 256 by 256 pixels without filtering.
        builder.setLargeIcon(
            Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(context.resources, R.drawable.daemon_icon),
                256,
                256,
                false
            )
        )
        builder.setContentTitle(
            ResourceUtils.getString(StringResources.serviceNotificationTitle())
        )
        builder.setContentText(content)
        builder.setContentIntent(createContentIntent())
        if (ticker != null) {
            builder.setTicker(ticker)
        }
        // Ongoing stops the user from swiping the notification away.
        builder.setOngoing(true)
        return builder.build()
    }

    private fun createContentIntent(): PendingIntent? {

        val intent = Intent(this, MainActivity::class.java)
        // With a fixed request code and FLAG_UPDATE_CURRENT, each call updates the same
        // PendingIntent in place.
        return PendingIntent.getActivity(
            context,
            1,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    @RequiresApi(android.os.Build.VERSION_CODES.O)
    private fun createNotificationChannel(): NotificationChannel {
        logger.log("Create notification channel")
        val channelId = "altaVia_daemon_channel"
        // Re-registering an existing channel id does not create a duplicate, so building on every
        // start is harmless. IMPORTANCE_NONE keeps the channel silent and out of the shade.
        val notificationChannel = NotificationChannel(
            channelId,
            "PosPoint background service",
            NotificationManager.IMPORTANCE_NONE
        )
        notificationChannel.lightColor = Color.BLUE
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        notificationManager.createNotificationChannel(notificationChannel)

        return notificationChannel
    }
}
