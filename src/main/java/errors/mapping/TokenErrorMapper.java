/*
 * Maps TokenException subclasses to a ServerResponseDto code, carrying the exception's message,
 * the localized error title and the caller's type. Every case is an instanceof test, so subclasses
 * that hold their own data still match. An exception outside all listed types throws
 * NoWhenBranchMatchedException.
 */
package errors.mapping;

import app.db.KeyRegistry;
import app.dto.response.ServerResponseDto;
import app.printer9.ResourceUtils;
import by.altavia.smartx.token.TokenException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class TokenErrorMapper {
    public static final ServerResponseDto toResponse(TokenException exception, String type) {
        Intrinsics.checkNotNullParameter(exception, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");

        long code;
        Object companion = ServerResponseDto.Companion;
        String message = exception.getMessage();
        String title = ResourceUtils.resolve(KeyRegistry.strings.errorTitle());
        // These five types share 405 through the final else; the chain inside handles the
        // shift-balance, connection, shift-state and login cases.
        if (!(exception instanceof TokenException.Generic) && !(exception instanceof TokenException.IO) && !(exception instanceof TokenException.UnableToOpen) && !(exception instanceof TokenException.WrongPuk) && !(exception instanceof TokenException.SessionNotAuthorized)) {
            if (exception instanceof TokenException.NegativeShiftBalance) {
                code = 425L;
            } else if (exception instanceof TokenException.NotConnected) {
                code = 426L;
            } else if (exception instanceof TokenException.ShiftAlreadyClosed) {
                code = 408L;
            } else if (exception instanceof TokenException.ShiftAlreadyOpened) {
                code = 406L;
            } else {
                // Unauthorized and WrongPin both map to 401, the same code the processor mapper
                // uses for its Unauthorized case.
                if (!(exception instanceof TokenException.Unauthorized) && !(exception instanceof TokenException.WrongPin)) {
                    throw new NoWhenBranchMatchedException();
                }

                code = 401L;
            }
        } else {
            code = 405L;
        }


        ServerResponseDto cur = new ServerResponseDto(null, message, title, null, null, code, null, type, null, null, null, null, null, null, null, null, null, null, null, null, 1048409, null);
        return cur;
    }
}
