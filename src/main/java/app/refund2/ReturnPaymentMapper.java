/*
 * Builds the refund list's row models from cancellable payments, one row per payment in input
 * order. Each row gets the sum formatted to two decimals with the currency code, a completed flag,
 * an optional description and the payment type. It runs as a StateUpdater function, so the list
 * passed in is only null-checked.
 */
package app.refund2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.db.KeyRegistry;
import app.domain.Currency;
import app.logging2.DecimalKt;
import app.printer9.ResourceUtils;
import payment.CancellablePayment;
import payment.Payment;
import payment.transaction.TransactionRef;
import kotlin.collections.CollectionsKt;

/**
 * Raw Lambda and Function1 types; the generic invoke casts its argument to List.
 */
final class ReturnPaymentMapper extends Lambda implements Function1 {

    final List<CancellablePayment> cancellablePayments;

    final Currency currency;

    ReturnPaymentMapper(List<CancellablePayment> cancellablePayments, Currency currency) {
        super(1);
        this.cancellablePayments = cancellablePayments;
        this.currency = currency;
    }

    @Override
    public Object invoke(Object o) {
        // Bridge for callers holding a raw Function1; an argument that is not a List throws
        // ClassCastException.
        return invoke((List) o);
    }

    // Rebuilds the list from the cancellable payments; the previous value is ignored.
    public final List<ReturnPaymentView.PaymentReturnModel> invoke(List<ReturnPaymentView.PaymentReturnModel> list) {

        Intrinsics.checkNotNullParameter(list, "<anonymous parameter 0>");
        List<CancellablePayment> payments = this.cancellablePayments;
        Currency currency = this.currency;
        // Presized to the list's size, or to 10 when the source is not a Collection.
        Collection models = new ArrayList(CollectionsKt.collectionSizeOrDefault(payments, 10));
        for (Object item : payments) {
            CancellablePayment it = (CancellablePayment) item;

            // A payment counts as completed once it carries a rollback reference.
            boolean isCompleted = it.getRollBackRef() != null;
            String formatWithCode = currency.formatWithCode(DecimalKt.formatTwoDecimals(it.getPaymentRef().getSum()));
            Payment paymentRef = it.getPaymentRef();
            String description = null;
            // The description stays null for non-cashless payments and for cashless ones without a
            // transaction ref. When a ref exists but getPan returns null, the no-pan string
            // resource is used in its place.
            Payment.Cashless paymentRef2 = paymentRef instanceof Payment.Cashless ? (Payment.Cashless) paymentRef : null;
            TransactionRef transactionRef = paymentRef2 != null ? paymentRef2.getRef() : null;
            if (transactionRef != null) {
                description = transactionRef.getPan();
                if (description == null) {
                    description = ResourceUtils.getString(KeyRegistry.StringResourcesHolder.getNoPan());
                }
            }
            ((List) models).add(new ReturnPaymentView.PaymentReturnModel(formatWithCode, isCompleted, description, it.getPaymentRef().getType()));
        }
        return (List) models;
    }
}
