/*
 * Builds the response objects sent back for each cash-register operation: sales, money-backs,
 * rollbacks, deposits, withdrawals, shift open and close, X reports, cash-in-box info, cheque
 * lists and a handful of message-only replies. Each public method reads fields from a domain
 * document and formats dates through DateFormats and numbers through toString or toPlainString. It
 * resolves the message and status text through ResourceUtils with keys from KeyRegistry, tags the
 * result with an OperationType code and returns a freshly built DTO. Every response carries code
 * 200 except createUnauthorizedRequest, which carries 401. Shift-document export routes a mixed
 * list through createDocumentRequest, which reuses the per-type builders and drops items it does
 * not recognise. The factory keeps no mutable state, so calls need no particular order.
 */
package app.fiscal.request;

import app.pelvolin.ExternalCounter;
import app.pelvolin.FiscalItem;
import app.cheque3.ChequeMappersKt;
import app.cheque4.Cheque2;
import app.cheque4.ChequeInfo;
import app.cheque4.SaleDocument;
import app.db.KeyRegistry;
import app.db.reports.CountSum;
import app.db.reports.ReportCounter2;
import app.db.reports.XReport2;
import app.domain.CashInBox;
import app.domain.Currency;
import app.dto.response.AuthResponseDto;
import app.dto.response.BankMetaInfoResponseDto;
import app.dto.response.ChequesResponseDto;
import app.dto.response.OtherInfoResponseDTO;
import app.dto.response.ReportResponseDto;
import app.dto.response.RollBackResponse;
import app.dto.response.ServerResponseDto;
import app.dto.response.ShiftDocumentsResponseDTO;
import app.fiscal.moneyback.MoneyBackDocument;
import app.mapping2.GoodsTotalsKt;
import app.mapping2.PaymentItemsKt;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import app.printer9.DateFormats;
import app.printer9.ResourceUtils;
import app.server.OperationType;
import app.transaction4.QRTransactionRef;
import deposit.DepositDocument;
import fiscal.withdraw.WithdrawDocument;
import payment.Payment;
import payment.CashlessType;
import payment.transaction.TransactionRef;
import rollback3.RollBackDocument;
import zreport.ZReportDocument;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Stateless singleton: every method works only on its arguments and on the shared KeyRegistry,
 * DateFormats and ResourceUtils objects, so concurrent callers do not interfere through this
 * class.
 */
public final class RequestFactory {

    /**
     * The only instance. createGetShiftDocumentsRequest calls back through it, which reaches the
     * same object as `this`.
     */
    public static final RequestFactory INSTANCE = new RequestFactory();

    /**
     * Private so that INSTANCE stays the sole instance.
     */
    private RequestFactory() {
    }

    /**
     * Despite its name, the result is built from the RRN of each cashless payment's transaction
     * reference, not from payment names. Cash, QR or any other non-Cashless payment, a missing ref
     * and a null RRN are all skipped. Example: a Cashless payment with RRN "111", a cash payment
     * and a Cashless payment with RRN "222" give "111,222". If no payment carries one, the result
     * is an empty string.
     */
    private String joinPaymentNames(List<? extends Payment> payments) {
        Collection referenceNumbers = new ArrayList();
        for (Payment payment : payments) {
            // Non-cashless payments map to null here and fall through the null chain without being
            // added.
            Payment.Cashless cashless = payment instanceof Payment.Cashless ? (Payment.Cashless) payment : null;
            TransactionRef ref = cashless != null ? cashless.getRef() : null;
            String rrn = ref != null ? ref.getRrn() : null;
            if (rrn != null) {
                referenceNumbers.add(rrn);
            }
        }
        // Order follows the payment list order. Duplicate RRNs are kept as they are.
        return String.join(",", referenceNumbers);
    }

    /**
     * Picks a builder by the runtime type of a shift document. Any type not matched here gives
     * null, and the caller filters those out. In every branch the item's isValid() result is
     * passed into the slot the public builders name online, so an exported record carries the
     * document's validity there.
     */
    private ServerResponseDto createDocumentRequest(FiscalItem item, String deviceId) {
        // Sales are matched first and returned directly. Every other branch assigns
        // serverResponseDto and returns it at the end.
        if (item instanceof SaleDocument) {
            return createSaleRequest((SaleDocument) item, deviceId, item.isValid());
        }
        // Stays null when no branch below matches, for example for a document type added later.
        ServerResponseDto serverResponseDto = null;
        if (item instanceof MoneyBackDocument) {
            serverResponseDto = createMoneyBackRequest((MoneyBackDocument) item, deviceId, item.isValid());
        } else if (item instanceof WithdrawDocument) {
            serverResponseDto = createWithdrawRequest((WithdrawDocument) item, deviceId, item.isValid());
        } else if (item instanceof DepositDocument) {
            serverResponseDto = createDepositRequest((DepositDocument) item, deviceId, item.isValid());
        } else if (item instanceof RollBackDocument) {
            // Built inline rather than through createRollbackRequest, because that method needs
            // the original SaleDocument, and here only the rollback document's own
            // saleDocumentNumber and saleDocumentUid are available.
            RollBackDocument rollBackDocument = (RollBackDocument) item;
            String date = DateFormats.format(rollBackDocument.getHeader().getDate());
            KeyRegistry keyRegistry = KeyRegistry.INSTANCE;
            // The message is formatted with the number of the sale being rolled back.
            // createRollbackRequest takes that number from the sale's header instead.
            String message = ResourceUtils.getString(keyRegistry.getRollbackMessage(), rollBackDocument.getSaleDocumentNumber());
            String status = ResourceUtils.getString(keyRegistry.getSuccessStatus());
            String number = String.valueOf(rollBackDocument.getHeader().getNumber());
            String uid = item.getUid();
            // The rollback type is fixed to RollBackLast here, whereas createRollbackRequest lets
            // the caller choose it.
            String code = OperationType.RollBackLast.getCode();
            // The goods token is extracted from the rollback's own items, not from the sale's.
            BankMetaInfoResponseDto goodsToken = GoodsTotalsKt.extractGoodsToken(rollBackDocument.getItems());
            boolean valid = item.isValid();
            String saleDocumentNumber = String.valueOf(rollBackDocument.getSaleDocumentNumber());
            String saleDocumentUid = rollBackDocument.getSaleDocumentUid();
            // the trailing int is the mask of constructor parameters left at their defaults
            serverResponseDto = new ServerResponseDto(date, message, status, number, deviceId, 200L, null, code, uid, null, null, Boolean.valueOf(valid), goodsToken, null, null, null, null, saleDocumentNumber, saleDocumentUid, null, 648768, null);
        }
        return serverResponseDto;
    }

    /**
     * Message-only reply. Beyond the standard message, status, device and code fields, it sets
     * nothing. The rest of the constructor call is identical to createTypedRequest,
     * createPrintControlTapeRequest and createSendEmailRequest.
     */
    public final ServerResponseDto createAddChequesRequest(String deviceId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        KeyRegistry keyRegistry = KeyRegistry.INSTANCE;
        return new ServerResponseDto(null, ResourceUtils.getString(keyRegistry.getAddChequesMessage()), ResourceUtils.getString(keyRegistry.getSuccessStatus()), null, deviceId, 200L, null, OperationType.AddCheques.getCode(), null, null, null, null, null, null, null, null, null, null, null, null, 1048393, null);
    }

    /**
     * Successful authentication reply. Unlike most builders, it does not null-check deviceId; the
     * value is passed straight into the DTO.
     */
    public final AuthResponseDto createAuthRequest(String deviceId) {
        KeyRegistry keyRegistry = KeyRegistry.INSTANCE;
        return new AuthResponseDto(ResourceUtils.getString(keyRegistry.getAuthSuccessMessage()), ResourceUtils.getString(keyRegistry.getSuccessStatus()), 200L, OperationType.Auth.getCode(), deviceId);
    }

    /**
     * The only builder that returns a non-200 code: it uses 401 with the unauthorized message and
     * status keys. It takes no device id, and the extra 16 and null arguments leave the remaining
     * DTO field at its default.
     */
    public final AuthResponseDto createUnauthorizedRequest() {
        KeyRegistry keyRegistry = KeyRegistry.INSTANCE;
        return new AuthResponseDto(ResourceUtils.getString(keyRegistry.getUnauthorizedMessage()), ResourceUtils.getString(keyRegistry.getUnauthorizedStatus()), 401L, OperationType.Auth.getCode(), null, 16, null);
    }

    /**
     * Reply for paying an existing cheque. It carries the cashless token, the cheque's UUID, the
     * first QR transaction id, every payment as a DTO and the amount still owed in remain. Unlike
     * createSaleRequest, it sets no date, number, uid, RRN list or online flag.
     */
    public final ServerResponseDto createChequePaymentRequest(Cheque2 cheque, List<? extends Payment> payments, BigDecimal remain, String deviceId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cheque, "cheque");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payments, "payments");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remain, "remain");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        KeyRegistry keyRegistry = KeyRegistry.INSTANCE;
        String message = ResourceUtils.getString(keyRegistry.getSaleMessage());
        String status = ResourceUtils.getString(keyRegistry.getSuccessStatus());
        String code = OperationType.ChequePayment.getCode();
        // The token is derived from the whole payment list by PaymentItemsKt. How several cashless
        // payments are combined is decided there, not here.
        BankMetaInfoResponseDto cashlessToken = PaymentItemsKt.extractCashlessToken(payments);
        ChequeInfo chequeInfo = cheque.getInfo();
        // A cheque without info yields a null UUID instead of failing.
        String uuid = chequeInfo != null ? chequeInfo.getUuid() : null;
        // Only the first QR payment counts. Example: with payments [cash, QR(tx "A"), QR(tx "B")],
        // transactionId becomes "A" and "B" is not reported anywhere except in paymentDtos.
        ArrayList qrPayments = new ArrayList();
        for (Object payment : payments) {
            if (payment instanceof Payment.QR) {
                qrPayments.add(payment);
            }
        }
        Payment.QR qr = (Payment.QR) kotlin.collections.CollectionsKt.firstOrNull(qrPayments);
        QRTransactionRef qrRef;
        // Null when there is no QR payment or when the first one has no QR reference.
        String transactionId = (qr == null || (qrRef = qr.getQrRef()) == null) ? null : qrRef.getTransactionId();
        // collectionSizeOrDefault presizes the list to the payment count, or to 10 when the
        // argument is not a Collection. The list keeps one DTO per payment in input order,
        // including cash and QR payments.
        ArrayList paymentDtos = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(payments, 10));
        for (Payment payment : payments) {
            paymentDtos.add(ChequeMappersKt.toPaymentDto(payment));
        }
        return new ServerResponseDto(null, message, status, null, deviceId, 200L, null, code, null, null, null, null, cashlessToken, uuid, transactionId, paymentDtos, null, null, null, remain, 462665, null);
    }

    /**
     * Builds the Z-report (shift close) reply from the first BYN entry in each of three lists:
     * internal counters, external counters and cash-in-box. Entries in other currencies are
     * ignored, except in countersCount. Internal-counter figures fall back to "0" when missing,
     * while external (card, QR, cashless and other) figures fall back to null, so the receiver
     * sees absent external data as null rather than zero.
     */
    public final ReportResponseDto createCloseShiftRequest(ZReportDocument document, String deviceId, Boolean online) {
        Object foundCounter;
        Object foundExternal;
        Object foundCash;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(document, "document");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        // Hand-written first-match search: the loop stops at the first BYN counter and ends with
        // null when none exists.
        Iterator it = document.getCounters().iterator();
        while (true) {
            if (!it.hasNext()) {
                foundCounter = null;
                break;
            }
            foundCounter = it.next();
            if (((ReportCounter2) foundCounter).getCurrency() == Currency.BYN) {
                break;
            }
        }
        ReportCounter2 zByn = (ReportCounter2) foundCounter;
        // Same first-BYN search over the external counters. A report without one leaves every
        // external field null.
        Iterator it2 = document.getExternalCounters().iterator();
        while (true) {
            if (!it2.hasNext()) {
                foundExternal = null;
                break;
            }
            foundExternal = it2.next();
            if (((ExternalCounter) foundExternal).getCurrency() == Currency.BYN) {
                break;
            }
        }
        ExternalCounter externalByn = (ExternalCounter) foundExternal;
        String uid = document.getUid();
        String number = String.valueOf(document.getNumber());
        KeyRegistry keyRegistry = KeyRegistry.INSTANCE;
        String message = ResourceUtils.getString(keyRegistry.getCloseShiftMessage());
        String status = ResourceUtils.getString(keyRegistry.getSuccessStatus());
        String code = OperationType.CloseShift.getCode();
        // Both the open and close dates of the shift are formatted. The X report below sends only
        // the open date.
        String openDate = DateFormats.format(document.getOpenDate());
        String closeDate = DateFormats.format(document.getCloseDate());
        String shiftNumber = String.valueOf(document.getShiftNumber());
        // Third first-BYN search, over the cash box. Here a missing BYN entry or amount makes
        // bynCash null, not "0".
        Iterator it3 = document.getCashInBox().iterator();
        while (true) {
            if (!it3.hasNext()) {
                foundCash = null;
                break;
            }
            foundCash = it3.next();
            if (((CashInBox) foundCash).getCurrency() == Currency.BYN) {
                break;
            }
        }
        CashInBox byn = (CashInBox) foundCash;
        BigDecimal money;
        CountSum countSum;
        String bynCash = (byn == null || (money = byn.getAmount()) == null) ? null : money.toPlainString();
        String firstDocumentNumber = String.valueOf(document.getFirstDocumentNumber());
        String lastDocumentNumber = String.valueOf(document.getLastDocumentNumber());
        // Counts counters of every currency, not only BYN. Example: counters [USD, BYN, EUR] give
        // countersCount "3" while all the sums below come from the BYN entry alone.
        String countersCount = String.valueOf(document.getCounters().size());
        // With no BYN counter, the document count falls back to "0".
        String documentCount = zByn == null ? "0" : String.valueOf(zByn.getDocumentCount());
        String salesTotal;
        // Each sum is rendered with toPlainString, so large or small values come out without
        // exponent notation. A missing counter or value falls back to "0".
        if (zByn == null || (money = zByn.getSalesTotal()) == null || (salesTotal = money.toPlainString()) == null) {
            salesTotal = "0";
        }
        String moneyBackTotal;
        if (zByn == null || (money = zByn.getMoneyBackTotal()) == null || (moneyBackTotal = money.toPlainString()) == null) {
            moneyBackTotal = "0";
        }
        // Cashless totals come from the external counter and stay null when it or its CountSum is
        // absent.
        String cashlessSalesSum = (externalByn == null || (countSum = externalByn.getCashlessSales()) == null || (money = countSum.getSum()) == null) ? null : money.toPlainString();
        String cashlessMoneyBacksSum = (externalByn == null || (countSum = externalByn.getCashlessMoneyBacks()) == null || (money = countSum.getSum()) == null) ? null : money.toPlainString();
        String cashTotal;
        if (zByn == null || (money = zByn.getCashTotal()) == null || (cashTotal = money.toPlainString()) == null) {
            cashTotal = "0";
        }
        // Count and sum come from the same CountSum. A missing CountSum makes the count "0" and
        // the sum "0" together.
        String salesCount = (zByn == null || (countSum = zByn.getSales()) == null) ? "0" : String.valueOf(countSum.getCount());
        String salesSum;
        if (zByn == null || (countSum = zByn.getSales()) == null || (money = countSum.getSum()) == null || (salesSum = money.toPlainString()) == null) {
            salesSum = "0";
        }
        // Card and QR figures have no "0" fallback. Without an external BYN counter, both the
        // count and the sum are null.
        String cardSalesCount = (externalByn == null || (countSum = externalByn.getCardSales()) == null) ? null : String.valueOf(countSum.getCount());
        String cardSalesSum = (externalByn == null || (countSum = externalByn.getCardSales()) == null || (money = countSum.getSum()) == null) ? null : money.toPlainString();
        String qrSalesCount = (externalByn == null || (countSum = externalByn.getQrSales()) == null) ? null : String.valueOf(countSum.getCount());
        String qrSalesSum = (externalByn == null || (countSum = externalByn.getQrSales()) == null || (money = countSum.getSum()) == null) ? null : money.toPlainString();
        String moneyBacksCount = (zByn == null || (countSum = zByn.getMoneyBacks()) == null) ? "0" : String.valueOf(countSum.getCount());
        String moneyBacksSum;
        if (zByn == null || (countSum = zByn.getMoneyBacks()) == null || (money = countSum.getSum()) == null || (moneyBacksSum = money.toPlainString()) == null) {
            moneyBacksSum = "0";
        }
        String rollbacksCount = (zByn == null || (countSum = zByn.getRollbacks()) == null) ? "0" : String.valueOf(countSum.getCount());
        String rollbacksSum;
        if (zByn == null || (countSum = zByn.getRollbacks()) == null || (money = countSum.getSum()) == null || (rollbacksSum = money.toPlainString()) == null) {
            rollbacksSum = "0";
        }
        String correctionsCount = (zByn == null || (countSum = zByn.getCorrections()) == null) ? "0" : String.valueOf(countSum.getCount());
        String correctionsSum;
        if (zByn == null || (countSum = zByn.getCorrections()) == null || (money = countSum.getSum()) == null || (correctionsSum = money.toPlainString()) == null) {
            correctionsSum = "0";
        }
        String cardMoneyBacksCount = (externalByn == null || (countSum = externalByn.getCardMoneyBacks()) == null) ? null : String.valueOf(countSum.getCount());
        String cardMoneyBacksSum = (externalByn == null || (countSum = externalByn.getCardMoneyBacks()) == null || (money = countSum.getSum()) == null) ? null : money.toPlainString();
        String qrMoneyBacksCount = (externalByn == null || (countSum = externalByn.getQrMoneyBacks()) == null) ? null : String.valueOf(countSum.getCount());
        String qrMoneyBacksSum = (externalByn == null || (countSum = externalByn.getQrMoneyBacks()) == null || (money = countSum.getSum()) == null) ? null : money.toPlainString();
        String otherMoneyBacksCount = (externalByn == null || (countSum = externalByn.getOtherMoneyBacks()) == null) ? null : String.valueOf(countSum.getCount());
        String otherMoneyBacksSum = (externalByn == null || (countSum = externalByn.getOtherMoneyBacks()) == null || (money = countSum.getSum()) == null) ? null : money.toPlainString();
        String depositsCount = (zByn == null || (countSum = zByn.getDeposits()) == null) ? "0" : String.valueOf(countSum.getCount());
        String depositsSum;
        if (zByn == null || (countSum = zByn.getDeposits()) == null || (money = countSum.getSum()) == null || (depositsSum = money.toPlainString()) == null) {
            depositsSum = "0";
        }
        String withdrawalsCount = (zByn == null || (countSum = zByn.getWithdrawals()) == null) ? "0" : String.valueOf(countSum.getCount());
        String withdrawalsSum;
        if (zByn == null || (countSum = zByn.getWithdrawals()) == null || (money = countSum.getSum()) == null || (withdrawalsSum = money.toPlainString()) == null) {
            withdrawalsSum = "0";
        }
        // Arguments are positional, so the order here must match ReportResponseDto's constructor
        // exactly. Swapping two String fields would compile and silently mislabel report figures.
        // The online flag is forwarded as given, and null is allowed.
        return new ReportResponseDto(uid, number, message, status, deviceId, 200L, code, openDate, closeDate, shiftNumber, bynCash, firstDocumentNumber, lastDocumentNumber, countersCount, documentCount, salesTotal, moneyBackTotal, cashlessSalesSum, cashlessMoneyBacksSum, cashTotal, salesCount, salesSum, cardSalesCount, cardSalesSum, qrSalesCount, qrSalesSum, moneyBacksCount, moneyBacksSum, rollbacksCount, rollbacksSum, correctionsCount, correctionsSum, cardMoneyBacksCount, cardMoneyBacksSum, qrMoneyBacksCount, qrMoneyBacksSum, otherMoneyBacksCount, otherMoneyBacksSum, depositsCount, depositsSum, withdrawalsCount, withdrawalsSum, online);
    }

    /**
     * Cash-deposit reply: header date and number, uid, the deposit amount and the online flag. It
     * carries no payments, tokens or change.
     */
    public final ServerResponseDto createDepositRequest(DepositDocument document, String deviceId, Boolean online) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(document, "document");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        KeyRegistry keyRegistry = KeyRegistry.INSTANCE;
        String date = DateFormats.format(document.getHeader().getDate());
        String message = ResourceUtils.getString(keyRegistry.getDepositMessage());
        String status = ResourceUtils.getString(keyRegistry.getSuccessStatus());
        String number = String.valueOf(document.getHeader().getNumber());
        String code = OperationType.Deposit.getCode();
        String uid = document.getUid();
        BigDecimal amount = document.getAmount();
        // The amount goes into a different constructor slot from the sale and money-back total, so
        // deposit and withdrawal amounts are not reported as a total.
        ServerResponseDto serverResponseDto = new ServerResponseDto(date, message, status, number, deviceId, 200L, null, code, uid, null, null, online, null, null, null, null, amount, null, null, null, 980544, null);
        return serverResponseDto;
    }

    /**
     * The only ServerResponseDto builder with neither a message nor a device id. It fills just
     * status, code 200 and the GetBankDocuments code.
     */
    public final ServerResponseDto createGetBankDocumentsRequest() {
        KeyRegistry keyRegistry = KeyRegistry.INSTANCE;
        return new ServerResponseDto(null, null, ResourceUtils.getString(keyRegistry.getSuccessStatus()), null, null, 200L, null, OperationType.GetBankDocuments.getCode(), null, null, null, null, null, null, null, null, null, null, null, null, 1048411, null);
    }

    /**
     * Lists cheques by mapping each Cheque2 through ChequeMappersKt.toChequeDto, keeping the input
     * order. An empty list gives a response with an empty cheque list. Apart from the message key
     * and operation code, it is identical to createRemoveChequesRequest.
     */
    public final ChequesResponseDto createGetChequesRequest(List<Cheque2> cheques) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cheques, "cheques");
        KeyRegistry keyRegistry = KeyRegistry.INSTANCE;
        String message = ResourceUtils.getString(keyRegistry.getGetChequesMessage());
        String status = ResourceUtils.getString(keyRegistry.getSuccessStatus());
        String code = OperationType.GetCheques.getCode();
        // Presized to the cheque count. See the note on collectionSizeOrDefault in
        // createChequePaymentRequest.
        ArrayList<ChequesResponseDto.ChequeDto> chequeDtos = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(cheques, 10));
        for (Cheque2 cheque : cheques) {
            chequeDtos.add(ChequeMappersKt.toChequeDto(cheque));
        }
        ChequesResponseDto chequesResponseDto = new ChequesResponseDto(message, status, 200L, code, chequeDtos);
        return chequesResponseDto;
    }

    /**
     * Exports a shift's documents as a list of per-document replies, each built by
     * createDocumentRequest with the same device id. This wrapper has no message field.
     */
    public final ShiftDocumentsResponseDTO createGetShiftDocumentsRequest(List<? extends FiscalItem> documents, String deviceId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(documents, "documents");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        String status = ResourceUtils.getString(KeyRegistry.INSTANCE.getSuccessStatus());
        String code = OperationType.GetShiftDocuments.getCode();
        ArrayList<ServerResponseDto> requests = new ArrayList<>();
        // Order of the output matches the order of documents, minus skipped items.
        for (FiscalItem item : documents) {
            ServerResponseDto serverResponseDto = INSTANCE.createDocumentRequest(item, deviceId);
            // Documents of an unrecognised type produce null and are silently left out, so the
            // output can be shorter than the input.
            if (serverResponseDto != null) {
                requests.add(serverResponseDto);
            }
        }
        ShiftDocumentsResponseDTO shiftDocumentsResponseDTO = new ShiftDocumentsResponseDTO(status, 200L, code, deviceId, requests);
        return shiftDocumentsResponseDTO;
    }

    /**
     * Money-back reply, built like createSaleRequest but without change and without a QR
     * transaction id. The source cheque is referenced through chequeUuid.
     */
    public final ServerResponseDto createMoneyBackRequest(MoneyBackDocument document, String deviceId, Boolean online) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(document, "document");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        String date = DateFormats.format(document.getHeader().getDate());
        KeyRegistry keyRegistry = KeyRegistry.INSTANCE;
        String message = ResourceUtils.getString(keyRegistry.getMoneyBackMessage());
        String status = ResourceUtils.getString(keyRegistry.getSuccessStatus());
        String number = String.valueOf(document.getHeader().getNumber());
        // The RRN list uses the same cashless payments that also feed the cashless token and
        // payment DTOs below. document.getPayments() is read three times, so it must return the
        // same payments on each call for these fields to agree.
        String joinPaymentNames = joinPaymentNames(document.getPayments());
        String code = OperationType.MoneyBack.getCode();
        String uid = document.getUid();
        BigDecimal total = document.getTotal();
        BankMetaInfoResponseDto cashlessToken = PaymentItemsKt.extractCashlessToken(document.getPayments());
        String chequeUuid = document.getChequeUuid();
        Iterable payments = document.getPayments();
        ArrayList paymentDtos = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(payments, 10));
        for (Payment payment : (Iterable<Payment>) payments) {
            paymentDtos.add(ChequeMappersKt.toPaymentDto(payment));
        }
        // The total is placed in the same slot a sale uses for its total. The change slot is left
        // null.
        ServerResponseDto serverResponseDto = new ServerResponseDto(date, message, status, number, deviceId, 200L, joinPaymentNames, code, uid, total, null, online, cashlessToken, chequeUuid, null, paymentDtos, null, null, null, null, 1000448, null);
        return serverResponseDto;
    }

    /**
     * Shift-open reply. It has no document fields: the date is the shift open time, and the number
     * is the shift number.
     */
    public final ServerResponseDto createOpenShiftRequest(kotlinx.datetime.LocalDateTime shiftOpenDate, long shiftNumber, String deviceId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shiftOpenDate, "shiftOpenDate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        KeyRegistry keyRegistry = KeyRegistry.INSTANCE;
        String date = DateFormats.format(shiftOpenDate);
        String message = ResourceUtils.getString(keyRegistry.getOpenShiftMessage());
        String status = ResourceUtils.getString(keyRegistry.getSuccessStatus());
        // The number field carries the shift number here, whereas document replies put the
        // document's header number in the same field.
        String number = String.valueOf(shiftNumber);
        ServerResponseDto serverResponseDto = new ServerResponseDto(date, message, status, number, deviceId, 200L, null, OperationType.OpenShift.getCode(), null, null, null, null, null, null, null, null, null, null, null, null, 1048384, null);
        return serverResponseDto;
    }

    /**
     * Builds the general-info reply: cash per currency plus shift and numbering state. Each
     * currency is taken from the first matching entry in cashInBox. BYN falls back to zero when
     * absent; USD, EUR and RUB fall back to null. Example: [USD 5, EUR 3] gives bynCash 0, usdCash
     * 5, eurCash 3 and rubCash null.
     */
    public final OtherInfoResponseDTO createCashInBoxRequest(List<CashInBox> cashInBox, String deviceId, Long lastDocumentNumber, int shiftNumber, boolean isShiftOpened, List<? extends CashlessType> paymentMethods, kotlinx.datetime.LocalDateTime shiftOpenDate, kotlinx.datetime.LocalDateTime lastShiftClosedDate, long documentNumber) {
        Object foundByn;
        Object foundUsd;
        Object foundEur;
        Object foundRub;
        BigDecimal bynCash;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cashInBox, "cashInBox");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentMethods, "paymentMethods");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shiftOpenDate, "shiftOpenDate");
        // One full pass per currency, each stopping at the first match. Duplicate entries for a
        // currency after the first are ignored.
        Iterator it = cashInBox.iterator();
        while (true) {
            if (!it.hasNext()) {
                foundByn = null;
                break;
            }
            foundByn = it.next();
            if (((CashInBox) foundByn).getCurrency() == Currency.BYN) {
                break;
            }
        }
        CashInBox byn = (CashInBox) foundByn;
        // Also covers a BYN entry with a null amount, which becomes zero rather than null.
        if (byn == null || (bynCash = byn.getAmount()) == null) {
            bynCash = BigDecimal.Companion.getZERO();
        }
        Iterator it2 = cashInBox.iterator();
        while (true) {
            if (!it2.hasNext()) {
                foundUsd = null;
                break;
            }
            foundUsd = it2.next();
            if (((CashInBox) foundUsd).getCurrency() == Currency.USD) {
                break;
            }
        }
        CashInBox usd = (CashInBox) foundUsd;
        // No fallback for USD: a missing entry leaves the field null.
        BigDecimal usdCash = usd != null ? usd.getAmount() : null;
        Iterator it3 = cashInBox.iterator();
        while (true) {
            if (!it3.hasNext()) {
                foundEur = null;
                break;
            }
            foundEur = it3.next();
            if (((CashInBox) foundEur).getCurrency() == Currency.EUR) {
                break;
            }
        }
        CashInBox eur = (CashInBox) foundEur;
        BigDecimal eurCash = eur != null ? eur.getAmount() : null;
        Iterator it4 = cashInBox.iterator();
        while (true) {
            if (!it4.hasNext()) {
                foundRub = null;
                break;
            }
            foundRub = it4.next();
            if (((CashInBox) foundRub).getCurrency() == Currency.RUB) {
                break;
            }
        }
        CashInBox rub = (CashInBox) foundRub;
        BigDecimal rubCash = rub != null ? rub.getAmount() : null;
        KeyRegistry keyRegistry = KeyRegistry.INSTANCE;
        String message = ResourceUtils.getString(keyRegistry.getOtherInfoMessage());
        String status = ResourceUtils.getString(keyRegistry.getSuccessStatus());
        String code = OperationType.OtherInfo.getCode();
        // A null last document number becomes 0. documentNumber is passed separately and
        // unchanged, so the DTO receives two distinct numbers.
        long lastNumber = lastDocumentNumber != null ? lastDocumentNumber.longValue() : 0L;
        String openDate = DateFormats.format(shiftOpenDate);
        // lastShiftClosedDate is the only date that may be null, for example before any shift has
        // been closed. It then stays null instead of being formatted.
        String closedDate = lastShiftClosedDate != null ? DateFormats.format(lastShiftClosedDate) : null;
        return new OtherInfoResponseDTO(bynCash, usdCash, eurCash, rubCash, message, status, deviceId, 200L, code, lastNumber, shiftNumber, isShiftOpened, paymentMethods, openDate, closedDate, documentNumber);
    }

    /**
     * Generic message-only reply whose operation code comes from the caller. The message text is
     * the same typed-operation string for every type.
     */
    public final ServerResponseDto createTypedRequest(String deviceId, OperationType type) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        KeyRegistry keyRegistry = KeyRegistry.INSTANCE;
        return new ServerResponseDto(null, ResourceUtils.getString(keyRegistry.getTypedOperationMessage()), ResourceUtils.getString(keyRegistry.getSuccessStatus()), null, deviceId, 200L, null, type.getCode(), null, null, null, null, null, null, null, null, null, null, null, null, 1048393, null);
    }

    /**
     * Same shape as createTypedRequest, with its own message key and the PrintControlTape code.
     */
    public final ServerResponseDto createPrintControlTapeRequest(String deviceId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        KeyRegistry keyRegistry = KeyRegistry.INSTANCE;
        return new ServerResponseDto(null, ResourceUtils.getString(keyRegistry.getPrintControlTapeMessage()), ResourceUtils.getString(keyRegistry.getSuccessStatus()), null, deviceId, 200L, null, OperationType.PrintControlTape.getCode(), null, null, null, null, null, null, null, null, null, null, null, null, 1048393, null);
    }

    /**
     * Mirror of createGetChequesRequest for removed cheques. Only the message key and operation
     * code differ.
     */
    public final ChequesResponseDto createRemoveChequesRequest(List<Cheque2> cheques) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cheques, "cheques");
        KeyRegistry keyRegistry = KeyRegistry.INSTANCE;
        String message = ResourceUtils.getString(keyRegistry.getRemoveChequesMessage());
        String status = ResourceUtils.getString(keyRegistry.getSuccessStatus());
        String code = OperationType.RemoveCheques.getCode();
        ArrayList<ChequesResponseDto.ChequeDto> chequeDtos = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(cheques, 10));
        for (Cheque2 cheque : cheques) {
            chequeDtos.add(ChequeMappersKt.toChequeDto(cheque));
        }
        ChequesResponseDto chequesResponseDto = new ChequesResponseDto(message, status, 200L, code, chequeDtos);
        return chequesResponseDto;
    }

    /**
     * Rollback reply that links to the original sale: the message and saleDocumentNumber use the
     * sale header's number, and saleDocumentUid uses the sale's uid. The operation code comes from
     * the caller's type, and the goods token comes from the rollback's own items.
     */
    public final RollBackResponse createRollbackRequest(RollBackDocument document, SaleDocument saleDocument, String deviceId, OperationType type, Boolean online) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(document, "document");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(saleDocument, "saleDocument");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        KeyRegistry keyRegistry = KeyRegistry.INSTANCE;
        // The sale number is boxed to Long for the message format arguments, while the number
        // field holds the rollback's own header number.
        return new RollBackResponse(DateFormats.format(document.getHeader().getDate()), ResourceUtils.getString(keyRegistry.getRollbackMessage(), Long.valueOf(saleDocument.getHeader().getNumber())), ResourceUtils.getString(keyRegistry.getSuccessStatus()), String.valueOf(document.getHeader().getNumber()), deviceId, 200L, document.getUid(), type.getCode(), String.valueOf(saleDocument.getHeader().getNumber()), saleDocument.getUid(), GoodsTotalsKt.extractGoodsToken(document.getItems()), online);
    }

    /**
     * Cheque-rollback reply with the usual message-only shape.
     */
    public final ServerResponseDto createChequeRollbackRequest(String deviceId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        // The message is a fixed literal here, not a ResourceUtils lookup, so changes to
        // KeyRegistry messages do not affect it. Only the status goes through KeyRegistry.
        ServerResponseDto serverResponseDto = new ServerResponseDto(null, "Успешное аннулирование", ResourceUtils.getString(KeyRegistry.INSTANCE.getSuccessStatus()), null, deviceId, 200L, null, OperationType.ChequeRollback.getCode(), null, null, null, null, null, null, null, null, null, null, null, null, 1048393, null);
        return serverResponseDto;
    }

    /**
     * Sale reply, the richest document response. It carries date, number, uid, total, change, the
     * RRN list, the cashless token, the cheque UUID, the first QR transaction id and every payment
     * as a DTO, plus the online flag. createDocumentRequest reuses it for exported sales.
     */
    public final ServerResponseDto createSaleRequest(SaleDocument document, String deviceId, Boolean online) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(document, "document");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        String date = DateFormats.format(document.getHeader().getDate());
        KeyRegistry keyRegistry = KeyRegistry.INSTANCE;
        String message = ResourceUtils.getString(keyRegistry.getSaleMessage());
        String status = ResourceUtils.getString(keyRegistry.getSuccessStatus());
        String number = String.valueOf(document.getHeader().getNumber());
        // Same RRN collection as in createMoneyBackRequest. A cash-only sale gives an empty
        // string.
        String joinPaymentNames = joinPaymentNames(document.getPayments());
        String code = OperationType.Sale.getCode();
        String uid = document.getUid();
        BigDecimal total = document.getTotal();
        // Change is reported only for sales. The money-back builder leaves this slot null.
        BigDecimal change = document.getChange();
        BankMetaInfoResponseDto cashlessToken = PaymentItemsKt.extractCashlessToken(document.getPayments());
        String chequeUuid = document.getChequeUuid();
        Iterable payments = document.getPayments();
        // Only the first QR payment's transaction id is reported, as in
        // createChequePaymentRequest.
        ArrayList qrPayments = new ArrayList();
        for (Object payment : payments) {
            if (payment instanceof Payment.QR) {
                qrPayments.add(payment);
            }
        }
        // firstOrNull gives null for a sale without QR payments, and transactionId then stays
        // null.
        Payment.QR qr = (Payment.QR) kotlin.collections.CollectionsKt.firstOrNull(qrPayments);
        QRTransactionRef qrRef;
        String transactionId = (qr == null || (qrRef = qr.getQrRef()) == null) ? null : qrRef.getTransactionId();
        Iterable allPayments = document.getPayments();
        ArrayList paymentDtos = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(allPayments, 10));
        for (Payment payment : (Iterable<Payment>) allPayments) {
            paymentDtos.add(ChequeMappersKt.toPaymentDto(payment));
        }
        // The positional order must match ServerResponseDto's constructor. total and change are
        // adjacent BigDecimal slots, so swapping them would still compile.
        ServerResponseDto serverResponseDto = new ServerResponseDto(date, message, status, number, deviceId, 200L, joinPaymentNames, code, uid, total, change, online, cashlessToken, chequeUuid, transactionId, paymentDtos, null, null, null, null, 983040, null);
        return serverResponseDto;
    }

    /**
     * Send-email confirmation with the common message-only shape.
     */
    public final ServerResponseDto createSendEmailRequest(String deviceId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        KeyRegistry keyRegistry = KeyRegistry.INSTANCE;
        return new ServerResponseDto(null, ResourceUtils.getString(keyRegistry.getSendEmailMessage()), ResourceUtils.getString(keyRegistry.getSuccessStatus()), null, deviceId, 200L, null, OperationType.SendEmail.getCode(), null, null, null, null, null, null, null, null, null, null, null, null, 1048393, null);
    }

    /**
     * Cash-withdrawal reply. It is built exactly like createDepositRequest, apart from the message
     * key and the Withdraw code.
     */
    public final ServerResponseDto createWithdrawRequest(WithdrawDocument document, String deviceId, Boolean online) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(document, "document");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        KeyRegistry keyRegistry = KeyRegistry.INSTANCE;
        String date = DateFormats.format(document.getHeader().getDate());
        String message = ResourceUtils.getString(keyRegistry.getWithdrawMessage());
        String status = ResourceUtils.getString(keyRegistry.getSuccessStatus());
        String number = String.valueOf(document.getHeader().getNumber());
        String uid = document.getUid();
        String code = OperationType.Withdraw.getCode();
        BigDecimal amount = document.getAmount();
        // The amount sits in the same slot as in deposits, not in the total slot.
        ServerResponseDto serverResponseDto = new ServerResponseDto(date, message, status, number, deviceId, 200L, null, code, uid, null, null, online, null, null, null, null, amount, null, null, null, 980544, null);
        return serverResponseDto;
    }

    /**
     * Mid-shift (X) report, computed like createCloseShiftRequest from the first BYN internal and
     * external counters, with the same fallbacks. uid, number, close date and cash-in-box are not
     * available here and are sent as null.
     */
    public final ReportResponseDto createXReportRequest(XReport2 xReport, String deviceId, Boolean online) {
        Object foundCounter;
        Object foundExternal;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(xReport, "xReport");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        // Same first-BYN search as in the close-shift report. Other currencies contribute only to
        // countersCount.
        Iterator it = xReport.getCounters().iterator();
        while (true) {
            if (!it.hasNext()) {
                foundCounter = null;
                break;
            }
            foundCounter = it.next();
            if (((ReportCounter2) foundCounter).getCurrency() == Currency.BYN) {
                break;
            }
        }
        ReportCounter2 zByn = (ReportCounter2) foundCounter;
        Iterator it2 = xReport.getExternalCounters().iterator();
        while (true) {
            if (!it2.hasNext()) {
                foundExternal = null;
                break;
            }
            foundExternal = it2.next();
            if (((ExternalCounter) foundExternal).getCurrency() == Currency.BYN) {
                break;
            }
        }
        ExternalCounter externalByn = (ExternalCounter) foundExternal;
        KeyRegistry keyRegistry = KeyRegistry.INSTANCE;
        String message;
        // Only an explicit TRUE selects the online message. Both false and null choose the offline
        // text.
        if (kotlin.jvm.internal.Intrinsics.areEqual(online, Boolean.TRUE)) {
            message = ResourceUtils.getString(keyRegistry.getXReportOnlineMessage());
        } else {
            message = ResourceUtils.getString(keyRegistry.getXReportOfflineMessage());
        }
        String status = ResourceUtils.getString(keyRegistry.getSuccessStatus());
        String code = OperationType.XReport.getCode();
        String openDate = DateFormats.format(xReport.getOpenDate());
        // Only the open date is sent. The shift has not been closed when this report is built.
        String shiftNumber = String.valueOf(xReport.getShiftNumber());
        String firstDocumentNumber = String.valueOf(xReport.getFirstDocumentNumber());
        String lastDocumentNumber = String.valueOf(xReport.getLastDocumentNumber());
        String countersCount = String.valueOf(xReport.getCounters().size());
        BigDecimal money;
        CountSum countSum;
        // Fallbacks match the Z report: internal figures default to "0" and external ones to null.
        String documentCount = zByn == null ? "0" : String.valueOf(zByn.getDocumentCount());
        String salesTotal;
        if (zByn == null || (money = zByn.getSalesTotal()) == null || (salesTotal = money.toPlainString()) == null) {
            salesTotal = "0";
        }
        String moneyBackTotal;
        if (zByn == null || (money = zByn.getMoneyBackTotal()) == null || (moneyBackTotal = money.toPlainString()) == null) {
            moneyBackTotal = "0";
        }
        // A missing external BYN counter leaves both cashless totals null.
        String cashlessSalesSum = (externalByn == null || (countSum = externalByn.getCashlessSales()) == null || (money = countSum.getSum()) == null) ? null : money.toPlainString();
        String cashlessMoneyBacksSum = (externalByn == null || (countSum = externalByn.getCashlessMoneyBacks()) == null || (money = countSum.getSum()) == null) ? null : money.toPlainString();
        String cashTotal;
        if (zByn == null || (money = zByn.getCashTotal()) == null || (cashTotal = money.toPlainString()) == null) {
            cashTotal = "0";
        }
        String salesCount = (zByn == null || (countSum = zByn.getSales()) == null) ? "0" : String.valueOf(countSum.getCount());
        String salesSum;
        if (zByn == null || (countSum = zByn.getSales()) == null || (money = countSum.getSum()) == null || (salesSum = money.toPlainString()) == null) {
            salesSum = "0";
        }
        String cardSalesCount = (externalByn == null || (countSum = externalByn.getCardSales()) == null) ? null : String.valueOf(countSum.getCount());
        String cardSalesSum = (externalByn == null || (countSum = externalByn.getCardSales()) == null || (money = countSum.getSum()) == null) ? null : money.toPlainString();
        String qrSalesCount = (externalByn == null || (countSum = externalByn.getQrSales()) == null) ? null : String.valueOf(countSum.getCount());
        String qrSalesSum = (externalByn == null || (countSum = externalByn.getQrSales()) == null || (money = countSum.getSum()) == null) ? null : money.toPlainString();
        String moneyBacksCount = (zByn == null || (countSum = zByn.getMoneyBacks()) == null) ? "0" : String.valueOf(countSum.getCount());
        String moneyBacksSum;
        if (zByn == null || (countSum = zByn.getMoneyBacks()) == null || (money = countSum.getSum()) == null || (moneyBacksSum = money.toPlainString()) == null) {
            moneyBacksSum = "0";
        }
        String rollbacksCount = (zByn == null || (countSum = zByn.getRollbacks()) == null) ? "0" : String.valueOf(countSum.getCount());
        String rollbacksSum;
        if (zByn == null || (countSum = zByn.getRollbacks()) == null || (money = countSum.getSum()) == null || (rollbacksSum = money.toPlainString()) == null) {
            rollbacksSum = "0";
        }
        String correctionsCount = (zByn == null || (countSum = zByn.getCorrections()) == null) ? "0" : String.valueOf(countSum.getCount());
        String correctionsSum;
        if (zByn == null || (countSum = zByn.getCorrections()) == null || (money = countSum.getSum()) == null || (correctionsSum = money.toPlainString()) == null) {
            correctionsSum = "0";
        }
        String cardMoneyBacksCount = (externalByn == null || (countSum = externalByn.getCardMoneyBacks()) == null) ? null : String.valueOf(countSum.getCount());
        String cardMoneyBacksSum = (externalByn == null || (countSum = externalByn.getCardMoneyBacks()) == null || (money = countSum.getSum()) == null) ? null : money.toPlainString();
        String qrMoneyBacksCount = (externalByn == null || (countSum = externalByn.getQrMoneyBacks()) == null) ? null : String.valueOf(countSum.getCount());
        String qrMoneyBacksSum = (externalByn == null || (countSum = externalByn.getQrMoneyBacks()) == null || (money = countSum.getSum()) == null) ? null : money.toPlainString();
        String otherMoneyBacksCount = (externalByn == null || (countSum = externalByn.getOtherMoneyBacks()) == null) ? null : String.valueOf(countSum.getCount());
        String otherMoneyBacksSum = (externalByn == null || (countSum = externalByn.getOtherMoneyBacks()) == null || (money = countSum.getSum()) == null) ? null : money.toPlainString();
        String depositsCount = (zByn == null || (countSum = zByn.getDeposits()) == null) ? "0" : String.valueOf(countSum.getCount());
        String depositsSum;
        if (zByn == null || (countSum = zByn.getDeposits()) == null || (money = countSum.getSum()) == null || (depositsSum = money.toPlainString()) == null) {
            depositsSum = "0";
        }
        String withdrawalsCount = (zByn == null || (countSum = zByn.getWithdrawals()) == null) ? "0" : String.valueOf(countSum.getCount());
        String withdrawalsSum;
        if (zByn == null || (countSum = zByn.getWithdrawals()) == null || (money = countSum.getSum()) == null || (withdrawalsSum = money.toPlainString()) == null) {
            withdrawalsSum = "0";
        }
        // Positional order matches the close-shift call. The nulls stand for the uid, number,
        // close date and cash fields this report lacks, and the trailing 1027, 0 and null
        // arguments leave the remaining DTO fields at their defaults.
        return new ReportResponseDto(null, null, message, status, deviceId, 200L, code, openDate, null, shiftNumber, null, firstDocumentNumber, lastDocumentNumber, countersCount, documentCount, salesTotal, moneyBackTotal, cashlessSalesSum, cashlessMoneyBacksSum, cashTotal, salesCount, salesSum, cardSalesCount, cardSalesSum, qrSalesCount, qrSalesSum, moneyBacksCount, moneyBacksSum, rollbacksCount, rollbacksSum, correctionsCount, correctionsSum, cardMoneyBacksCount, cardMoneyBacksSum, qrMoneyBacksCount, qrMoneyBacksSum, otherMoneyBacksCount, otherMoneyBacksSum, depositsCount, depositsSum, withdrawalsCount, withdrawalsSum, online, 1027, 0, null);
    }
}
