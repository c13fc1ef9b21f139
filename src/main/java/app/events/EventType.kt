package app.events

import cashbox.errors.CashboxErrorCode

/**
 * A blocking failure sent as the parameter of a block event: a failed Z report (the close-shift
 * event's code), or the token's own error code for states that stop the cash box.
 */
enum class EventType(val code: Int) {
    ZReport(27),
    ShiftIdleTimeout(CashboxErrorCode.ShiftIdleTimeout.code),
    ShiftIsPending(CashboxErrorCode.ShiftIsPending.code),
    ReceiptIsPending(CashboxErrorCode.ReceiptIsPending.code),
    InsufficientSpace(CashboxErrorCode.InsufficientSpace.code),
}
