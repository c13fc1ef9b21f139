/*
 * Builds the next ChequePaymentContract.Model from a captured cheque. Each payment becomes a
 * PaymentModel with its sum formatted to two decimals, the cheque currency, its type and, for
 * cashless payments, the pan from the transaction reference. The cheque's info supplies the name
 * and a formatPrice description, and both are null when info is absent. The previous model serves
 * only as the base for copy, and all three of its fields are replaced.
 */
package app.cheque.payment;

import app.cheque4.Cheque2;
import app.cheque4.ChequeInfo;
import app.payment.component.PaymentComponentView.PaymentModel;
import payment.Payment;
import payment.PaymentType;
import payment.transaction.TransactionRef;

import app.logging2.DecimalKt;
import app.mapping.PriceFormatting;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

final class PaymentsStateUpdater extends Lambda<ChequePaymentContract.Model> implements Function1<ChequePaymentContract.Model, ChequePaymentContract.Model> {
    final Cheque2 cheque;

    PaymentsStateUpdater(Cheque2 cheque) {
        super(1);
        this.cheque = cheque;
    }

    @Override
    public final ChequePaymentContract.Model invoke(ChequePaymentContract.Model it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Iterable<Payment> chequePayments = this.cheque.getPayments();
        Cheque2 source = this.cheque;
        // Pre-sizes the list to the payment count when the payments are a Collection, and to 10
        // otherwise.
        ArrayList<PaymentModel> models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chequePayments, 10));
        for (Payment payment : chequePayments) {
            String sum = DecimalKt.formatTwoDecimals(payment.getSum());
            String currency = source.getCurrency().toString();
            PaymentType type = payment.getType();
            String pan = null;
            // Only cashless payments carry a transaction reference. For other payments, or for a
            // cashless payment with no reference, pan stays null.
            Payment.Cashless uniCompositePaymentType = payment instanceof Payment.Cashless ? (Payment.Cashless) payment : null;
            TransactionRef ref = uniCompositePaymentType != null ? uniCompositePaymentType.getRef() : null;
            if (ref != null) {
                pan = ref.getPan();
            }
            models.add(new PaymentModel(
                    sum,
                    null,
                    null,
                    currency,
                    pan,
                    type,
                    6,
                    null
            ));
        }
        List<PaymentModel> payments = models;
        ChequeInfo info = this.cheque.getInfo();
        String chequeName = info != null ? info.getName() : null;
        ChequeInfo info2 = this.cheque.getInfo();
        return it.copy(payments, chequeName, info2 != null ? PriceFormatting.formatPrice(info2) : null);
    }
}
