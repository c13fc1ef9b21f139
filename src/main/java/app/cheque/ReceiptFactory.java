/*
 * Builds a control tape from a list of fiscal documents, with one cheque model per sale,
 * money-back or roll-back document, in input order. createReceipt dispatches on each document's
 * type to a builder. The builder sums the document's payments by kind and copies the header
 * fields, number, date, uid and total into a ChequeModel. The three titles are looked up from
 * string resources once, when the factory is constructed, and reused for every receipt.
 */
package app.cheque;

import app.amounts.DocumentExtKt;
import app.pelvolin.ControlTape;
import app.pelvolin.FiscalItem;
import app.cheque4.SaleDocument;
import app.db.KeyRegistry;
import app.fiscal.moneyback.MoneyBackDocument;
import app.mapping2.GoodsTotalsKt;
import app.mapping2.PaymentItemsKt;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import app.printer9.ResourceUtils;

import java.util.List;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import rollback3.RollBackDocument;

public final class ReceiptFactory {
    private final String saleLabel;
    private final String rollBackLabel;
    private final String moneyBackLabel;

    public ReceiptFactory() {
        // The labels are resolved once here and kept in final fields, so a later resource change
        // does not reach an existing factory.
        this.saleLabel = ResourceUtils.getString(KeyRegistry.INSTANCE.getSaleTitle());
        this.rollBackLabel = ResourceUtils.getString(KeyRegistry.INSTANCE.getRollBackTitle());
        this.moneyBackLabel = ResourceUtils.getString(KeyRegistry.INSTANCE.getMoneyBackTitle());
    }

    /**
     * Results are collected through a Kotlin list builder, which build seals before the emptiness
     * check.
     */
    public final ControlTape createReceipt(List<? extends FiscalItem> documents) {
        Intrinsics.checkNotNullParameter(documents, "documents");
        List builder = CollectionsKt.createListBuilder();

        for (FiscalItem document : documents) {
            // Types other than these three map to null and are skipped rather than rejected.
            ControlTape.ChequeModel receipt = switch (document.getType()) {
                case Sale -> buildSaleReceipt(DocumentExtKt.asSale(document));
                case MoneyBack -> buildMoneyBackReceipt(DocumentExtKt.asMoneyBack(document));
                case RollBack -> buildRollBackReceipt(DocumentExtKt.asRollBack(document));
                default -> null;
            };

            if (receipt != null) {
                builder.add(receipt);
            }
        }

        List list = CollectionsKt.build(builder);

        // An empty input, or one holding only other types, ends here with the localized
        // no-documents message instead of an empty tape.
        if (list.isEmpty()) {
            throw new IllegalStateException(ResourceUtils.getString(KeyRegistry.INSTANCE.getNoDocumentsError()));
        } else {
            return new ControlTape(list);
        }
    }

    private final ControlTape.ChequeModel buildSaleReceipt(SaleDocument document) {
        // Payments are summed by the rule for the document's version, and the triple holds cash,
        // cashless and assets in that order.
        Triple sums = PaymentItemsKt.sumAmountsForVersion(document.getPayments(), document.getDocVersion());
        BigDecimal cash = (BigDecimal) sums.component1();
        BigDecimal cashless = (BigDecimal) sums.component2();
        BigDecimal assets = (BigDecimal) sums.component3();

        // The title is the sale label followed by the cashier in parentheses, and the same pattern
        // is used for the other two kinds.
        return new ControlTape.ChequeModel(
                this.saleLabel + " (" + document.getHeader().getCashier() + ")",
                document.getHeader().getChequeNumber(),
                document.getHeader().getCashier(),
                document.getTotal(),
                cash,
                cashless,
                assets,
                document.getHeader().getDate(),
                document.getUid(),
                document.getDocVersion()
        );
    }

    private final ControlTape.ChequeModel buildRollBackReceipt(RollBackDocument document) {
        // Roll-backs are summed through the goods-totals helper rather than the payment one, still
        // keyed by document version.
        Triple sums = GoodsTotalsKt.sumGoodsAmountsForVersion(document.getPayments(), document.getDocVersion());
        BigDecimal cash = (BigDecimal) sums.component1();
        BigDecimal cashless = (BigDecimal) sums.component2();
        BigDecimal assets = (BigDecimal) sums.component3();

        return new ControlTape.ChequeModel(
                this.rollBackLabel + " (" + document.getHeader().getCashier() + ")",
                document.getHeader().getChequeNumber(),
                document.getHeader().getCashier(),
                document.getTotal(),
                cash,
                cashless,
                assets,
                document.getHeader().getDate(),
                document.getUid(),
                document.getDocVersion()
        );
    }

    private final ControlTape.ChequeModel buildMoneyBackReceipt(MoneyBackDocument document) {
        // This sum ignores the document version, and only cash and cashless are used, so assets
        // are printed as zero.
        Triple sums = PaymentItemsKt.sumAmountsByKind(document.getPayments());
        BigDecimal cash = (BigDecimal) sums.component1();
        BigDecimal cashless = (BigDecimal) sums.component2();

        // The mask 512 leaves the tenth constructor parameter at its default value
        return new ControlTape.ChequeModel(
                this.moneyBackLabel + " (" + document.getHeader().getCashier() + ")",
                document.getHeader().getChequeNumber(),
                document.getHeader().getCashier(),
                document.getTotal(),
                cash,
                cashless,
                BigDecimal.Companion.getZERO(),
                document.getHeader().getDate(),
                document.getUid(),
                null,
                512,
                null
        );
    }
}
