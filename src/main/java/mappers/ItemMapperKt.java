/*
 * Converts each kind of fiscal document into a QrDocument holding its uid, an amount and the
 * currency from its header. Deposits and withdrawals supply their sum as the amount, while sales,
 * rollbacks and money-backs supply their total. Z reports supply only the uid. Every function
 * null-checks its document before reading it.
 */
package mappers;

import app.pelvolin.QrDocument;
import app.domain.Currency;
import app.cheque4.SaleDocument;
import app.fiscal.moneyback.MoneyBackDocument;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import deposit.DepositDocument;
import kotlin.jvm.internal.Intrinsics;
import fiscal.withdraw.WithdrawDocument;
import rollback3.RollBackDocument;
import zreport.ZReportDocument;

public final class ItemMapperKt {

    /**
     * The amount is the deposit's sum, and the currency is read through getHeader().getCurrency().
     */
    public static final QrDocument toDepositItem(DepositDocument depositDocument) {
        Intrinsics.checkNotNullParameter(depositDocument, "<this>");
        String uid = depositDocument.getUid();
        BigDecimal sum = depositDocument.getSum();
        Currency headerValue = depositDocument.getHeader().getCurrency();
        QrDocument qrDocument = new QrDocument(uid, sum, headerValue);
        return qrDocument;
    }

    /**
     * Rollbacks contribute their total rather than a sum.
     */
    public static final QrDocument toRollBackItem(RollBackDocument rollBackDocument) {
        Intrinsics.checkNotNullParameter(rollBackDocument, "<this>");
        QrDocument qrDocument = new QrDocument(rollBackDocument.getUid(), rollBackDocument.getTotal(), rollBackDocument.getHeader().getCurrency());
        return qrDocument;
    }

    public static final QrDocument toMoneyBackItem(MoneyBackDocument moneyBackDocument) {
        Intrinsics.checkNotNullParameter(moneyBackDocument, "<this>");
        QrDocument qrDocument = new QrDocument(moneyBackDocument.getUid(), moneyBackDocument.getTotal(), moneyBackDocument.getHeader().getCurrency());
        return qrDocument;
    }

    /**
     * Same shape as toRollBackItem and toMoneyBackItem: uid, total and header currency.
     */
    public static final QrDocument toItem(SaleDocument saleDocument) {
        Intrinsics.checkNotNullParameter(saleDocument, "<this>");
        String uid = saleDocument.getUid();
        BigDecimal total = saleDocument.getTotal();
        Currency headerValue = saleDocument.getHeader().getCurrency();
        QrDocument qrDocument = new QrDocument(uid, total, headerValue);
        return qrDocument;
    }

    public static final QrDocument toWithdrawItem(WithdrawDocument withdrawDocument) {
        Intrinsics.checkNotNullParameter(withdrawDocument, "<this>");
        String uid = withdrawDocument.getUid();
        BigDecimal sum = withdrawDocument.getSum();
        Currency headerValue = withdrawDocument.getHeader().getCurrency();
        QrDocument qrDocument = new QrDocument(uid, sum, headerValue);
        return qrDocument;
    }

    /**
     * Z reports carry no amount or currency here; both QrDocument fields are null, so code reading
     * a QrDocument has to handle null amount and currency.
     */
    public static final QrDocument toZReportItem(ZReportDocument zReportDocument) {
        Intrinsics.checkNotNullParameter(zReportDocument, "<this>");
        QrDocument qrDocument = new QrDocument(zReportDocument.getUid(), null, null);
        return qrDocument;
    }
}
