/*
 * Drives a catalog cart screen by holding one CartState value and filling it from two callbacks:
 * one gives the receipt's cash entries and one gives a finished money-back document.
 * showReceiptItems replaces only the cash list and showPaymentResult replaces only the catalog
 * item, both through copyWithDefaults, so the two can arrive in either order without erasing each
 * other. The title and subtitle are read from resources once, at construction. Navigation calls go
 * to the flow passed in, and presenter calls go to the receipt view passed in.
 */
package app.catalog;

import app.cheque.model.CatalogItem;
import app.db.KeyRegistry;
import app.domain.CashInBox;
import app.domain.Tax;
import app.dialog.PaymentView;
import app.fiscal.moneyback.MoneyBackDocument;
import app.fiscal2.ZenroVioComponent;
import app.filter.ZenroVioFlowComponent2;
import app.component.base.NavigationStack;
import app.cheque4.CatalogInfo;
import app.cheque4.SaleItem;
import app.calculator.CalculatorItem;
import app.mapper.PaymentMapper;
import app.mapping.BarcodeChecks;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import app.moneyback.result.PrinterView;
import app.moneyback.result.ReceiptView;
import app.printer9.ResourceUtils;
import com.arkivanov.decompose.ComponentContext;
import kotlin.collections.CollectionsKt;
import com.arkivanov.decompose.value.MutableValue;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.MutableValueExtKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import state.StateUpdater;

public final class CatalogCartViewModel extends ZenroVioComponent implements CatalogCartView, PrinterView {
    private final ReceiptView model;
    private final ZenroVioFlowComponent2 flow;
    /**
     * cartState and cartStateFlow hold the same MutableValue, so updates made through one are seen
     * by subscribers of getState.
     */
    private final MutableValue<CartState> cartState;
    private final MutableValue<CartState> cartStateFlow;
    private final String subtitle;
    private final String headerTitle;

    public CatalogCartViewModel(ComponentContext context, ZenroVioFlowComponent2 flow, ReceiptView model) {
        super(context);
        this.flow = flow;
        this.model = model;
        // Starts with a blank catalog item and an empty cash list until a callback fills them.
        MutableValue<CartState> stateFactory = MutableValueBuilderKt.MutableValue(new CartState(new CatalogItem(0L, null, null, null, null, null, null, 127, null), CollectionsKt.emptyList()));
        this.cartState = stateFactory;
        this.cartStateFlow = stateFactory;
        KeyRegistry keys = KeyRegistry.INSTANCE;
        this.subtitle = ResourceUtils.getString(keys.cartSubtitle());
        this.headerTitle = ResourceUtils.getString(keys.cartHeaderTitle());
    }

    @Override
    protected ZenroVioFlowComponent2 getView() {
        return flow;
    }

    @Override
    public NavigationStack getNavigator() {
        return getView();
    }

    @Override
    public PaymentView getPresenter() {
        return getComponentDescriptor();
    }

    @Override
    protected ReceiptView getComponentDescriptor() {
        return model;
    }

    @Override
    public String getTitle3() {
        return headerTitle;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public MutableValue<CartState> getState() {
        return cartStateFlow;
    }

    @Override
    public void showReceiptItems(List<CashInBox> cashInBox) {
        StateUpdater.update(cartState, it -> {
            Iterable iterable = cashInBox;
            // Sizes the list to the input size, or to 10 when the input is not a Collection, then
            // maps each entry through PaymentMapper.toModel in order.
            ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator<CashInBox> iterator = iterable.iterator();
            while (iterator.hasNext()) {
                list.add(PaymentMapper.toModel((CashInBox) iterator.next()));
            }
            return CartState.copyWithDefaults(it, null, list, 1, null);
        });
    }

    @Override
    public void showPaymentResult(MoneyBackDocument document) {
        StateUpdater.update(cartState, it -> {
            // Every field of the new item comes from the document's first sale item, and
            // CollectionsKt.first throws NoSuchElementException if the items list is empty.
            String name2 = ((SaleItem) CollectionsKt.first(document.getItems())).getName();
            if (name2 == null) {
                name2 = ResourceUtils.getString(KeyRegistry.INSTANCE.defaultItemName());
            }
            String itemName = name2;

            long itemCode = ((SaleItem) CollectionsKt.first(document.getItems())).getProductId().getCode();
            // The code is formatted with the product code template when BarcodeChecks.check
            // accepts the product id; otherwise it is the plain number, so code 4601 gives "4601".
            String articleNumber = BarcodeChecks.check(((SaleItem) CollectionsKt.first(document.getItems())).getProductId()) ? ResourceUtils.getString(KeyRegistry.INSTANCE.productCodeTemplate(), Long.valueOf(itemCode)) : String.valueOf(itemCode);

            CatalogInfo catalogInfo = ((SaleItem) CollectionsKt.first(document.getItems())).getCatalogInfo();
            List<String> labels;
            // Brand is the first label of the catalog info, or null when the info, its labels or a
            // first label is missing.
            String brand = (catalogInfo == null || (labels = catalogInfo.getLabels()) == null) ? null : (String) CollectionsKt.firstOrNull(labels);

            String totalText = "+" + document.getHeader().getCurrency().format(document.getTotal());
            SaleItem saleItem = (SaleItem) CollectionsKt.firstOrNull(document.getItems());
            CalculatorItem calculatorItem = saleItem != null ? saleItem.getCalculatorItem() : null;
            Tax tax = calculatorItem != null ? calculatorItem.getTax() : null;
            BigDecimal amount = tax != null ? tax.getAmount() : null;
            // A zero amount is left out.
            if (amount != null && amount.isZero()) {
                amount = null;
            }

            String argument = amount != null ? ResourceUtils.getString(KeyRegistry.INSTANCE.taxTemplate(), app.logging2.DecimalKt.formatTwoDecimals(amount)) : null;

            // Mask 2 keeps the current cash list, so the null list argument is ignored and only
            // the catalog item is replaced.
            return CartState.copyWithDefaults(it, new CatalogItem(0L, itemName, articleNumber, totalText, argument, brand, null, 64, null), null, 2, null);
        });
    }

}
