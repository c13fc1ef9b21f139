/*
 * Turns any kotlinx SerializationException into a ServerResponseDto with code 413. Unlike the
 * other mappers, it sends the localized generic error message instead of the exception's own text.
 * The response also carries the localized error title and the caller's type.
 */
package errors.mapping;

import app.db.KeyRegistry;
import app.dto.response.ServerResponseDto;
import app.printer9.ResourceUtils;
import kotlinx.serialization.SerializationException;
import kotlin.jvm.internal.Intrinsics;

public final class ExternalErrorMapper {
    public static final ServerResponseDto toResponse(SerializationException exception, String type) {
        Intrinsics.checkNotNullParameter(exception, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");

        long code;
        code = 413L;

        ServerResponseDto cur = new ServerResponseDto(null, ResourceUtils.resolve(KeyRegistry.strings.errorMessage()), ResourceUtils.resolve(KeyRegistry.strings.errorTitle()), null, null, code, null, type, null, null, null, null, null, null, null, null, null, null, null, null, 1048409, null);
        return cur;
    }
}
