package app.fiscal3

import app.domain.PendingRequest
import app.error4.ServiceException
import app.pelvolin.AmountParser
import converter.PrintableConverter

/** A request waiting to be sent, by its field names (PendingRequest is a Java class); no uuid yet. */
fun PendingRequest(
    info: String,
    type: PendingRequest.PendingRequestType,
    metaInfo: String? = null,
): PendingRequest = PendingRequest(info, type, metaInfo, null)

/** The document's receipt text as it is sent along with its extra data. */
suspend fun PrintableConverter.sign(document: AmountParser): String = createCheque(document)

/** A service failure by its message alone (ServiceException is a Java class). */
fun ServiceException(message: String): ServiceException = ServiceException(message, null, false)
