package mappers;

import app.pelvolin.QrDocument;
import app.cheque4.SaleDocument;
import app.fiscal.moneyback.MoneyBackDocument;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import deposit.DepositDocument;
import kotlin.jvm.internal.Intrinsics;
import fiscal.withdraw.WithdrawDocument;
import rollback3.RollBackDocument;
import zreport.ZReportDocument;

/**
 * Each mapper copies a uid, an amount and the header value into a QrDocument. getHeader() must not
 * return null, or the call throws NullPointerException.
 */
public final class ItemMapperKt {

    /**
     * Deposit and withdraw documents supply the amount through getSum; the others use getTotal.
     */
    public static final QrDocument toDepositItem(DepositDocument depositDocument) {
        Intrinsics.i(depositDocument, "<this>");
        String uid = depositDocument.getUid();
        BigDecimal sum = depositDocument.getSum();
        String headerValue = depositDocument.getHeader().getValue();
        QrDocument qrDocument = new QrDocument(uid, sum, headerValue);
        return qrDocument;
    }

    public static final QrDocument toRollBackItem(RollBackDocument rollBackDocument) {
        Intrinsics.i(rollBackDocument, "<this>");
        QrDocument qrDocument = new QrDocument(rollBackDocument.getUid(), rollBackDocument.getTotal(), rollBackDocument.getHeader().getValue());
        return qrDocument;
    }

    public static final QrDocument toMoneyBackItem(MoneyBackDocument moneyBackDocument) {
        Intrinsics.i(moneyBackDocument, "<this>");
        QrDocument qrDocument = new QrDocument(moneyBackDocument.getUid(), moneyBackDocument.getTotal(), moneyBackDocument.getHeader().getValue());
        return qrDocument;
    }

    public static final QrDocument toItem(SaleDocument saleDocument) {
        Intrinsics.i(saleDocument, "<this>");
        String uid = saleDocument.getUid();
        BigDecimal total = saleDocument.getTotal();
        String headerValue = saleDocument.getHeader().getValue();
        QrDocument qrDocument = new QrDocument(uid, total, headerValue);
        return qrDocument;
    }

    public static final QrDocument toWithdrawItem(WithdrawDocument withdrawDocument) {
        Intrinsics.i(withdrawDocument, "<this>");
        String uid = withdrawDocument.getUid();
        BigDecimal sum = withdrawDocument.getSum();
        String headerValue = withdrawDocument.getHeader().getValue();
        QrDocument qrDocument = new QrDocument(uid, sum, headerValue);
        return qrDocument;
    }

    public static final QrDocument toZReportItem(ZReportDocument zReportDocument) {
        Intrinsics.i(zReportDocument, "<this>");
        // A Z report carries only its uid; the amount and header value are null.
        QrDocument qrDocument = new QrDocument(zReportDocument.getUid(), null, null);
        return qrDocument;
    }
}
