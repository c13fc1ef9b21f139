/*
 * Contract for QR-based payment work: fetching a token, paying a sale, awaiting confirmation,
 * querying and checking operations, and loading or building QR bitmaps. Most calls are Kotlin
 * suspend functions returning Object.
 */
package app.payment7;

import android.graphics.Bitmap;

import app.transaction4.QRTransactionRef;

import by.altavia.smartx.services.cashless.brarimex.exception.BrarimexException;

import payment.Payment;
import payment.PaymentRollBack;

import payment.transaction.Transaction;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface PaymentGateway {

    Object getToken(Continuation<? super String> continuation);

    void showMessage(String message);

    Object payment(
            Transaction.Sale sale,
            String message,
            Continuation<? super QRTransactionRef> continuation
    );

    /**
     * Declared to throw BrarimexException.InternalTimeout, so callers must handle it as well as the
     * normal result.
     */
    Object awaitConfirmation(Continuation<? super Unit> continuation) throws BrarimexException.InternalTimeout;

    Object queryOperation(Payment.QR operation, Continuation<? super PaymentRollBack.QR> continuation);

    Object loadQrCode(Continuation<? super Bitmap> continuation);

    Object checkPayment(Transaction.MoneyBack operation, Continuation<? super Payment.QR> continuation);

    Bitmap createQrCode();

    final class DefaultImpls {
        /**
         * A non-null marker throws UnsupportedOperationException. Mask bit 2 replaces the message
         * with null: mask 2 gives payment(sale, null, continuation), while mask 0 passes str
         * through.
         */
        public static Object paymentDefault(PaymentGateway paymentGateway, Transaction.Sale sale, String str, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: payment");
            }

            return paymentGateway.payment(sale, (mask & 2) != 0 ? null : str, continuation);
        }
    }

}
