/*
 * Checks the firmware of a USB-attached device against a publication service and, on request,
 * uploads the first firmware it lists. Both suspend methods wrap blocking library calls in
 * suspendCoroutine: enumerate tokens, take the first one, build a Candidate from its serial number
 * and version, then query findAll. runUpdate goes on to download that firmware, open the token and
 * run an upload. The upload's consumer callbacks drive the shared InstallState and finish the
 * coroutine. Each call builds new managers and clients from the factories of one configuration,
 * which is created at construction with the USB manager and the permission intent.
 */
package app.firmware

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager
import android.os.Build
import app.di.lazyInjectWithTag
import app.install.InstallState
import app.install.InstallStatus
import logging.Logger
import app.update.UpdateService
import by.altavia.smartx.android.avestfw.cashdesk.FirmwareUpload
import by.altavia.smartx.android.avestfw.cashdesk.FirmwareUploadConfig
import by.altavia.smartx.android.avestfw.cashdesk.impl.AndroidFirmwareUploadConfiguration
import by.altavia.smartx.android.avestfw.cashdesk.impl.AndroidTokenManagerFactory
import by.altavia.smartx.android.avestfw.cashdesk.publication.FirmwarePublicationException
import by.altavia.smartx.android.avestfw.cashdesk.publication.model.Candidate
import by.altavia.smartx.android.avestfw.cashdesk.publication.model.Version
import by.altavia.smartx.android.avestfw.cashdesk.token.TokenClient
import by.altavia.smartx.android.avestfw.shared.DeviceNotConnectedException
import org.koin.core.component.KoinComponent
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * The enumerate, findAll, download and upload calls block whichever thread calls these suspend
 * functions, because suspendCoroutine does not switch threads.
 */
@Suppress("BlockingMethodInNonBlockingContext")
internal class FirmwareUpdateManager(
  context: Context,
  private val skoUpdatedStatusHandler: InstallState
) : UpdateService, KoinComponent {

  /**
   * Resolved through Koin on first use, under the given tag, not at construction.
   */
  private val logger: Logger by lazyInjectWithTag("SkoUpdateManager")
  private val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
  /**
   * setPackage limits delivery of the USB permission result to this app. The intent is mutable, so
   * that the system can add the device and the grant; below API 31 it replaces any earlier one with
   * request code 100.
   */
  private val permissionIntent: PendingIntent = PendingIntent.getBroadcast(
    context, 100, Intent(ATTR_ACTION_USB_PERMISSION).setPackage(context.packageName),
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
      PendingIntent.FLAG_MUTABLE
    else PendingIntent.FLAG_CANCEL_CURRENT
  )

  private val uploadConfig = FirmwareUploadConfig("https://update.avtpcr.by/")
  /**
   * Gets the permission intent so that the token manager can ask the system for USB access, with
   * the result broadcast under ATTR_ACTION_USB_PERMISSION.
   */
  private val tokenManagerFactory = AndroidTokenManagerFactory(usbManager, permissionIntent)
  private val configuration =
    AndroidFirmwareUploadConfiguration(context, uploadConfig, tokenManagerFactory)

  override suspend fun runUpdate() {
    // Completes when the upload callback reports success or failure, or immediately when there is nothing to update
    suspendCoroutine<Unit> { continuation ->
      try {
        // Set before any device access, so observers see activity. When no device or no firmware
        // is found, the state stays Preparing and the method still returns normally.
        skoUpdatedStatusHandler.setState(InstallStatus.Preparing)
        val tokenManagerFactory = configuration.tokenManagerFactory
        val firmwareRegistryFactory = configuration.firmwareRegistryFactory
        val firmwareUploadManagerFactory = configuration.firmwareUploadManagerFactory

        // Nothing is cached between calls: every run creates its own token manager, publication
        // client and upload manager.
        val tokenManager = tokenManagerFactory.createTokenManager()
        val firmwarePublicationClient = firmwareRegistryFactory.createPublicationClient()
        val firmwareUploadManager = firmwareUploadManagerFactory.createFirmwareUploadManager()

        val tokens = tokenManager.enumerate()

        if (tokens.isEmpty()) {
          logger.info("update Устройство не найдено")
          continuation.resume(Unit)
          return@suspendCoroutine
        }

        // Only the first enumerated token is considered; with two devices attached, the second is
        // never checked.
        val token = tokens[0]

        logger.info("update Обнаружено устройство")

        val currentFwVersion = token.version
        logger.info("update версия установленной прошивки: $currentFwVersion")

        val label = token.deviceLabel
        logger.info("update пользовательская метка: $label\"")

        val deviceSerial = token.serialNumber
        logger.info("update серийный номер устройства: $deviceSerial")

        val manufacturerName = token.manufacturerName
        logger.info("update производитель устройства: $manufacturerName")

        val deviceName = token.deviceName
        logger.info("update наименование устройства: $deviceName")

        // Pairs the device's serial with its parsed installed version; this is the only input to
        // the firmware lookup.
        val candidate = Candidate(deviceSerial, Version.from(currentFwVersion))

        val availableFirmwareVersions = firmwarePublicationClient.findAll(candidate)

        // An empty list ends the run without an error, so a caller cannot tell from the result
        // alone whether anything was installed.
        if (availableFirmwareVersions.isEmpty()) {
          logger.info("update Список прошивок пуст - завершение процедуры обновления")
          continuation.resume(Unit)
          return@suspendCoroutine
        }

        logger.info("update availableFirmwareVersions = $availableFirmwareVersions")

        // The first entry is taken as the firmware to install, so which one is chosen depends on
        // the order findAll returns.
        val selectedMetaData = availableFirmwareVersions[0]
        val latestFwVersionString = "Версия ${selectedMetaData.candidate.version.version}"

        logger.info("update Обнаружена прошивка: $latestFwVersionString")

        // The download happens before the device is opened, so a failed download never leaves a
        // client open to close.
        val binary = firmwarePublicationClient.download(selectedMetaData)

        val client: TokenClient = tokenManager.open(token)

        try {
          // Only the consumer callbacks resume the coroutine on this path. If execute returned
          // without calling onAfterUpload or onError, runUpdate would stay suspended.
          firmwareUploadManager.createFirmwareUpload(binary, client).execute(
            object : FirmwareUpload.Consumer {
              override fun onBeforePrepareUpload() {
                logger.info("onBeforePrepareUpload")
                skoUpdatedStatusHandler.setState(InstallStatus.Preparing)
              }

              override fun onAfterPrepareUpload() {
                logger.info("onAfterPrepareUpload")
                skoUpdatedStatusHandler.setState(InstallStatus.Prepared)
              }

              override fun onBeforeUpload() {
                logger.info("onBeforeUpload")
                skoUpdatedStatusHandler.setState(InstallStatus.Installing)
              }

              // Progress only goes to the log; reports of 0/100 and 40/100 set the same Installing
              // state.
              override fun onUploading(uploaded: Int, total: Int) {
                logger.info("onUploading uploaded - $uploaded/$total")
                skoUpdatedStatusHandler.setState(InstallStatus.Installing)
              }

              // Installed is set before resuming, so observers see it by the time runUpdate
              // returns.
              override fun onAfterUpload() {
                logger.info("onAfterUpload")
                skoUpdatedStatusHandler.setState(InstallStatus.Installed)
                continuation.resume(Unit)
              }

              // Sets Error and makes runUpdate throw this same throwable to its caller.
              override fun onError(e: Throwable) {
                logger.warn("firmwareUploadManager failed with $e")
                skoUpdatedStatusHandler.setState(InstallStatus.Error)
                continuation.resumeWithException(e)
              }
            }
          )
        } finally {
          // Errors while closing the device are ignored
          try {
            // Runs whether execute returns or throws, so the device handle is released on both
            // paths.
            client.close()
          } catch (e: DeviceNotConnectedException) {
          } catch (e: IOException) {
          }
        }
      } catch (e: FirmwarePublicationException) {
        // The three catch blocks behave the same: each sets Error and rethrows through the
        // continuation, and only the log text differs.
        skoUpdatedStatusHandler.setState(InstallStatus.Error)
        logger.error("catched FirmwarePublicationException $e")
        continuation.resumeWithException(e)
      } catch (e: IOException) {
        skoUpdatedStatusHandler.setState(InstallStatus.Error)
        logger.error("catched IOException $e")
        continuation.resumeWithException(e)
      } catch (e: Exception) {
        logger.error("catched Exception $e")
        skoUpdatedStatusHandler.setState(InstallStatus.Error)
        continuation.resumeWithException(e)
      }
    }
  }

  /**
   * Performs the same device and firmware lookup as runUpdate, but without touching install state,
   * downloading or opening the device. It returns true when findAll lists at least one entry, and
   * false when no device is attached or nothing is listed.
   */
  override suspend fun isUpdateAvailable(): Boolean = suspendCoroutine { continuation ->
    try {
      val tokenManagerFactory = configuration.tokenManagerFactory
      val firmwareRegistryFactory = configuration.firmwareRegistryFactory
      val tokenManager = tokenManagerFactory.createTokenManager()
      val firmwarePublicationClient = firmwareRegistryFactory.createPublicationClient()

      val devices = tokenManager.enumerate()

      if (devices.isEmpty()) {
        logger.info("isUpdateFound Список прошивок пуст - завершение процедуры обновления")
        continuation.resume(false)
        return@suspendCoroutine
      }

      // As in runUpdate, only the first device is checked, so both methods look at the same token.
      val token = devices[0]

      val currentFwVersion = token.version
      val deviceSerial = token.serialNumber
      val candidate = Candidate(deviceSerial, Version.from(currentFwVersion))
      val availableFirmwareVersions = firmwarePublicationClient.findAll(candidate)

      if (availableFirmwareVersions.isEmpty()) {
        logger.info("isUpdateFound Список прошивок пуст - завершение процедуры обновления")
        continuation.resume(false)
        return@suspendCoroutine
      }

      logger.info("isUpdateFound обновление найдено!")
      logger.info("isUpdateFound availableFirmwareVersions = $availableFirmwareVersions")

      continuation.resume(true)
    } catch (e: Exception) {
      logger.error("isUpdateFound caught exception $e")
      continuation.resumeWithException(e)
    }
  }

  companion object {
    /**
     * Shared with permissionIntent; a receiver for USB permission results has to filter on this
     * exact action to receive them.
     */
    const val ATTR_ACTION_USB_PERMISSION = "action.usb.permission"
  }
}
