/*
 * Converts any CashBoxConfigException into a ServerResponseDto with the fixed code 409, the
 * exception's own message, the localized error title and the caller's type. Both arguments must be
 * non-null, or checkNotNullParameter throws.
 */
package errors.mapping;

import app.db.KeyRegistry;
import app.dto.response.ServerResponseDto;
import app.printer9.ResourceUtils;
import by.altavia.smartx.services.cashbox.config.CashBoxConfigException;
import kotlin.jvm.internal.Intrinsics;

public final class CashBoxConfigErrorMapper {
    public static final ServerResponseDto toResponse(CashBoxConfigException exception, String type) {
        Intrinsics.checkNotNullParameter(exception, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        long code = 409L;
        ServerResponseDto cur = new ServerResponseDto(null, (exception.getMessage()),
                ResourceUtils.resolve(KeyRegistry.strings.errorTitle()), null, null, code,
                null, type, null, null, null, null,
                null, null, null, null, null,
                null, null, null, 1048409, null);
        return cur;
    }
}
