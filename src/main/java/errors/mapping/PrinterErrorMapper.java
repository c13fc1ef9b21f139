/*
 * Maps each known PrinterException to a ServerResponseDto code from 450 upward. The response also
 * carries the exception's message, the localized error title and the caller's type. Singleton
 * cases compare by equality against INSTANCE, and two families are matched by type. An exception
 * outside the listed cases throws NoWhenBranchMatchedException.
 */
package errors.mapping;

import app.db.KeyRegistry;
import app.dto.response.ServerResponseDto;
import app.printer9.ResourceUtils;
import by.altavia.smartx.services.printer.PrinterException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class PrinterErrorMapper {
    public static final ServerResponseDto toResponse(PrinterException exception, String type) {
        Intrinsics.checkNotNullParameter(exception, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");

        long code;
        Object companion = ServerResponseDto.Companion;
        String message = exception.getMessage();
        String title = ResourceUtils.resolve(KeyRegistry.strings.errorTitle());
        if (Intrinsics.areEqual(exception, PrinterException.NotConnected.INSTANCE)) {
            code = 450L;
        } else if (Intrinsics.areEqual(exception, PrinterException.LowPower.INSTANCE)) {
            code = 451L;
        } else if (Intrinsics.areEqual(exception, PrinterException.OutOfPaper.INSTANCE)) {
            code = 452L;
        } else if (!(exception instanceof PrinterException.Code) && !(exception instanceof PrinterException.Message)) {
            if (Intrinsics.areEqual(exception, PrinterException.ImageNotSupported.INSTANCE)) {
                code = 454L;
            } else {
                // PrinterMustBeConnected is the last accepted case, at 456; any other printer
                // exception throws.
                if (!Intrinsics.areEqual(exception, PrinterException.PrinterMustBeConnected.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }

                code = 456L;
            }
        } else {
            code = 453L;
        }

        ServerResponseDto cur = new ServerResponseDto(null, message, title, null, null, code, null, type, null, null, null, null, null, null, null, null, null, null, null, null, 1048409, null);
        return cur;
    }
}
