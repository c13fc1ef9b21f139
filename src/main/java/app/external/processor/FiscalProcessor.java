/*
 * Declares the fiscal processor operations in the Kotlin suspend-function calling convention. Each
 * method takes a Continuation as its last parameter and returns Object. That Object is either the
 * finished result or the coroutine suspension marker, and in the second case the typed result
 * arrives later through the continuation. The response type a call yields is visible only in the
 * continuation's bound. OperationAlreadyRunning and Unauthorized recur in most throws clauses, so
 * handling those two around a call covers the common failures.
 */
package app.external.processor;

import app.dto.request.AuthRequest;
import app.dto.request.BankDocumentsRequest;
import app.dto.request.BaseRequest;
import app.dto.request.ChequeNumberRequest;
import app.dto.request.ChequePaymentRequest;
import app.dto.request.ChequeRequest;
import app.dto.request.ChequeRollBackRequest;
import app.dto.request.MoneyBackRequestDto;
import app.dto.request.PrintBankReceiptRequest;
import app.dto.request.PrintBase64Request;
import app.dto.request.PrintLastSaleRequest;
import app.dto.request.RollBackRequest;
import app.dto.request.SaleRequest;
import app.dto.request.SendEmailRequest;
import app.dto.request.ShiftRequest;
import app.dto.request.SumRequestDTO;
import app.dto.request.UUIDsRequestDTO;

import app.dto.response.AuthResponseDto;
import app.dto.response.ChequesResponseDto;
import app.dto.response.OtherInfoResponseDTO;
import app.dto.response.RollBackResponse;
import app.dto.response.ServerResponseDto;
import app.dto.response.ShiftDocumentsResponseDTO;
import app.dto.response.ReportResponseDto;

import app.error4.ServiceException;

import by.altavia.smartx.domain.exception.CashBoxException;
import by.altavia.smartx.domain.exception.ChequeException;
import by.altavia.smartx.services.external.processor.exceptions.ExProcessorException;
import by.altavia.smartx.services.printer.PrinterException;
import by.altavia.smartx.usecase.shift.ShiftException;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Declares no default bodies and no state, so an implementation must supply all 26 methods and
 * hold whatever shift or cheque state they share.
 */
public interface FiscalProcessor {

    /**
     * Yields a ServerResponseDto from a ShiftRequest and declares only the two recurring failures,
     * whereas openShift below takes no request at all.
     */
    Object startShift(ShiftRequest shiftRequest, Continuation<? super ServerResponseDto> continuation) throws ExProcessorException.OperationAlreadyRunning, ExProcessorException.Unauthorized;

    /**
     * Yields a ReportResponseDto. It is the only method declaring ShiftException subtypes,
     * CloseBankShift and MustWithdraw.
     */
    Object closeShift(ShiftRequest shiftRequest, Continuation<? super ReportResponseDto> continuation) throws ExProcessorException.OperationAlreadyRunning, ExProcessorException.Unauthorized, ShiftException.CloseBankShift, ShiftException.MustWithdraw;

    /**
     * Declares ShiftClosed and ShiftTimeout besides CashierRequired, while changeCashier, taking
     * the same SumRequestDTO, declares neither of those two.
     */
    Object setCashier(SumRequestDTO sumRequestDTO, Continuation<? super ServerResponseDto> continuation) throws ExProcessorException.CashierRequired, ExProcessorException.OperationAlreadyRunning, ExProcessorException.ShiftClosed, ExProcessorException.ShiftTimeout, ExProcessorException.Unauthorized;

    Object changeCashier(SumRequestDTO sumRequestDTO, Continuation<? super ServerResponseDto> continuation) throws ExProcessorException.CashierRequired, ExProcessorException.OperationAlreadyRunning, ExProcessorException.Unauthorized;

    /**
     * Takes a ChequeNumberRequest and declares the shift failures but not CashierRequired.
     */
    Object depositCash(ChequeNumberRequest chequeNumberRequest, Continuation<? super ServerResponseDto> continuation) throws ExProcessorException.OperationAlreadyRunning, ExProcessorException.ShiftClosed, ExProcessorException.ShiftTimeout, ExProcessorException.Unauthorized;

    /**
     * Has the longest throws clause, fifteen types from three families: two CashBoxException
     * overflow subtypes, twelve ExProcessorException subtypes and
     * PrinterException.PrinterMustBeConnected, the only printer failure declared anywhere here.
     */
    Object addItem(MoneyBackRequestDto moneyBackRequestDto, Continuation<? super ServerResponseDto> continuation) throws CashBoxException.CashlessOtherOverflow, CashBoxException.MoneyBackTotalOverflow, ExProcessorException.CashierRequired, ExProcessorException.DiscountInvalid, ExProcessorException.InvalidCount, ExProcessorException.NoTerminal, ExProcessorException.OperationAlreadyRunning, ExProcessorException.BrarimexPaymentNumberRequired, ExProcessorException.PriceInvalid, ExProcessorException.RRNRequired, ExProcessorException.ShiftClosed, ExProcessorException.ShiftTimeout, ExProcessorException.TwoCashlessOperations, ExProcessorException.Unauthorized, PrinterException.PrinterMustBeConnected;

    /**
     * Like addPayment and printLine, declares no exceptions, so a Java caller gets no declared
     * failure types for it.
     */
    Object addDiscount(ChequePaymentRequest chequePaymentRequest, Continuation<? super ServerResponseDto> continuation);

    Object addPayment(SaleRequest saleRequest, Continuation<? super ServerResponseDto> continuation);

    /**
     * Shares RollBackResponse only with rollBackLast, and declares RollBackNoCheque where
     * rollBackLast declares RollBackLastNotFound.
     */
    Object rollBackCheque(RollBackRequest rollBackRequest, Continuation<? super RollBackResponse> continuation) throws ExProcessorException.CashierRequired, ExProcessorException.OperationAlreadyRunning, ExProcessorException.RollBackNoCheque, ExProcessorException.ShiftClosed, ExProcessorException.ShiftTimeout, ExProcessorException.Unauthorized;

    Object cancelPayment(PrintLastSaleRequest printLastSaleRequest, Continuation<? super ServerResponseDto> continuation) throws ExProcessorException.ChequeNotFound, ExProcessorException.OperationAlreadyRunning, ExProcessorException.Unauthorized;

    /**
     * Declares PaymentNotFound and NotCompletedSalePending, which no other method lists, alongside
     * ChequeNotFound and the shift failures.
     */
    Object removePayment(ChequeRollBackRequest chequeRollBackRequest, Continuation<? super ServerResponseDto> continuation) throws ExProcessorException.ChequeNotFound, ExProcessorException.NotCompletedSalePending, ExProcessorException.OperationAlreadyRunning, ExProcessorException.PaymentNotFound, ExProcessorException.ShiftClosed, ExProcessorException.ShiftTimeout, ExProcessorException.Unauthorized;

    /**
     * Takes a whole list of ChequeRequest in one call and is the only method declaring
     * ChequeException. A duplicate UUID has two declared types, ChequeException.NotUniqueUUID and
     * ExProcessorException.ChequesDuplicatedUUID, so code catching duplicates must handle both.
     */
    Object registerCheques(List<ChequeRequest> list, Continuation<? super ServerResponseDto> continuation) throws ChequeException.NotUniqueUUID, ChequeException.TotalMustBeGreaterThanZero, ExProcessorException.ChequesDuplicatedUUID, ExProcessorException.DiscountInvalid, ExProcessorException.InvalidCount, ExProcessorException.OperationAlreadyRunning, ExProcessorException.PriceInvalid, ExProcessorException.Unauthorized;

    Object rollBackLast(BaseRequest baseRequest, Continuation<? super RollBackResponse> continuation) throws ExProcessorException.CashierRequired, ExProcessorException.OperationAlreadyRunning, ExProcessorException.RollBackLastNotFound, ExProcessorException.ShiftClosed, ExProcessorException.ShiftTimeout, ExProcessorException.Unauthorized;

    /**
     * Uses the same UUIDsRequestDTO and ChequesResponseDto as getChequeInfo, but additionally
     * declares ChequeHasPayment.
     */
    Object getChequeStatus(UUIDsRequestDTO uuidsRequest, Continuation<? super ChequesResponseDto> continuation) throws ExProcessorException.ChequeHasPayment, ExProcessorException.ChequesNotFound, ExProcessorException.OperationAlreadyRunning, ExProcessorException.Unauthorized;

    Object completeCheque(SendEmailRequest sendEmailRequest, Continuation<? super ServerResponseDto> continuation) throws ExProcessorException.ChequeNotFound, ExProcessorException.OperationAlreadyRunning, ExProcessorException.ShiftClosed, ExProcessorException.ShiftTimeout, ExProcessorException.Unauthorized;

    /**
     * Takes no request object, only the continuation.
     */
    Object cancelCheque(Continuation<? super ServerResponseDto> continuation) throws ExProcessorException.ChequeNotFound, ExProcessorException.OperationAlreadyRunning, ExProcessorException.Unauthorized;

    /**
     * The only method declaring ServiceException from app.error4 instead of the smartx exception
     * types.
     */
    Object refundPayment(PrintBase64Request printBase64Request, Continuation<? super ServerResponseDto> continuation) throws ServiceException;

    Object getCashBoxInfo(Continuation<? super OtherInfoResponseDTO> continuation) throws ExProcessorException.OperationAlreadyRunning, ExProcessorException.Unauthorized;

    /**
     * The only method declaring OperationAlreadyRunning without Unauthorized; it yields an
     * AuthResponseDto from an AuthRequest.
     */
    Object getAmounts(AuthRequest authRequest, Continuation<? super AuthResponseDto> continuation) throws ExProcessorException.OperationAlreadyRunning;

    /**
     * Yields kotlin Unit, so on completion the delivered value carries no data.
     */
    Object printLine(String str, Continuation<? super Unit> continuation);

    /**
     * Declares BankOperationNotAvailable alone, without the two recurring failures.
     */
    Object performBankOperation(BankDocumentsRequest bankDocumentsRequest, Continuation<? super ServerResponseDto> continuation) throws ExProcessorException.BankOperationNotAvailable;

    /**
     * Declares only ChequeNotFound.
     */
    Object updateCheque(PrintBankReceiptRequest printBankReceiptRequest, Continuation<? super ServerResponseDto> continuation) throws ExProcessorException.ChequeNotFound;

    Object getChequeInfo(UUIDsRequestDTO uuidsRequest, Continuation<? super ChequesResponseDto> continuation) throws ExProcessorException.ChequesNotFound, ExProcessorException.OperationAlreadyRunning, ExProcessorException.Unauthorized;

    Object openShift(Continuation<? super ServerResponseDto> continuation) throws ExProcessorException.OperationAlreadyRunning, ExProcessorException.Unauthorized;

    /**
     * Yields a ReportResponseDto, the same type as closeShift.
     */
    Object printShiftReport(BaseRequest baseRequest, Continuation<? super ReportResponseDto> continuation) throws ExProcessorException.OperationAlreadyRunning, ExProcessorException.Unauthorized;

    Object getShiftState(Continuation<? super ShiftDocumentsResponseDTO> continuation) throws ExProcessorException.OperationAlreadyRunning, ExProcessorException.Unauthorized;
}
