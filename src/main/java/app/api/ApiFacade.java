/*
 * Merges seven service contracts (RemoteService, TransactionRepository, DetailsRepository,
 * ReceiptService, ChequeCipher, RequestSender and BrarimexService) into one type, and adds a
 * readable and writable EnvironmentConfig. Each default method hands its arguments unchanged to
 * exactly one inherited method. A caller can depend on this single type, while an implementor
 * supplies only the inherited methods and the two environment accessors. Each forwarding method
 * follows the Kotlin suspend convention: the Continuation is passed straight through, and the
 * returned Object is either the result or the coroutine-suspended marker.
 */
package app.api;

import app.crypto.ChequeCipher;

import app.data.transaction.TransactionRepository;

import app.network2.RemoteService;

import app.brarimex.client.BrarimexService;

import app.processor.auth.RequestSender;

import app.receipt7.ReceiptService;

import environment.EnvironmentConfig;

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

import details.DetailsRepository;

public interface ApiFacade extends RemoteService, TransactionRepository, DetailsRepository, ReceiptService, ChequeCipher, RequestSender, BrarimexService {

    EnvironmentConfig getEnvironment();

    /**
     * The interface fixes no effect for a new environment. An implementor decides whether existing
     * backend clients see it.
     */
    void setEnvironment(EnvironmentConfig environment);

    // DelegatingNetworkService's names for the backends' calls: each passes to the call it names.

    default Object uploadFile(byte[] bytes, String fileName, String serialNumber, String tokenType, String accessToken, Continuation<? super Unit> continuation) {
        // Arguments keep their order, so bytes come first and accessToken last in uploadSignature.
        // The Unit continuation means the only meaningful results are Unit or the suspension
        // marker.
        return uploadSignature(bytes, fileName, serialNumber, tokenType, accessToken, continuation);
    }

    default Object confirmTransaction(String serialNumber, String transactionId, Continuation<? super Unit> continuation) {
        return checkStatus(serialNumber, transactionId, continuation);
    }

    /**
     * The int timestampSeconds reaches requestPayment unconverted. No unit conversion happens at
     * this layer.
     */
    default Object payBrarimex(String cashBoxNumber, String paymentId, int timestampSeconds, Continuation<? super BrarimexResponse<BrarimexPayRequest>> continuation) {
        return requestPayment(cashBoxNumber, paymentId, timestampSeconds, continuation);
    }

    default Object getConsumerStatus(String cashBoxNumber, Continuation<? super BrarimexConsumerStatus> continuation) {
        return checkReadyForPay(cashBoxNumber, continuation);
    }

    default Object sendWelmeLor(WelmeLorTransactionRequest request, String language, Continuation<? super WelmeLorTransactionResponse> continuation) {
        return sendRequest(request, language, continuation);
    }

    /**
     * Only paymentId is passed on. The String result comes straight from getBrarimexToken.
     */
    default Object getRrn(String paymentId, Continuation<? super String> continuation) {
        return getBrarimexToken(paymentId, continuation);
    }

    /**
     * Login and password go through in that order, and the TokenAltaViaPay result is whatever
     * fetchDetails produces.
     */
    default Object getAltaViaToken(String login, String password, Continuation<? super TokenAltaViaPay> continuation) {
        return fetchDetails(login, password, continuation);
    }

    /**
     * This method takes no arguments besides the continuation. The List<PelneLinBank> comes from
     * fetchTransactions as is.
     */
    default Object getPelneLinBanks(Continuation<? super List<PelneLinBank>> continuation) {
        return fetchTransactions(continuation);
    }

    /**
     * All five strings keep their positions: serialNumber, cashBoxNumber, locale, version, then
     * appVersion.
     */
    default Object getTbs(String serialNumber, String cashBoxNumber, String locale, String version, String appVersion, Continuation<? super Tbs> continuation) {
        return syncTime(serialNumber, cashBoxNumber, locale, version, appVersion, continuation);
    }

    default Object requestToken(String cashBoxNumber, String paymentMethod, String email, Continuation<? super BrarimexResponse<String>> continuation) {
        return brarimexRollBack(cashBoxNumber, paymentMethod, email, continuation);
    }

    /**
     * The long timestampMs reaches paymentStatus as is, with no rounding or scaling here.
     */
    default Object getPayment(String cashBoxNumber, long timestampMs, Continuation<? super BrarimexPaymentResponse> continuation) {
        return paymentStatus(cashBoxNumber, timestampMs, continuation);
    }

    /**
     * Here serialNumber comes before tokenType, matching paymentSync's parameter order.
     */
    default Object createBrarimexPayment(String serialNumber, String tokenType, BrarimexPaymentRequest request, Continuation<? super BrarimexResponse<BrarimexPaymentResponse>> continuation) {
        return paymentSync(serialNumber, tokenType, request, continuation);
    }

    /**
     * accessToken, tokenType and serialNumber fill brarimexReversal's first three strings in that
     * order. This differs from createBrarimexPayment, where serialNumber leads.
     */
    default Object createBrarimexPaymentWithToken(String accessToken, String tokenType, String serialNumber, BrarimexPaymentRequest request, Continuation<? super BrarimexResponse<BrarimexPaymentResponse>> continuation) {
        return brarimexReversal(accessToken, tokenType, serialNumber, request, continuation);
    }

    default Object getCatalog(String serialNumber, Continuation<? super List<CatalogDto>> continuation) {
        return loadItems(serialNumber, continuation);
    }

    default Object getCachedPayment(String cashBoxNumber, String paymentId, Continuation<? super CachedPayload> continuation) {
        return loadDetails(cashBoxNumber, paymentId, continuation);
    }

    /**
     * Java picks the sendDocument overload by parameter types, so this call resolves to the
     * FiscalDocument version, not the List<String> default declared below.
     */
    default Object sendFiscalDocument(String validToken, String tokenType, String serialNumber, FiscalDocument document, String legalEntityId, Continuation<? super Tbs> continuation) {
        return sendDocument(validToken, tokenType, serialNumber, document, legalEntityId, continuation);
    }

    default Object getTransactionDetails(String cashBoxNumber, String paymentId, Continuation<? super TransactionDetailsAltaViaPay> continuation) {
        return fetchStatus(cashBoxNumber, paymentId, continuation);
    }

    /**
     * Redeclares the five checked crypto exceptions of encryptFields, so every caller must catch
     * or declare them.
     */
    default Object sendEvents(List<EventRequest> events, Continuation<? super Unit> continuation) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return encryptFields(events, continuation);
    }

    /**
     * This overload of the inherited FiscalDocument sendDocument has a different parameter list.
     * It forwards to sendReceipt, so changing it leaves the other overload untouched.
     */
    default Object sendDocument(String validToken, List<String> uids, String tokenType, String serialNumber, Continuation<? super Unit> continuation) {
        return sendReceipt(validToken, uids, tokenType, serialNumber, continuation);
    }
}
