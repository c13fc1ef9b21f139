/*
 * Wraps an ApiFacade client, forwards its network calls to it, and adds environment switching with
 * logging. Each forward passes the arguments and the Kotlin continuation through and returns the
 * client's result unchanged, which is either the value or the coroutine suspension marker.
 * NetworkService's defaults map the ApiFacade names onto the names overridden here, so a call such
 * as checkStatus ends at client.confirmTransaction. The logger comes lazily from Koin, and the
 * environment lives in the client, so getEnvironment and both setters act on the client's state.
 */
package app.network;

import app.api.ApiFacade;
import app.api.DefaultApiFacade;
import app.di.LoggerKt;
import app.welmelor.dto.WelmeLorTransactionRequest;
import app.welmelor.dto.WelmeLorTransactionResponse;
import app.pelvolin.FiscalDocument;
import app.pelvolin.Tbs;
import app.user.message.BrarimexConsumerStatus;
import app.user.message.BrarimexPayRequest;
import app.user.message.BrarimexPaymentResponse;
import app.user.message.BrarimexResponse;
import app.user.message.PelneLinBank;
import app.user.message.TokenAltaViaPay;
import app.user.message.TransactionDetailsAltaViaPay;

import catalog2.CatalogDto;

import cashbox.CachedPayload;

import environment.EnvironmentConfig;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import logging.Logger;

import network.dto.request.EventRequest;
import network.dto.request.BrarimexPaymentRequest;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class DelegatingNetworkService implements NetworkService, EnvironmentSwitcher, KoinComponent, ApiFacade {
    /**
     * This client holds all the state that requests depend on, including the current environment.
     */
    private final ApiFacade client;
    /**
     * The scope runs on the default dispatcher with a SupervisorJob, so a failing child coroutine
     * does not cancel its siblings or the scope.
     */
    private final CoroutineScope scope;
    /**
     * Holds the tagged logger and resolves it only when getProvider first reads it.
     */
    private final Lazy provider;

    public DelegatingNetworkService(ApiFacade client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
        scope = CoroutineScopeKt.CoroutineScope(
                Dispatchers.getDefault().plus(
                        SupervisorKt.SupervisorJob(
                                (kotlinx.coroutines.Job) null
                        )
                )
        );
        provider = LoggerKt.lazyInjectWithTag(this, "NetworkProvider");
    }

    /**
     * This is the default-argument constructor. When mask bit 1 is set, the passed facade is
     * ignored and a DefaultApiFacade on the Prod environment is used, while mask 0 keeps the
     * argument.
     */
    public DelegatingNetworkService(ApiFacade apiFacade, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? (ApiFacade) new DefaultApiFacade(
                (EnvironmentConfig) EnvironmentConfig.Prod
        ) : apiFacade);
    }

    private final Logger getProvider() {
        // The first call triggers the lazy lookup, and later calls return the same logger.
        return (Logger) provider.getValue();
    }

    @Override
    public Koin getKoin() {
        // Falls back to KoinComponent's default Koin lookup.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public EnvironmentConfig getEnvironment() {
        // The environment is read from the client on every call, so a switch made directly on the
        // client is seen here too.
        return client.getEnvironment();
    }

    @Override
    public void switchEnvironment(EnvironmentConfig environment) {
        Intrinsics.checkNotNullParameter(environment, "environment");
        // Logging happens before the comparison, so a request for the current environment is still
        // recorded.
        getProvider().log("Current network environment: " + client.getEnvironment() + ", set: " + environment);

        // The comparison is by reference with !=, so setEnvironment runs only when a different
        // config object is requested.
        if (client.getEnvironment() != environment) {
            client.setEnvironment(environment);
        }
    }

    @Override
    public Object uploadFile(byte[] bytes, String fileName, String serialNumber, String tokenType, String accessToken, Continuation<? super Unit> continuation) {
        // Each forward below keeps the argument order of the client's method of the same name;
        // sendEvents is the one exception.
        return client.uploadFile(bytes, fileName, serialNumber, tokenType, accessToken, continuation);
    }

    @Override
    public Object confirmTransaction(String serialNumber, String transactionId, Continuation<? super Unit> continuation) {
        return client.confirmTransaction(serialNumber, transactionId, continuation);
    }

    @Override
    public Object payBrarimex(String cashBoxNumber, String paymentId, int timestampSeconds, Continuation<? super BrarimexResponse<BrarimexPayRequest>> continuation) {
        // The timestamp here is an int, while getPayment takes a long.
        return client.payBrarimex(cashBoxNumber, paymentId, timestampSeconds, continuation);
    }

    @Override
    public Object getConsumerStatus(String cashBoxNumber, Continuation<? super BrarimexConsumerStatus> continuation) {
        return client.getConsumerStatus(cashBoxNumber, continuation);
    }

    @Override
    public Object sendWelmeLor(WelmeLorTransactionRequest request, String language, Continuation<? super WelmeLorTransactionResponse> continuation) {
        return client.sendWelmeLor(request, language, continuation);
    }

    @Override
    public Object getRrn(String paymentId, Continuation<? super String> continuation) {
        return client.getRrn(paymentId, continuation);
    }

    @Override
    public Object getAltaViaToken(String login, String password, Continuation<? super TokenAltaViaPay> continuation) {
        return client.getAltaViaToken(login, password, continuation);
    }

    @Override
    public Object getPelneLinBanks(Continuation<? super List<PelneLinBank>> continuation) {
        return client.getPelneLinBanks(continuation);
    }

    @Override
    public Object getTbs(String serialNumber, String cashBoxNumber, String locale, String version, String appVersion, Continuation<? super Tbs> continuation) {
        return client.getTbs(serialNumber, cashBoxNumber, locale, version, appVersion, continuation);
    }

    @Override
    public void setEnvironment(EnvironmentConfig environment) {
        Intrinsics.checkNotNullParameter(environment, "<set-?>");
        // Unlike switchEnvironment, this sets the client's environment unconditionally and without
        // logging.
        client.setEnvironment(environment);
    }

    @Override
    public Object requestToken(String cashBoxNumber, String paymentMethod, String email, Continuation<? super BrarimexResponse<String>> continuation) {
        return client.requestToken(cashBoxNumber, paymentMethod, email, continuation);
    }

    @Override
    public Object getPayment(String cashBoxNumber, long timestampMs, Continuation<? super BrarimexPaymentResponse> continuation) {
        return client.getPayment(cashBoxNumber, timestampMs, continuation);
    }

    @Override
    public Object createBrarimexPayment(String serialNumber, String tokenType, BrarimexPaymentRequest request, Continuation<? super BrarimexResponse<BrarimexPaymentResponse>> continuation) {
        return client.createBrarimexPayment(serialNumber, tokenType, request, continuation);
    }

    @Override
    public Object createBrarimexPaymentWithToken(String accessToken, String tokenType, String serialNumber, BrarimexPaymentRequest request, Continuation<? super BrarimexResponse<BrarimexPaymentResponse>> continuation) {
        return client.createBrarimexPaymentWithToken(accessToken, tokenType, serialNumber, request, continuation);
    }

    @Override
    public Object getCatalog(String serialNumber, Continuation<? super List<CatalogDto>> continuation) {
        return client.getCatalog(serialNumber, continuation);
    }

    @Override
    public Object getCachedPayment(String cashBoxNumber, String paymentId, Continuation<? super CachedPayload> continuation) {
        return client.getCachedPayment(cashBoxNumber, paymentId, continuation);
    }

    @Override
    public Object sendFiscalDocument(String validToken, String tokenType, String serialNumber, FiscalDocument document, String legalEntityId, Continuation<? super Tbs> continuation) {
        return client.sendFiscalDocument(validToken, tokenType, serialNumber, document, legalEntityId, continuation);
    }

    @Override
    public Object getTransactionDetails(String cashBoxNumber, String paymentId, Continuation<? super TransactionDetailsAltaViaPay> continuation) {
        return client.getTransactionDetails(cashBoxNumber, paymentId, continuation);
    }

    @Override
    public Object sendEvents(List<EventRequest> events, Continuation<? super Unit> continuation)
            throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Events go to the client's encryptFields, not to a method of the same name, and through
        // NetworkService's default, encryptFields called on this service comes back here. The
        // checked crypto exceptions must be declared because NetworkService's override of
        // encryptFields declares them, so ApiFacade's version does too.
        return client.encryptFields(events, continuation);
    }

    @Override
    public Object sendDocument(String validToken, List<String> uids, String tokenType, String serialNumber, Continuation<? super Unit> continuation) {
        // This is the uid-list form of sendDocument. The FiscalDocument form is inherited from
        // NetworkService and ends at sendFiscalDocument.
        return client.sendDocument(validToken, uids, tokenType, serialNumber, continuation);
    }
}
