/*
 * Turns fiscal items into DocumentModel rows. toDto picks a builder by the item's type. Each
 * builder fills in a payment type, the header number, the header date formatted by DateFormats,
 * and the amount formatted to two decimals in the header's currency. Z reports give no row, and
 * toDtoList leaves them out.
 */
package app.receipt3;

import app.amounts.DocumentExtKt;
import app.pelvolin.FiscalItem;
import app.cheque.model.DocumentModel;
import app.cheque.model.PaymentType;
import app.cheque4.SaleDocument;
import app.fiscal.moneyback.MoneyBackDocument;
import app.logging2.DecimalKt;
import app.printer9.DateFormats;
import deposit.DepositDocument;
import fiscal.withdraw.WithdrawDocument;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import payment.PaymentType2;
import rollback3.RollBackDocument;

public final class ReceiptMapper {
    private final DocumentModel depositToDto(DepositDocument deposit) {
        return new DocumentModel(PaymentType.Deposit, deposit.getHeader().getNumber(), DateFormats.format(deposit.getHeader().getDate()), deposit.getHeader().getCurrency().format(DecimalKt.formatTwoDecimals(deposit.getSum())), false);
    }

    private final DocumentModel moneyBackToDto(MoneyBackDocument document) {
        return new DocumentModel(PaymentType.MoneyBack, document.getHeader().getNumber(), DateFormats.format(document.getHeader().getDate()), document.getHeader().getCurrency().format(DecimalKt.formatTwoDecimals(document.getTotal())), false);
    }

    private final DocumentModel rollBackToDto(RollBackDocument document) {
        return new DocumentModel(PaymentType.RollBack, document.getHeader().getNumber(), DateFormats.format(document.getHeader().getDate()), document.getHeader().getCurrency().format(DecimalKt.formatTwoDecimals(document.getTotal())), false);
    }

    private final DocumentModel saleToDto(SaleDocument sale) {
        // Only sales map their own payment type and carry their rollback flag. The other builders
        // use a fixed type and false.
        return new DocumentModel(toPaymentType(sale.getPaymentType()), sale.getHeader().getNumber(), DateFormats.format(sale.getHeader().getDate()), sale.getHeader().getCurrency().format(DecimalKt.formatTwoDecimals(sale.getTotal())), sale.isRollBack());
    }

    private final DocumentModel withdrawToDto(WithdrawDocument withdraw) {
        return new DocumentModel(PaymentType.Withdraw, withdraw.getHeader().getNumber(), DateFormats.format(withdraw.getHeader().getDate()), withdraw.getHeader().getCurrency().format(DecimalKt.formatTwoDecimals(withdraw.getSum())), false);
    }

    private final PaymentType toPaymentType(PaymentType2 paymentType) {
        // Cashless, QR and Other all map to Cashless, so the row cannot tell them apart. Cash and
        // Mixed keep their own types.
        switch (paymentType) {
            case Cash:
                return PaymentType.Cash;
            case Cashless:
            case QR:
            case Other:
                return PaymentType.Cashless;
            case Mixed:
                return PaymentType.Mixed;
            default:
                // Reached for any PaymentType2 value not listed above.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Keeps input order and skips null results. Example: [Sale, ZReport, Deposit] yields two
     * models, and an empty list yields an empty one.
     */
    public final List<DocumentModel> toDtoList(List<? extends FiscalItem> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        ArrayList dest = new ArrayList();
        Iterator it = from.iterator();
        while (it.hasNext()) {
            DocumentModel dto = toDto((FiscalItem) it.next());
            if (dto != null) {
                dest.add(dto);
            }
        }
        return dest;
    }

    public final DocumentModel toDto(FiscalItem from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Each branch casts the item with the matching DocumentExtKt helper; Deposit goes through
        // asInvoice and Withdraw through asCashOperation.
        switch (from.getType()) {
            case Sale:
                return saleToDto(DocumentExtKt.asSale(from));
            case Deposit:
                return depositToDto(DocumentExtKt.asInvoice(from));
            case Withdraw:
                return withdrawToDto(DocumentExtKt.asCashOperation(from));
            case RollBack:
                return rollBackToDto(DocumentExtKt.asRollBack(from));
            case MoneyBack:
                return moneyBackToDto(DocumentExtKt.asMoneyBack(from));
            case ZReport:
                // Z reports have no row, so callers of toDto must handle null.
                return null;
            default:
                // Reached for any type value not listed above.
                throw new NoWhenBranchMatchedException();
        }
    }
}
