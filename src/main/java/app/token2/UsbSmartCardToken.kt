/*
 * Keeps at most one open token session: getFiscalToken opens and caches it, close and reset drop
 * it, and the PIN, PUK, info, registration and key-set calls act on it through fiscalToken. The
 * USB backend is built eagerly, the manager lazily on first open. A separate authorized flag
 * follows PIN login and is cleared by logOut and close.
 */
package app.token2

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager
import android.os.Build
import android.util.Base64
import app.firmware.FirmwareUpdateManager
import app.token.status.TokenEvents
import by.altavia.smartx.android.avestfw.fiscaltolen.usb.AndroidHidDeviceFilter
import by.altavia.smartx.android.avestfw.shared.BackendFactory
import by.altavia.smartx.token.TokenException
import by.peltelin.fiscal.hidapi.shared.DeviceNotConnectedException
import by.peltelin.softwarecashdesk.fiscaltoken.FiscalTokenManager
import by.peltelin.softwarecashdesk.fiscaltoken.TokenAuthorizationException
import by.peltelin.softwarecashdesk.fiscaltoken.impl.BackendAwareFiscalTokenManagerFactory
import by.peltelin.softwarecashdesk.fiscaltoken.impl.CompoundBackendFiscalTokenManagerFactory
import by.peltelin.softwarecashdesk.fiscaltoken.usb.AndroidBackendFactory
import fiscal.token.HidFiscalSoftwareToken
import fiscal.token.SyncFiscalToken
import fiscaltoken.standin.FiscalTokenStandIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.bouncycastle.asn1.x500.style.BCStyle
import org.bouncycastle.asn1.x500.style.IETFUtils
import org.bouncycastle.asn1.x509.Certificate
import org.bouncycastle.asn1.x509.Time
import token.TokenInfo2
import token.TokenRegistrationInfo2

/**
 * The fiscal token on USB HID (vendor 0x28A1, product 0x0A01). The first attached token is opened on
 * first use through the token library's USB backend (joined by the token stand-in when the system
 * property `fiscaltoken` is `stand-in`) and kept, wrapped in [SyncFiscalToken], until
 * it is closed or reset; with no token attached every call that needs it fails with NotConnected.
 * A PIN login that the token accepts is handed on to [events] as the token being ready.
 */
class UsbSmartCardToken(private val context: Context, private val events: TokenEvents) : SmartCardToken {

    private val usbBackend: BackendFactory

    init {
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        // From Android 12 a PendingIntent must state its mutability; FLAG_MUTABLE lets the system
        // add the USB permission result extras, while older versions use FLAG_CANCEL_CURRENT to
        // replace any earlier intent.
        val permissionIntent = PendingIntent.getBroadcast(
            context, 100,
            Intent(FirmwareUpdateManager.ATTR_ACTION_USB_PERMISSION).setPackage(context.packageName),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE
            else PendingIntent.FLAG_CANCEL_CURRENT
        )
        // The backend sees only devices whose vendor and product ids both match the constants.
        usbBackend = AndroidBackendFactory(usbManager, permissionIntent, AndroidHidDeviceFilter {
            it.vendorId.toInt() == VENDOR_ID && it.productId.toInt() == PRODUCT_ID
        })
    }

    /** Made when the token is first opened, so the system property `fiscaltoken` may be set until then. */
    private val manager: FiscalTokenManager by lazy {
        // The property is read once, when the lazy is first evaluated; later changes do not affect
        // this instance.
        if (System.getProperty("fiscaltoken") == "stand-in") {
            CompoundBackendFiscalTokenManagerFactory(usbBackend, FiscalTokenStandIn.backendFactory(context)).create()
        } else {
            BackendAwareFiscalTokenManagerFactory(usbBackend).create()
        }
    }

    private var token: HidFiscalSoftwareToken? = null

    private val authorized = MutableStateFlow(false)

    /**
     * Synchronized with close, so two first calls cannot open two sessions and close cannot
     * interleave with an open.
     */
    @Synchronized
    override fun getFiscalToken(): HidFiscalSoftwareToken = token ?: open().also { token = it }

    private fun open(): HidFiscalSoftwareToken {
        // With no device listed no open is tried; with several, only the first listed is used.
        val info = manager.deviceInfoList.firstOrNull() ?: throw TokenException.NotConnected()
        // A device that vanishes during open gives NotConnected, any other failure UnableToOpen;
        // token stays null, so the next call tries again.
        return try {
            SyncFiscalToken(manager.openFiscalToken(info))
        } catch (e: DeviceNotConnectedException) {
            throw TokenException.NotConnected(e)
        } catch (e: Exception) {
            throw TokenException.UnableToOpen(e)
        }
    }

    @Synchronized
    override fun close() {
        // The field and flag are cleared before closing, so a failing close still leaves the next
        // call to open anew.
        val opened = token ?: return
        token = null
        authorized.value = false
        opened.close()
    }

    /** Drops the open session; the next call opens the token again. */
    override fun reset() = close()

    /**
     * A rejected PUK becomes WrongPuk; other errors, such as NotConnected from opening, pass
     * through.
     */
    override fun unblockPin(puk: String) {
        try {
            fiscalToken.pukCodeAuth(puk)
        } catch (e: TokenAuthorizationException) {
            throw TokenException.WrongPuk(e)
        }
    }

    /**
     * The flag and ready event follow only a returned pinCodeAuth; a rejected PIN throws WrongPin
     * and leaves both unchanged.
     */
    override fun logIn(pin: String) {
        try {
            fiscalToken.pinCodeAuth(pin)
        } catch (e: TokenAuthorizationException) {
            throw TokenException.WrongPin(e)
        }
        authorized.value = true
        events.tokenReady()
    }

    /**
     * Unlike logIn this does not open the token: with no session only the flag is cleared.
     */
    override fun logOut() {
        authorized.value = false
        token?.logOut()
    }

    override fun isAuthorized(): StateFlow<Boolean> = authorized.asStateFlow()

    override fun getInfo(): TokenInfo2 {
        val info = fiscalToken.deviceInfo
        return TokenInfo2(
            info.deviceName.orEmpty(), info.deviceLabel.orEmpty(), info.manufacturerName.orEmpty(),
            info.serialNumber.orEmpty(), info.version.orEmpty(), info.pinCodeLength, info.pukCodeLength,
            info.type.orEmpty(),
        )
    }

    /**
     * Issuer SERIALNUMBER becomes an int, 0 when missing or non-numeric; the organisation falls
     * back to CN, then empty; the serial is hex, so 255 gives "ff".
     */
    override fun getRegistrationInfo(): TokenRegistrationInfo2 {
        val info = fiscalToken.tokenRegistrationInfo
        val bytes = info.certificate
        val certificate = Certificate.getInstance(bytes)
        val issuer = certificate.issuer
        // The first value of the first issuer RDN with that OID, as text, or null when there is
        // none.
        fun issuerValue(oid: org.bouncycastle.asn1.ASN1ObjectIdentifier): String? =
            issuer.getRDNs(oid).firstOrNull()?.first?.value?.let(IETFUtils::valueToString)
        return TokenRegistrationInfo2(
            info.organizationName.orEmpty(),
            info.unp.orEmpty(),
            info.deviceId.orEmpty(),
            info.isRegistered,
            issuerValue(BCStyle.SERIALNUMBER)?.toIntOrNull() ?: 0,
            issuerValue(BCStyle.O) ?: issuerValue(BCStyle.CN).orEmpty(),
            certificate.startDate.toLocalDateTime(),
            certificate.endDate.toLocalDateTime(),
            certificate.serialNumber.value.toString(16),
            Base64.encodeToString(bytes, Base64.NO_WRAP),
            bytes,
        )
    }

    override fun updateKeySet(keySet: ByteArray) {
        fiscalToken.updateKeySet(keySet)
    }

    /**
     * Validity times are shown in the device's current time zone, so the same certificate can show
     * different local dates.
     */
    private fun Time.toLocalDateTime(): LocalDateTime =
        Instant.fromEpochMilliseconds(date.time).toLocalDateTime(TimeZone.currentSystemDefault())

    private companion object {
        const val VENDOR_ID = 0x28A1
        const val PRODUCT_ID = 0x0A01
    }
}
