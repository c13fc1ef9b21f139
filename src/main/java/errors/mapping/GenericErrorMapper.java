/*
 * Fallback mapping of any Throwable to a ServerResponseDto with code 399, the localized error
 * title and the caller's type.
 */
package errors.mapping;

import app.db.KeyRegistry;
import app.dto.response.ServerResponseDto;
import app.printer9.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;

public final class GenericErrorMapper {
    public static final ServerResponseDto toResponse(Throwable exception, String type) {
        Intrinsics.checkNotNullParameter(exception, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        long code = 399L;

        String message;

        message = exception.getMessage();
        // A Throwable without a message sends an empty string rather than null.
        if (message == null) {
            message = "";
        }

        ServerResponseDto cur = new ServerResponseDto(null, message, ResourceUtils.resolve(KeyRegistry.strings.errorTitle()), null, null, code, null, type, null, null, null, null, null, null, null, null, null, null, null, null, 1048409, null);
        return cur;
    }
}
