/*
 * Runs one POS transaction at a time over a ChannelManager link. startTransaction sends the
 * request on channel 0x01 and waits for a status reply. On acceptance it stores the caller's
 * callback. The final result later arrives as an incoming message on channel 0x02, which
 * handleGlobalCallback passes to that callback before answering with a status container. Channel
 * 0x04 messages are always refused, and onError fails whatever callback is pending.
 * responseCallback is the state these paths share: non-null means a transaction is waiting for its
 * result.
 */
package app.pos;

import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import app.msg.EncodedDataTable;
import app.tlv.TlvContainer;
import app.tlv.TypedTlvContainer;
import app.transport.ChannelManager;
import app.transport.ResponseHandler;
import app.transport.error.ConnectionException;
import app.transport.error.ResponseTimeoutException;
import exceptions.TransportException;

public class PosTransactionHandler implements ResponseHandler {

    private final static Logger LOG = LoggerFactory.getLogger(PosTransactionHandler.class);

    private EncodedDataTable handler = null;
    /**
     * Set only when startTransaction gets status 0. Cleared by a final result, a transport error
     * or a failed start. The log messages call the non-null state transaction mode.
     */
    private PosResponseCallback responseCallback = null;

    /**
     * Guards only the synchronous start request. startTransaction resets it in its finally block,
     * not when the final result arrives.
     */
    private final AtomicBoolean busy = new AtomicBoolean(false);

    private final ChannelManager posLink;

    /**
     * A subscription failure is only logged, so the object is still built but may receive no data
     * on channels 0x02 and 0x04.
     */
    public PosTransactionHandler(final ChannelManager posLink) {
        this.posLink = posLink;
        //add callback on channels 0x02 and 0x04
        try {
            posLink.subscribe(this, 0x02);
            posLink.subscribe(this, 0x04);
        } catch (TransportException ex) {
            LOG.warn("Failed set callback.", ex);
        }
    }

    /**
     * Puts 0 in the result status tag, the same tag and value that startTransaction treats as
     * acceptance.
     */
    private TlvContainer successResponse() {
        TypedTlvContainer response = new TypedTlvContainer();
        response.putInt(45069, 0); //result status tag
        return response.getContainer();
    }

    /**
     * Puts 2 in the same tag. Every refusal and every unknown message gets this reply.
     */
    private TlvContainer errorResponse() {
        TypedTlvContainer response = new TypedTlvContainer();
        response.putInt(45069, 2); //result status tag
        return response.getContainer();
    }

    /**
     * The request is not inspected; every call yields errorResponse().
     */
    private TlvContainer rejectResponse(final TypedTlvContainer request) {
        return errorResponse();
    }

    @Override
    public void onError(TransportException ex) {
        LOG.error("onError: ", ex);
        // With no pending callback the error is only logged. Clearing the callback afterwards
        // makes later results on channel 0x02 get error replies.
        if (responseCallback != null) {
            responseCallback.onFailure(PosResult.UnexpectedError, ex.getMessage());
            responseCallback = null;
            LOG.debug("called onInternalError, responseCallback=null");
        }
    }

    @Override
    public TlvContainer handleGlobalCallback(TlvContainer request, int logicChannel) {
        LOG.debug("Incoming data from POS on channel {}", logicChannel);
        final TypedTlvContainer typedRequest = new TypedTlvContainer(request);
        switch (logicChannel) {
            case 0x04:
                //now reject all requests
                return rejectResponse(typedRequest);
            case 0x02: //operation channel
                String operation = typedRequest.getString(40960);
                if (operation == null) {
                    // No operation tag: answered as an unknown operation.
                    operation = "";
                }
                // Switching on a null String would throw NullPointerException, which is why a
                // missing tag becomes the empty string first.
                switch (operation) {
                    case "INFO":
                        int infoStatus = typedRequest.getInt(40965);
                        // Example: info status 1, tag 40966 set to "30000" and a pending callback
                        // lead to onTimeout(30000) and a success reply. "30s", a missing value or
                        // no callback give an error reply. The callback is kept, so the final
                        // result can still arrive. A digit string beyond int range, such as
                        // "3000000000", passes the regex but makes Integer.parseInt throw
                        // NumberFormatException out of this method.
                        if (infoStatus == 1) {
                            String tmString = typedRequest.getString(40966);
                            if (tmString != null && tmString.matches("\\d+")) { //string contains only digits
                                if (responseCallback != null) {
                                    int timeout = Integer.parseInt(tmString);
                                    responseCallback.onTimeout(timeout);
                                    LOG.warn("Timeout approved on ECR side");
                                    return successResponse();
                                } else {
                                    LOG.warn("Reject message because ECR not in transaction mode");
                                }
                            }
                        }
                        return errorResponse();
                    case "PING":
                    case "TEST":
                    case "SALE":
                    case "CASH":
                    case "CASHBACK":
                    case "REFUND":
                    case "VOID":
                    case "REPORT":
                    case "GET_RECORD":
                    case "SETTLE":
                    case "GET_MERCHANT_LIST":
                        // The whole raw request goes to onComplete. Clearing the callback
                        // afterwards means a duplicate result message is answered with an error.
                        if (responseCallback != null) {
                            responseCallback.onComplete(request);
                            responseCallback = null;
                            LOG.warn("called onComplete, responseCallback=null");
                            return successResponse();
                        } else {
                            LOG.warn("Reject message because ECR not in transaction mode");
                            return errorResponse();
                        }
                    // Leaves the inner switch through the break to the shared unknown-request
                    // error reply below. Channels other than 0x02 and 0x04 end there too.
                    default:
                        LOG.warn("Invalid operation type: {}", operation);
                }
                break;
        }
        LOG.warn("Unknown request.");
        return errorResponse();
    }

    public PosResult startTransaction(TlvContainer request, PosResponseCallback callback) {
        // compareAndSet lets exactly one caller through. A concurrent call returns InProgress at
        // once without touching the link.
        if (!busy.compareAndSet(false, true)) {
            LOG.debug("Pos module is busy");
            return PosResult.InProgress;
        }
        try {
            busy.set(true);
            LOG.debug("start in");
            if (!posLink.isConnected()) {
                LOG.debug("connecting...");
                // Opened on demand; failures here land in the catch blocks below.
                posLink.open();
            }
            LOG.warn("Send request to start transaction");
            // Blocks the calling thread until ChannelManager returns the reply. 5000 is the limit
            // handed to it.
            TlvContainer result = posLink.request(request, 0x01, 5000);
            Integer status = new TypedTlvContainer(result).getInt(45069);
            LOG.debug("Response for request received with status {}", status);
            // If getInt yields a null Integer, unboxing here throws NullPointerException, and the
            // generic catch returns UnexpectedError.
            switch (status) {
                case 1:
                    LOG.info("PosBusy");
                    return PosResult.PosBusy;
                case 0:
                    // Stored only after the terminal accepts, so the callback passed to a refused
                    // or failed start is never called.
                    responseCallback = callback;
                    LOG.debug("Set responseCallback");
                    return PosResult.NoError;
                default:
                    LOG.error("Unexpected status: {}", status);
                    return PosResult.UnexpectedError;
            }
        } catch (TransportException ex) {
            LOG.error("Request failed: {}", ex.getMessage());
            // This also discards a callback left by an earlier accepted transaction, whose result
            // would then get an error reply.
            responseCallback = null;
            LOG.debug("responseCallback=null");
            if (ex instanceof ConnectionException) {
                return PosResult.ConnectionError;
            } else if (ex instanceof ResponseTimeoutException) {
                return PosResult.ResponseTimeout;
            } else {
                LOG.warn("Unexpected exception.", ex);
                return PosResult.UnexpectedError;
            }
        } catch (Exception ex) {
            LOG.error("Request failed: ", ex);
            responseCallback = null;
            LOG.debug("responseCallback=null");
            return PosResult.UnexpectedError;
        } finally {
            // Runs on every exit, including the returns inside try, so busy never stays set after
            // the start request.
            busy.set(false);
            LOG.debug("start out");
        }
    }
}
