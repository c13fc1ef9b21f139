/*
 * Declares a coroutine-style check on an amount of money in a currency, where doLongOp simply
 * forwards to execute so both names run identical logic.
 */
package app.request.handler;

import app.domain.Currency;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface RequestHandler {
    Object execute(BigDecimal money, Currency currency, Continuation<? super Unit> continuation);

    /** The same check under the document details model's name. */
    default Object doLongOp(BigDecimal money, Currency currency, Continuation<? super Unit> continuation) {
        return execute(money, currency, continuation);
    }
}
