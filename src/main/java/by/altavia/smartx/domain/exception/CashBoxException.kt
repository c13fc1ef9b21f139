/*
 * Closed set of cash-box failures for ServiceException handlers, so a when over the sealed type
 * can be exhaustive. Each case is a singleton object whose localized message is fetched through
 * ResourceUtils when the object is first accessed, and message is redeclared as a non-null String.
 */
package by.altavia.smartx.domain.exception;

import app.error4.ServiceException;
import app.printer9.ResourceUtils;
import app.db.KeyRegistry.StringResourcesHolder;

public sealed class CashBoxException(message: String) : ServiceException(message) {
    override val message: String = message

    object NotEnoughCash : CashBoxException(
        message = ResourceUtils.getString(StringResourcesHolder.notEnoughCash)
    )

    object PaymentsNotEnough : CashBoxException(
        message = ResourceUtils.getString(StringResourcesHolder.paymentsNotEnough)
    )

    object TerminalDisabled : CashBoxException(
        message = ResourceUtils.getString(StringResourcesHolder.terminalDisabled)
    )

    /**
     * Shares the terminalDisabled text with TerminalDisabled, so only the type lets handlers tell
     * the two apart.
     */
    object TerminalDisabledExternalAvailable : CashBoxException(
        message = ResourceUtils.getString(StringResourcesHolder.terminalDisabled)
    )

    object CashlessOtherOverflow : CashBoxException(
        message = ResourceUtils.getString(StringResourcesHolder.cashlessOtherOverflow)
    )

    object MoneyBackTotalOverflow : CashBoxException(
        message = ResourceUtils.getString(StringResourcesHolder.moneyBackTotalOverflow)
    )

    object CertificateHasExpired : CashBoxException(
        message = ResourceUtils.getString(StringResourcesHolder.certificateHasExpired)
    )
}
