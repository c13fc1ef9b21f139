/*
 * Implements ApiFacade by holding one client per inherited contract and forwarding each inherited
 * method to the field whose type declares it. All clients are built from the same
 * EnvironmentConfig. The aliases in ApiFacade land here through those forwards; for example,
 * getPayment reaches transactionApi.paymentStatus. Four methods whose continuation expects Unit
 * return Unit.INSTANCE unless their client suspended, and every other method returns the client's
 * Object untouched. Only the constructor and setEnvironment write the seven client fields and
 * environment, and both replace all of them together.
 */
package app.api;

import cashbox.CachedPayload;

import catalog2.CatalogDto;

import app.pelvolin.FiscalDocument;
import app.pelvolin.Tbs;

import app.crypto.ChequeCipher;
import app.crypto.EventsNetworkClient;

import app.data.transaction.AltaViaPayNetworkClient;
import app.data.transaction.TransactionRepository;

import app.network2.AvtpcrNetworkClient;
import app.network2.RemoteService;

import app.brarimex.client.BrarimexNetworkClient;
import app.brarimex.client.BrarimexService;

import app.processor.auth.RequestSender;
import app.processor.auth.WelmeLorNetworkClient;

import app.receipt7.CbsNetworkClient;
import app.receipt7.ReceiptService;

import app.welmelor.dto.WelmeLorTransactionRequest;
import app.welmelor.dto.WelmeLorTransactionResponse;

import app.user.message.BrarimexConsumerStatus;
import app.user.message.BrarimexPayRequest;
import app.user.message.BrarimexPaymentResponse;
import app.user.message.BrarimexResponse;
import app.user.message.PelneLinBank;
import app.user.message.TokenAltaViaPay;
import app.user.message.TransactionDetailsAltaViaPay;

import environment.EnvironmentConfig;

import kotlin.jvm.internal.Intrinsics;

import network.dto.request.EventRequest;
import network.dto.request.BrarimexPaymentRequest;

import kotlin.Unit;

import details.DetailsNetworkClient;
import details.DetailsRepository;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class DefaultApiFacade implements ApiFacade {

    /**
     * Go by the assigned type, not the field name: refundApi holds EventsNetworkClient and
     * qrCodeApi holds WelmeLorNetworkClient.
     */
    private RemoteService orderApi;
    /**
     * Only the constructor and setEnvironment assign this field, each time to a new
     * AltaViaPayNetworkClient built from that call's config.
     */
    private TransactionRepository cardApi;
    /**
     * This field backs seven inherited methods, more than any other field: brarimexReversal,
     * brarimexRollBack, requestPayment, checkReadyForPay, getBrarimexToken, paymentStatus and
     * paymentSync.
     */
    private BrarimexService transactionApi;
    /**
     * Backs loadDetails and loadItems.
     */
    private DetailsRepository customerApi;
    /**
     * Backs sendReceipt, checkStatus and uploadSignature. All three replace the client's value
     * with Unit.INSTANCE unless it suspended.
     */
    private ReceiptService receiptApi;
    /**
     * Used only by encryptFields, the one forwarded call here that declares checked exceptions.
     */
    private ChequeCipher refundApi;
    /**
     * Used only by sendRequest.
     */
    private RequestSender qrCodeApi;
    /**
     * This field only answers getEnvironment. The clients get the config through their
     * constructors and cannot read this private field.
     */
    private EnvironmentConfig environment;

    /**
     * Builds all seven clients from one config, so a new facade starts with clients that agree on
     * a single environment.
     */
    public DefaultApiFacade(EnvironmentConfig environment) {
        // A null environment throws here, before any client is constructed.
        Intrinsics.checkNotNullParameter(environment, "environment");
        this.orderApi = new AvtpcrNetworkClient(environment);
        this.cardApi = new AltaViaPayNetworkClient(environment);
        this.transactionApi = new BrarimexNetworkClient(environment);
        this.customerApi = new DetailsNetworkClient(environment);
        this.receiptApi = new CbsNetworkClient(environment);
        this.refundApi = new EventsNetworkClient(environment);
        this.qrCodeApi = new WelmeLorNetworkClient(environment);
        this.environment = environment;
    }

    @Override
    public EnvironmentConfig getEnvironment() {
        return this.environment;
    }

    @Override
    public Object sendReceipt(String str, List<String> list, String str2, String str3, Continuation<? super Unit> continuation) {
        // The client's own return value is needed only to detect suspension.
        Object sendReceipt = this.receiptApi.sendReceipt(str, list, str2, str3, continuation);
        // If the client suspended, its marker must be returned so the calling coroutine suspends
        // too. Otherwise the client's value is dropped and Unit.INSTANCE is returned, matching the
        // Unit continuation.
        return sendReceipt == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? sendReceipt : Unit.INSTANCE;
    }

    /**
     * Every Brarimex call, including reversal and rollback, goes through transactionApi.
     */
    @Override
    public Object brarimexReversal(String str, String str2, String str3, BrarimexPaymentRequest brarimexPaymentRequest, Continuation<? super BrarimexResponse<BrarimexPaymentResponse>> continuation) {
        return this.transactionApi.brarimexReversal(str, str2, str3, brarimexPaymentRequest, continuation);
    }

    @Override
    public Object loadDetails(String str, String str2, Continuation<? super CachedPayload> continuation) {
        return this.customerApi.loadDetails(str, str2, continuation);
    }

    @Override
    public Object encryptFields(List<EventRequest> list, Continuation<? super Unit> continuation) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Any of the declared crypto exceptions propagate straight from the client before the
        // marker test runs.
        Object encryptFields = this.refundApi.encryptFields(list, continuation);
        // Uses the same suspend-or-Unit test as sendReceipt.
        return encryptFields == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? encryptFields : Unit.INSTANCE;
    }

    @Override
    public Object brarimexRollBack(String str, String str2, String str3, Continuation<? super BrarimexResponse<String>> continuation) {
        return this.transactionApi.brarimexRollBack(str, str2, str3, continuation);
    }

    @Override
    public Object requestPayment(String str, String str2, int i, Continuation<? super BrarimexResponse<BrarimexPayRequest>> continuation) {
        // The int argument passes through unchanged; ApiFacade.payBrarimex feeds it from
        // timestampSeconds.
        return this.transactionApi.requestPayment(str, str2, i, continuation);
    }

    @Override
    public Object checkReadyForPay(String str, Continuation<? super BrarimexConsumerStatus> continuation) {
        return this.transactionApi.checkReadyForPay(str, continuation);
    }

    /**
     * The AltaViaPay client serves fetchTransactions, fetchStatus and fetchDetails.
     */
    @Override
    public Object fetchTransactions(Continuation<? super List<PelneLinBank>> continuation) {
        return this.cardApi.fetchTransactions(continuation);
    }

    @Override
    public Object loadItems(String str, Continuation<? super List<CatalogDto>> continuation) {
        return this.customerApi.loadItems(str, continuation);
    }

    @Override
    public Object syncTime(String str, String str2, String str3, String str4, String str5, Continuation<? super Tbs> continuation) {
        // Reached from ApiFacade.getTbs with the five strings in their original order.
        return this.orderApi.syncTime(str, str2, str3, str4, str5, continuation);
    }

    @Override
    public Object sendRequest(WelmeLorTransactionRequest welmeLorTransactionRequest, String str, Continuation<? super WelmeLorTransactionResponse> continuation) {
        return this.qrCodeApi.sendRequest(welmeLorTransactionRequest, str, continuation);
    }

    @Override
    public Object sendDocument(String str, String str2, String str3, FiscalDocument fiscalDocument2, String str4, Continuation<? super Tbs> continuation) {
        // This is the FiscalDocument overload. ApiFacade's List<String> sendDocument default is
        // not overridden here and ends at receiptApi through sendReceipt instead.
        return this.orderApi.sendDocument(str, str2, str3, fiscalDocument2, str4, continuation);
    }

    @Override
    public Object fetchStatus(String str, String str2, Continuation<? super TransactionDetailsAltaViaPay> continuation) {
        return this.cardApi.fetchStatus(str, str2, continuation);
    }

    @Override
    public Object checkStatus(String str, String str2, Continuation<? super Unit> continuation) {
        // Reached from ApiFacade.confirmTransaction with serialNumber and transactionId.
        Object checkStatus = this.receiptApi.checkStatus(str, str2, continuation);
        // Uses the same marker test as sendReceipt, so callers never see the receipt client's own
        // non-suspended value.
        return checkStatus == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? checkStatus : Unit.INSTANCE;
    }

    @Override
    public void setEnvironment(EnvironmentConfig environmentConfig) {
        // A null value throws with the parameter name value before any field changes, leaving the
        // old clients in place.
        Intrinsics.checkNotNullParameter(environmentConfig, "value");
        // Every client is rebuilt rather than updated. A call already running keeps the client
        // object it was started on, and later calls use the new ones. If one constructor throws,
        // fields assigned before it hold new clients, while the rest, including environment, keep
        // the old ones.
        this.orderApi = new AvtpcrNetworkClient(environmentConfig);
        this.cardApi = new AltaViaPayNetworkClient(environmentConfig);
        this.transactionApi = new BrarimexNetworkClient(environmentConfig);
        this.customerApi = new DetailsNetworkClient(environmentConfig);
        this.receiptApi = new CbsNetworkClient(environmentConfig);
        this.refundApi = new EventsNetworkClient(environmentConfig);
        this.qrCodeApi = new WelmeLorNetworkClient(environmentConfig);
        // Environment is assigned last, so getEnvironment reports the new config only after this
        // thread has replaced all seven clients.
        this.environment = environmentConfig;
    }

    @Override
    public Object getBrarimexToken(String str, Continuation<? super String> continuation) {
        // Reached from ApiFacade.getRrn with only the paymentId.
        return this.transactionApi.getBrarimexToken(str, continuation);
    }

    @Override
    public Object fetchDetails(String str, String str2, Continuation<? super TokenAltaViaPay> continuation) {
        return this.cardApi.fetchDetails(str, str2, continuation);
    }

    @Override
    public Object uploadSignature(byte[] bArr, String str, String str2, String str3, String str4, Continuation<? super Unit> continuation) {
        // The byte array is handed to the receipt client as is, followed by the four strings in
        // order.
        Object uploadSignature = this.receiptApi.uploadSignature(bArr, str, str2, str3, str4, continuation);
        return uploadSignature == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? uploadSignature : Unit.INSTANCE;
    }

    @Override
    public Object paymentStatus(String str, long j, Continuation<? super BrarimexPaymentResponse> continuation) {
        // The long reaches the client unchanged; ApiFacade.getPayment supplies it from
        // timestampMs.
        return this.transactionApi.paymentStatus(str, j, continuation);
    }

    @Override
    public Object paymentSync(String str, String str2, BrarimexPaymentRequest brarimexPaymentRequest, Continuation<? super BrarimexResponse<BrarimexPaymentResponse>> continuation) {
        // Reached from ApiFacade.createBrarimexPayment with serialNumber, tokenType and request in
        // that order.
        return this.transactionApi.paymentSync(str, str2, brarimexPaymentRequest, continuation);
    }
}
