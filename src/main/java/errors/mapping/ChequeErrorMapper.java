/*
 * Maps each known ChequeException to a numeric error code and returns it in a ServerResponseDto
 * with the exception's message, the localized error title and the caller's type. Singleton cases
 * are checked by equality against their INSTANCE, one after another. The final case is a type
 * test. Any exception not listed throws NoWhenBranchMatchedException.
 */
package errors.mapping;

import app.db.KeyRegistry;
import app.dto.response.ServerResponseDto;
import app.printer9.ResourceUtils;
import by.altavia.smartx.domain.exception.ChequeException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ChequeErrorMapper {
    public static final ServerResponseDto toResponse(ChequeException exception, String type) {
        Intrinsics.checkNotNullParameter(exception, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");

        long code;
        Object companion = ServerResponseDto.Companion;
        String message = exception.getMessage();
        String title = ResourceUtils.resolve(KeyRegistry.strings.errorTitle());
        if (Intrinsics.areEqual(exception, ChequeException.ChequePriceOverflow.INSTANCE)) {
            code = 414L;
        } else if (Intrinsics.areEqual(exception, ChequeException.NegativePrice.INSTANCE)) {
            code = 433L;
        } else if (Intrinsics.areEqual(exception, ChequeException.ProductsOverflow.INSTANCE)) {
            code = 434L;
        } else if (Intrinsics.areEqual(exception, ChequeException.CountMustBeGreaterThanZero.INSTANCE)) {
            // The count, price and total zero-checks get separate codes (415, 402 and 404), so a
            // client can tell them apart.
            code = 415L;
        } else if (Intrinsics.areEqual(exception, ChequeException.PriceMustBeGreaterThanZero.INSTANCE)) {
            code = 402L;
        } else if (Intrinsics.areEqual(exception, ChequeException.TotalMustBeGreaterThanZero.INSTANCE)) {
            code = 404L;
        } else {
            // NotUniqueUUID is matched by type rather than against a singleton, so any instance of
            // it maps to 491; an exception matching nothing throws.
            if (!(exception instanceof ChequeException.NotUniqueUUID)) {
                throw new NoWhenBranchMatchedException();
            }

            code = 491L;
        }

        ServerResponseDto cur = new ServerResponseDto(null, message, title, null, null, code, null, type, null, null, null, null, null, null, null, null, null, null, null, null, 1048409, null);
        return cur;
    }
}
