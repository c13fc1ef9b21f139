/*
 * Maps each known CashBoxException singleton to a numeric error code. It wraps that code in a
 * ServerResponseDto together with the exception's message, the localized error title and the
 * caller's type. Cases are tested in order by equality against each INSTANCE. An exception that
 * matches none of them throws NoWhenBranchMatchedException instead of returning.
 */
package errors.mapping;

import app.db.KeyRegistry;
import app.dto.response.ServerResponseDto;
import app.printer9.ResourceUtils;
import by.altavia.smartx.domain.exception.CashBoxException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class CashBoxErrorMapper {
    public static final ServerResponseDto toResponse(CashBoxException exception, String type) {
        Intrinsics.checkNotNullParameter(exception, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        Object companion = ServerResponseDto.Companion;
        String message = exception.getMessage();
        String title = ResourceUtils.resolve(KeyRegistry.strings.errorTitle());
        long code;
        if (Intrinsics.areEqual(exception, CashBoxException.CashlessOtherOverflow.INSTANCE)) {
            code = 421L;
        } else if (Intrinsics.areEqual(exception, CashBoxException.NotEnoughCash.INSTANCE)) {
            code = 425L;
        } else if (Intrinsics.areEqual(exception, CashBoxException.PaymentsNotEnough.INSTANCE)) {
            code = 422L;
        } else if (!Intrinsics.areEqual(exception, CashBoxException.TerminalDisabled.INSTANCE) && !Intrinsics.areEqual(exception, CashBoxException.TerminalDisabledExternalAvailable.INSTANCE)) {
            if (Intrinsics.areEqual(exception, CashBoxException.MoneyBackTotalOverflow.INSTANCE)) {
                code = 420L;
            } else {
                // CertificateHasExpired is the last accepted case (407); anything else throws.
                if (!Intrinsics.areEqual(exception, CashBoxException.CertificateHasExpired.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }

                code = 407L;
            }
        } else {
            code = 423L;
        }

        // The message goes in the second slot, the title third, the code sixth and the type
        // eighth; the other slots stay null.
        ServerResponseDto cur = new ServerResponseDto(null, message, title, null, null, code, null, type, null, null, null, null, null, null, null, null, null, null, null, null, 1048409, null);
        return cur;
    }
}
