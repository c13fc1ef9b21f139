/*
 * Translates an ExProcessorException into a ServerResponseDto whose code identifies the failure.
 * The response also carries the exception's message, the localized error title and the caller's
 * type. The long if/else chain tests singletons by equality and two cases by type. Several tests
 * are negated, so a case's code often sits in an else far below its test. Some codes are shared
 * between cases. An exception that matches no case throws NoWhenBranchMatchedException.
 */
package errors.mapping;

import app.db.KeyRegistry;
import app.dto.response.ServerResponseDto;
import app.printer9.ResourceUtils;
import by.altavia.smartx.services.external.processor.exceptions.ExProcessorException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ExProcessorErrorMapper {
    public static final ServerResponseDto toResponse(ExProcessorException exception, String type) {
        Intrinsics.checkNotNullParameter(exception, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");

        long code;
        Object companion = ServerResponseDto.Companion;
        String message = exception.getMessage();
        String title = ResourceUtils.resolve(KeyRegistry.strings.errorTitle());
        // The two rollback cases are tested negated, so both fall to the final else and get 411;
        // every other case goes through the chain inside.
        if (!Intrinsics.areEqual(exception, ExProcessorException.RollBackLastNotFound.instance) && !Intrinsics.areEqual(exception, ExProcessorException.RollBackNoCheque.instance)) {
            if (Intrinsics.areEqual(exception, ExProcessorException.CashierRequired.instance)) {
                code = 435L;
            } else if (Intrinsics.areEqual(exception, ExProcessorException.DiscountInvalid.instance)) {
                code = 432L;
            } else if (Intrinsics.areEqual(exception, ExProcessorException.InvalidCount.instance)) {
                code = 416L;
            } else if (Intrinsics.areEqual(exception, ExProcessorException.PriceInvalid.instance)) {
                code = 403L;
            } else if (Intrinsics.areEqual(exception, ExProcessorException.ShiftClosed.instance)) {
                // ShiftClosed gets 400 and ShiftTimeout 412; Unauthorized gets 401, the same code
                // the token mapper gives its authorization failures.
                code = 400L;
            } else if (Intrinsics.areEqual(exception, ExProcessorException.ShiftTimeout.instance)) {
                code = 412L;
            } else if (Intrinsics.areEqual(exception, ExProcessorException.Unauthorized.instance)) {
                code = 401L;
            } else if (exception instanceof ExProcessorException.UndefinedOperationType) {
                code = 430L;
            } else if (Intrinsics.areEqual(exception, ExProcessorException.NoTerminal.instance)) {
                code = 424L;
            } else if (Intrinsics.areEqual(exception, ExProcessorException.OperationAlreadyRunning.instance)) {
                // OperationAlreadyRunning gets 499, the highest code in this table.
                code = 499L;
            } else if (Intrinsics.areEqual(exception, ExProcessorException.NotCompletedSalePending.instance)) {
                code = 410L;
            } else if (Intrinsics.areEqual(exception, ExProcessorException.RRNRequired.instance)) {
                code = 418L;
            } else if (!Intrinsics.areEqual(exception, ExProcessorException.ScreenMustBeUnlocked.instance)) {
                if (!Intrinsics.areEqual(exception, ExProcessorException.AppMustBeInForeground.instance)) {
                    if (Intrinsics.areEqual(exception, ExProcessorException.ChequeNotFound.instance)) {
                        code = 427L;
                    } else if (!Intrinsics.areEqual(exception, ExProcessorException.ChequesDuplicatedUUID.instance)) {
                        if (exception instanceof ExProcessorException.ChequeHasPayment) {
                            code = 489L;
                        } else if (Intrinsics.areEqual(exception, ExProcessorException.ChequesNotFound.instance)) {
                            code = 488L;
                        } else if (!Intrinsics.areEqual(exception, ExProcessorException.BrarimexIsNotAvailable.instance)) {
                            if (Intrinsics.areEqual(exception, ExProcessorException.BrarimexPaymentNumberRequired.instance)) {
                                code = 419L;
                            } else if (Intrinsics.areEqual(exception, ExProcessorException.TwoCashlessOperations.instance)) {
                                code = 491L;
                            } else if (Intrinsics.areEqual(exception, ExProcessorException.BankOperationNotAvailable.instance)) {
                                code = 492L;
                            } else if (!Intrinsics.areEqual(exception, ExProcessorException.MultiplePaymentTypes.instance)) {
                                if (Intrinsics.areEqual(exception, ExProcessorException.PaymentNotFound.instance)) {
                                    code = 493L;
                                } else {
                                    // NotEnoughCashForPayment is the last accepted case; any
                                    // unlisted subtype throws NoWhenBranchMatchedException rather
                                    // than getting a fallback code.
                                    if (!Intrinsics.areEqual(exception, ExProcessorException.NotEnoughCashForPayment.instance)) {
                                        throw new NoWhenBranchMatchedException();
                                    }

                                    code = 494L;
                                }
                            } else {
                                code = 495L;
                            }
                        } else {
                            code = 490L;
                        }
                    } else {
                        code = 490L;
                    }
                } else {
                    code = 495L;
                }
            } else {
                code = 494L;
            }
        } else {
            code = 411L;
        }

        // Only the code varies between cases; the message, localized title and type fill the same
        // positions as in the other mappers.
        ServerResponseDto cur = new ServerResponseDto(null, message, title, null, null, code, null, type, null, null, null, null, null, null, null, null, null, null, null, null, 1048409, null);
        return cur;
    }
}
