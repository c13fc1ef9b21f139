package app.errors

import app.events.EventType
import by.altavia.smartx.token.TokenException as AppTokenException
import by.peltelin.softwarecashdesk.fiscaltoken.TokenException
import cashbox.errors.CashboxErrorCode

/**
 * Turns the token library's coded [TokenException] into the app's TokenException types, and the
 * codes that block the cash box into the event reported for them.
 */
object TokenExceptionMapper {

    fun toTokenException(e: TokenException): AppTokenException =
        when (val code = CashboxErrorCode.LOOKUP.fromCode(e.errorCode)) {
            CashboxErrorCode.SessionNotAuthorized -> AppTokenException.SessionNotAuthorized(e)
            CashboxErrorCode.ShiftIsOpened -> AppTokenException.ShiftAlreadyOpened(e)
            CashboxErrorCode.ShiftIsClosed -> AppTokenException.ShiftAlreadyClosed(e)
            CashboxErrorCode.NegativeShiftBalance -> AppTokenException.NegativeShiftBalance(e)
            else -> AppTokenException.Generic(code, code.message, e)
        }

    fun toEvent(e: TokenException): EventType? =
        EventType.entries.firstOrNull { it != EventType.ZReport && it.code == e.errorCode }
}
