package app.cart;

import app.calculator.CalculatorActionState;
import app.calculator.CalculatorEquation;
import app.cheque.edit.DiscountMode;
import app.cheque4.Cheque2;
import app.cheque4.ChequeInfo;
import app.cheque4.SaleItem;
import app.domain.Currency;
import app.domain.Discount;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import java.util.List;
import mvp.MvpPresenter;

/**
 * Extends MvpPresenter rather than MvpView, so implementers take the presenter contract even
 * though every method is show-style.
 */
public interface ReportView extends MvpPresenter {
    void showCheque(Cheque2 cheque2);

    void showChequeDetails(Cheque2 cheque2);

    void showChequeList(Cheque2 cheque2);

    void showDeposit(CalculatorActionState calculatorActionState);

    void showDone();

    void showFees(DiscountMode discountMode);

    void showInfo(ChequeInfo chequeInfo);

    void showItemDetail(SaleItem saleItem, Currency currency);

    /**
     * Item and amount methods receive the Currency separately from the SaleItem or BigDecimal they
     * display.
     */
    void showItems(List<SaleItem> list, Currency currency);

    void showPrint(Discount discount, Currency currency);

    void showReceipt(BigDecimal money, Currency currency);

    void showRetry();

    void showRollback(CalculatorEquation calculatorEquation);

    void showSaving();

    void showTransfer(CalculatorEquation calculatorEquation);

    void showWait();

    /** A message for the user, under the name the cheque's model calls it by. */
    default void showMessage(String message) {
        showNotice(message);
    }
}
