/*
 * Function reference that hands a currency, received as a plain object, to changeCurrency on the
 * bound ItemDetailView and returns Unit. The constructor records arity one, the receiver, the
 * target class, the method name and its signature string.
 */
package app.summary;

import app.closeshift.ItemDetailView;
import app.domain.Currency;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class CurrencyChangeRef extends FunctionReference implements Function1 {
    CurrencyChangeRef(Object receiver) {
        super(1, receiver, ItemDetailView.class, "changeCurrency", "changeCurrency(Lby/altavia/smartx/domain/Currency;)V", 0);
    }

    @Override
    public Object invoke(Object currency) {
        // The cast throws ClassCastException when the argument is not a Currency.
        this.changeCurrency((Currency) currency);
        return Unit.INSTANCE;
    }

    public final void changeCurrency(Currency p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((ItemDetailView) this.receiver).changeCurrency(p0);
    }
}
