package time.sync

import app.network.NetworkService
import app.pelvolin.Tbs
import credentials.CredentialProvider

/**
 * The fiscal server's time sync (POST {unp}/{serialNumber}/{syncRequest}/timesync with the token's
 * request body, and the certificate when the server asks for it) under the names TimeSyncService
 * passes.
 */
internal suspend fun NetworkService.sendTimeSync(
    unp: String,
    serialNumber: String,
    syncRequest: String,
    body: String,
    certificate: String?,
): Tbs = syncTime(unp, serialNumber, syncRequest, body, certificate)

/** The path part of a time sync request that names the token's certificate: its serial. */
internal suspend fun CredentialProvider.createSyncRequest(): String = tokenCertificateSerial()
