/*
 * Gives each of ApiFacade's operations a second name through default methods, so an implementer
 * supplies the second set, such as uploadFile, payBrarimex or getCatalog, and callers may use
 * either. Every default hands its arguments and continuation straight through and returns the
 * callee's result unchanged. sendEmail adds a third layer: it calls sendReceipt, which calls the
 * uid-list sendDocument.
 */
package app.network;

import app.api.ApiFacade;

import app.pelvolin.FiscalDocument;
import app.pelvolin.Tbs;
import app.user.message.BrarimexConsumerStatus;
import app.user.message.BrarimexPayRequest;
import app.user.message.BrarimexPaymentResponse;
import app.user.message.BrarimexResponse;
import app.user.message.PelneLinBank;
import app.user.message.TokenAltaViaPay;
import app.user.message.TransactionDetailsAltaViaPay;
import app.welmelor.dto.WelmeLorTransactionRequest;
import app.welmelor.dto.WelmeLorTransactionResponse;

import cashbox.CachedPayload;

import catalog2.CatalogDto;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import network.dto.request.BrarimexPaymentRequest;
import network.dto.request.EventRequest;

/**
 * Adds to ApiFacade only sendEmail; every ApiFacade member applies unchanged.
 */
public interface NetworkService extends ApiFacade {

    // The backends' calls under the names DelegatingNetworkService implements them by.

    @Override
    default Object uploadSignature(byte[] bytes, String fileName, String serialNumber, String tokenType, String accessToken, Continuation<? super Unit> continuation) {
        // Arguments keep both their position and their name in every pair here except sendEmail.
        return uploadFile(bytes, fileName, serialNumber, tokenType, accessToken, continuation);
    }

    @Override
    default Object checkStatus(String serialNumber, String transactionId, Continuation<? super Unit> continuation) {
        return confirmTransaction(serialNumber, transactionId, continuation);
    }

    @Override
    default Object requestPayment(String cashBoxNumber, String paymentId, int timestampSeconds, Continuation<? super BrarimexResponse<BrarimexPayRequest>> continuation) {
        // The int timestamp passes through unconverted, while paymentStatus below carries a long
        // instead.
        return payBrarimex(cashBoxNumber, paymentId, timestampSeconds, continuation);
    }

    @Override
    default Object checkReadyForPay(String cashBoxNumber, Continuation<? super BrarimexConsumerStatus> continuation) {
        return getConsumerStatus(cashBoxNumber, continuation);
    }

    @Override
    default Object sendRequest(WelmeLorTransactionRequest request, String language, Continuation<? super WelmeLorTransactionResponse> continuation) {
        // The language string travels alongside the request untouched.
        return sendWelmeLor(request, language, continuation);
    }

    @Override
    default Object getBrarimexToken(String paymentId, Continuation<? super String> continuation) {
        return getRrn(paymentId, continuation);
    }

    @Override
    default Object fetchDetails(String login, String password, Continuation<? super TokenAltaViaPay> continuation) {
        return getAltaViaToken(login, password, continuation);
    }

    /**
     * This takes nothing but the continuation, and the bank list is whatever getPelneLinBanks
     * resolves.
     */
    @Override
    default Object fetchTransactions(Continuation<? super List<PelneLinBank>> continuation) {
        return getPelneLinBanks(continuation);
    }

    @Override
    default Object syncTime(String serialNumber, String cashBoxNumber, String locale, String version, String appVersion, Continuation<? super Tbs> continuation) {
        // Five strings pass in the same order, and swapping locale and version would still
        // compile, so the order matters.
        return getTbs(serialNumber, cashBoxNumber, locale, version, appVersion, continuation);
    }

    @Override
    default Object brarimexRollBack(String cashBoxNumber, String paymentMethod, String email, Continuation<? super BrarimexResponse<String>> continuation) {
        return requestToken(cashBoxNumber, paymentMethod, email, continuation);
    }

    @Override
    default Object paymentStatus(String cashBoxNumber, long timestampMs, Continuation<? super BrarimexPaymentResponse> continuation) {
        // The timestamp stays a long all the way to getPayment.
        return getPayment(cashBoxNumber, timestampMs, continuation);
    }

    @Override
    default Object paymentSync(String serialNumber, String tokenType, BrarimexPaymentRequest request, Continuation<? super BrarimexResponse<BrarimexPaymentResponse>> continuation) {
        // paymentSync and brarimexReversal reach two separate methods, and the reversal's
        // signature adds an access token in front.
        return createBrarimexPayment(serialNumber, tokenType, request, continuation);
    }

    @Override
    default Object brarimexReversal(String accessToken, String tokenType, String serialNumber, BrarimexPaymentRequest request, Continuation<? super BrarimexResponse<BrarimexPaymentResponse>> continuation) {
        return createBrarimexPaymentWithToken(accessToken, tokenType, serialNumber, request, continuation);
    }

    @Override
    default Object loadItems(String serialNumber, Continuation<? super List<CatalogDto>> continuation) {
        return getCatalog(serialNumber, continuation);
    }

    @Override
    default Object loadDetails(String cashBoxNumber, String paymentId, Continuation<? super CachedPayload> continuation) {
        return getCachedPayment(cashBoxNumber, paymentId, continuation);
    }

    /**
     * This overload of sendDocument is told apart by its FiscalDocument and legalEntityId
     * parameters. Java picks it by argument types, and it resolves to a Tbs rather than Unit.
     */
    @Override
    default Object sendDocument(String validToken, String tokenType, String serialNumber, FiscalDocument document, String legalEntityId, Continuation<? super Tbs> continuation) {
        return sendFiscalDocument(validToken, tokenType, serialNumber, document, legalEntityId, continuation);
    }

    @Override
    default Object fetchStatus(String cashBoxNumber, String paymentId, Continuation<? super TransactionDetailsAltaViaPay> continuation) {
        return getTransactionDetails(cashBoxNumber, paymentId, continuation);
    }

    @Override
    default Object encryptFields(List<EventRequest> events, Continuation<? super Unit> continuation) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The checked crypto exceptions are declared because sendEvents declares them, and Java
        // requires a caller to catch or declare them.
        return sendEvents(events, continuation);
    }

    @Override
    default Object sendReceipt(String validToken, List<String> uids, String tokenType, String serialNumber, Continuation<? super Unit> continuation) {
        // This calls the uid-list sendDocument overload, which DelegatingNetworkService forwards
        // to its client.
        return sendDocument(validToken, uids, tokenType, serialNumber, continuation);
    }

    /** The e-mail send's name for sendReceipt: the cheque to the receivers, with its uid and the certificate. */
    default Object sendEmail(String cheque, List<String> receivers, String uid, String certificate, Continuation<? super Unit> continuation) {
        // Arguments shift by position: cheque becomes validToken, receivers becomes the uid list,
        // uid becomes tokenType and certificate becomes serialNumber.
        return sendReceipt(cheque, receivers, uid, certificate, continuation);
    }
}
