/*
 * Turns the model's payment list into display rows when the presenter's payments state is updated.
 * The previous rows are ignored, and a new list replaces them. Each payment yields one row, in the
 * same order. A row holds the sum formatted by formatTwoDecimals, empty placeholders, the one
 * given currency and the payment's type.
 */
package app.payment.component;

import app.domain.Currency;
import app.logging2.DecimalKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import payment.Payment;
import payment.transaction.TransactionRef;

import java.util.ArrayList;
import java.util.List;

final class PaymentListMapper extends Lambda<List<PaymentComponentView.PaymentModel>>
        implements Function1<List<PaymentComponentView.PaymentModel>, List<PaymentComponentView.PaymentModel>> {
    private final List<Payment> payments;
    private final Currency currency;

    PaymentListMapper(List<? extends Payment> payments, Currency currency) {
        super(1);
        this.payments = (List<Payment>) payments;
        this.currency = currency;
    }

    @Override
    public final List<PaymentComponentView.PaymentModel> invoke(List<PaymentComponentView.PaymentModel> paymentModels) {
        Intrinsics.checkNotNullParameter(paymentModels, "it");
        // Sized from the payments list; collectionSizeOrDefault falls back to 10 only for
        // iterables without a size, and an empty list yields an empty result.
        List<PaymentComponentView.PaymentModel> models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(payments, 10));

        for (Payment payment : payments) {
            // Only a cashless payment with a transaction reference gets a description, the
            // reference's getPan value; every other payment, and a cashless one without a
            // reference, keeps null.
            String description = null;
            if (payment instanceof Payment.Cashless) {
                TransactionRef ref = ((Payment.Cashless) payment).getRef();
                if (ref != null) {
                    description = ref.getPan();
                }
            }
            models.add(new PaymentComponentView.PaymentModel(
                    DecimalKt.formatTwoDecimals(payment.getSum()),
                    "",
                    "",
                    currency.toString(),
                    description,
                    payment.getType()));
        }

        return models;
    }
}
