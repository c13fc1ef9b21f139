/*
 * Builds the QR payment flow for a sale and returns it as a QrPaymentContract. It pairs a
 * BrarimexPaymentModel over the transaction with a QrPaymentPresenter over the context, payment
 * flow, model and onResult callback.
 */
package app.transaction2;

import app.payment.qr.QrPaymentContract;

import app.payment.qr.QrPaymentPresenter;

import app.payment9.BrarimexPaymentModel;

import app.session.SessionProvider;

import app.transaction4.QRTransactionRef;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import payment.transaction.Transaction;

import payment2.PaymentFlowComponent;

import com.arkivanov.decompose.ComponentContext;

import kotlin.Unit;

public final class TransactionFlowKt {
    public static final QrPaymentContract createTransactionFlow(SessionProvider sessionProvider, ComponentContext context, PaymentFlowComponent flow, Transaction.Sale transaction, Function1<? super QRTransactionRef, Unit> onResult) {
        Intrinsics.checkNotNullParameter(sessionProvider, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flow, "flow");
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        BrarimexPaymentModel brarimexPaymentModel = new BrarimexPaymentModel(transaction);
        QrPaymentPresenter qrPaymentPresenter = new QrPaymentPresenter(context, flow, brarimexPaymentModel, onResult);
        // Links the presenter back as the model's output before returning, so each call yields a
        // new model and presenter that refer to each other.
        brarimexPaymentModel.setOutput(qrPaymentPresenter);
        return qrPaymentPresenter;
    }
}
