package app.drarivia

import app.error4.ServiceException
import by.altavia.smartx.services.cashless.exceptions.DrariviaException

/**
 * The error for an ECR answer whose response code is not approval: the ECR asks for the
 * transaction with the CRN to be voided first (MustRollBack), refuses the command (UnsupportedCommand),
 * or declines/cancels, which is a ResponseError carrying the slip as its detail.
 */
internal class ErrorMapper {

    fun map(responseCode: String, responseMessage: String?, crn: Long?, receipt: String?): ServiceException = when {
        responseCode == MUST_ROLL_BACK && crn != null -> DrariviaException.MustRollBack(crn)
        responseCode == UNSUPPORTED_COMMAND -> DrariviaException.UnsupportedCommand(responseMessage)
        else -> DrariviaException.ResponseError(responseCode, responseMessage, receipt)
    }

    companion object {
        /** The last transaction is unfinished and must be voided before another one. */
        const val MUST_ROLL_BACK = "RB"

        /** The terminal does not support the command (e.g. no merchant list: not multi-merchant). */
        const val UNSUPPORTED_COMMAND = "UC"
    }
}
