/*
 * Turns incoming request DTOs into Cheque2 values by replaying each line's price, count and
 * discount through the calculator input states inherited from CalculatorPresenter. createItem
 * validates each value's plain text against a newly created input state, stores the states in this
 * presenter's slots and then lets buildItem produce the line; createDiscount does the same for a
 * discount. The three public builders map lines in order, apply an optional cheque-wide discount
 * against the lines' sum, and reject a non-positive total for soft and sale cheques. Because every
 * line overwrites the shared slots, the slots end up holding the last line processed.
 */
package weltetor;

import by.altavia.smartx.domain.exception.ChequeException;
import by.altavia.smartx.services.external.processor.exceptions.ExProcessorException;

import app.raltenex.calc.PlainEditStrategy;
import states.CalculatorState;
import app.calculator.CalculatorActionState;
import app.calculator.CalculatorItem;
import app.calculator.CalculatorPresenter;
import cashier.CashierValidator;
import app.cheque4.ChequeInfo;
import app.cheque4.Cheque2;
import app.cheque4.MetaInfo;
import app.cheque4.MutableCheque;
import app.cheque4.ProductId;
import app.cheque4.SaleItem;
import app.domain.Currency;
import app.domain.Discount;
import dto.DiscountDto;
import network.dto.common.TaxRate;
import app.input.InputState;
import app.input.KeyboardInputState;
import app.input.NumericInputState;
import app.input.ToggledInputState;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.mapping.LineItemUtils;
import mapping.ModelMappingKt;
import com.ionspin.kotlin.bignum.decimal.BigDecimalExtensionsKt;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import app.pelvolin.ExtraPrintable;
import app.dto.request.ChequeRequest;
import app.dto.request.MoneyBackRequestDto;
import app.dto.request.SaleItemRequest;
import app.dto.request.SaleRequest;
import app.db.KeyRegistry.Strings;
import app.printer9.ResourceUtils;
import app.printer9.UuidProvider;

import java.util.ArrayList;

public final class WelteTor extends CalculatorPresenter<CalculatorState> {
    /**
     * Operand slot filled from each line's count; it stays null until the first createItem.
     */
    private NumericInputState itemState;
    /**
     * Discount slot; it is null whenever the last line had no discount.
     */
    private ToggledInputState discountState;
    /**
     * Display slot, replaced by a new state holding each line's price.
     */
    private KeyboardInputState screenState;
    private InputState paymentState;

    public WelteTor() {
        // The WelteTorCallback passed here only null-checks its argument.
        super(WelteTorCallback.instance, new CalculatorActionState(false, false, false, false, false, 0x1F, null), new PlainEditStrategy());
        this.screenState = this.createScreenState();
        // The payment slot starts as the same object as the screen slot; later setScreenState
        // calls replace only the screen slot, so the two differ after the first line.
        this.paymentState = this.getScreenState();
    }

    /**
     * Maps one sale-request line; a null tax rate passes null tax to createItem, and the product
     * id comes from the code type plus the parsed code number.
     */
    private final SaleItem mapSaleLine(SaleRequest.SaleItem line) throws ExProcessorException.DiscountInvalid, ExProcessorException.InvalidCount, ExProcessorException.PriceInvalid {
        BigDecimal price = line.getPrice();
        BigDecimal amount = line.getAmount();
        boolean percent = line.isPercentDiscount();
        BigDecimal discountValue = line.getDiscount();
        TaxRate tax = line.getTaxRate();
        CalculatorItem item = this.createItem(price, amount, percent, discountValue, (tax == null ? null : BigDecimalExtensionsKt.toBigDecimal(tax.getPercent(), null, null)));
        long type = line.getCodeType();
        String code = line.getCodeNumber();
        // A code that is not a whole number, such as "12a", becomes product number 0, while
        // "00123" becomes 123.
        Long codeNumber = StringsKt.toLongOrNull(code);
        return new SaleItem(item, ProductId.Companion.create(type, (codeNumber == null ? 0L : codeNumber)), line.getNameTitle(), null, 8, null);
    }

    /**
     * Validation runs in a fixed order, price then count then discount, so a line with both a bad
     * price and a bad count reports PriceInvalid; the screen state is already replaced before the
     * count is checked.
     */
    private final CalculatorItem createItem(BigDecimal price, BigDecimal count, boolean percent, BigDecimal discount, BigDecimal tax) throws ExProcessorException.DiscountInvalid, ExProcessorException.InvalidCount, ExProcessorException.PriceInvalid {
        KeyboardInputState newScreenState = this.createScreenState();
        // Example: price 12.50 becomes the text "12.50", which must pass the new state's
        // isValidInput before it is stored.
        String priceText = price.toPlainString();
        if(!newScreenState.isValidInput(priceText)) {
            throw ExProcessorException.PriceInvalid.instance;
        }
        newScreenState.setInput(priceText);
        this.setScreenState(newScreenState);
        NumericInputState newState = this.createItemState();
        String countText = count.toPlainString();
        if(!newState.isValidInput(countText)) {
            throw ExProcessorException.InvalidCount.instance;
        }
        newState.setInput(countText);
        this.setItemState(newState);
        this.setDiscountState(this.createDiscount(discount, percent));
        // buildItem is called only after all three slots hold this line's values.
        return this.buildItem(tax);
    }

    /**
     * A null discount yields a null state, meaning no discount; otherwise the sign goes to the
     * negative flag and only the absolute value is validated as text.
     */
    private final ToggledInputState createDiscount(BigDecimal discount, boolean percent) throws ExProcessorException.DiscountInvalid {
        ToggledInputState res;
        if(discount == null) {
            res = null;
        }
        else {
            res = this.createDiscountState();
            // Zero and negatives set the flag: -5 gives negative with input "5", 5 gives positive
            // "5", and 0 gives negative "0".
            res.setNegative(discount.signum() <= 0);
            res.setPercent(percent);
            String discountText = discount.abs().toPlainString();
            if(!res.isValidInput(discountText)) {
                throw ExProcessorException.DiscountInvalid.instance;
            }
            res.setInput(discountText);
        }
        return res;
    }

    @Override  // app.calculator.CalculatorPresenter
    protected void onStateReset() {
    }

    /**
     * Builds a cheque from a soft-cheque request: lines are mapped through mapCheckItem, an
     * optional percent or absolute cheque discount is applied, and the ChequeInfo fields are
     * copied from the request's info block.
     */
    public final Cheque2 buildSoftCheque(ChequeRequest softCheque) throws ChequeException.TotalMustBeGreaterThanZero, ExProcessorException.DiscountInvalid, ExProcessorException.InvalidCount, ExProcessorException.PriceInvalid {
        Intrinsics.checkNotNullParameter(softCheque, "softCheque");
        Iterable items = softCheque.getItems();
        // Presizes to the item count for collections, or to 10 otherwise.
        ArrayList<SaleItem> saleItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for(Object element: items) {
            saleItems.add(this.mapCheckItem(((SaleItemRequest)element)));
        }
        Currency currency = softCheque.getCurrency();
        DiscountDto chequeDiscount = softCheque.getChequeDiscount();
        BigDecimal discountValue = chequeDiscount == null ? null : chequeDiscount.getValue();
        DiscountDto percentSource = softCheque.getChequeDiscount();
        ToggledInputState discountInputState = this.createDiscount(discountValue, (percentSource == null ? false : percentSource.isPercent()));
        // The cheque discount is built against LineItemUtils.sumTotal of the mapped lines, so all
        // lines must be mapped before it.
        Discount discount = discountInputState == null ? null : this.buildDiscount(discountInputState, LineItemUtils.sumTotal(saleItems));
        ChequeInfo info = new ChequeInfo(null, softCheque.getInfo().getUuid(), null, softCheque.getInfo().getName(), softCheque.getInfo().getChequeType(), softCheque.getInfo().getTable(), softCheque.getInfo().getPlace(), 4, null);
        MutableCheque mutableCheque = new MutableCheque(currency, info, null, discount, null, null, softCheque.isNotEditable(), 0x34, null);
        // Lines are added in request order, after the cheque already exists with its discount.
        for(SaleItem saleItem: saleItems) {
            mutableCheque.addItem(saleItem);
        }
        Cheque2 res = mutableCheque.toCheque();
        // A total after discount of zero or below is rejected with TotalMustBeGreaterThanZero
        // rather than returned.
        if(res.getTotalAfterDiscount().signum() <= 0) {
            throw ChequeException.TotalMustBeGreaterThanZero.INSTANCE;
        }
        return res;
    }

    /**
     * Money-back cheque of exactly one line built from the request's own price, amount and
     * discount, with no tax, no cheque discount and no positive-total check; the cashier must pass
     * requireCashier first.
     */
    public final Cheque2 buildMoneyBackCheque(MoneyBackRequestDto moneyBackRequest) throws ExProcessorException.CashierRequired, ExProcessorException.DiscountInvalid, ExProcessorException.InvalidCount, ExProcessorException.PriceInvalid {
        Intrinsics.checkNotNullParameter(moneyBackRequest, "moneyBackRequest");
        // Runs before any item is built, so a missing cashier fails without touching the
        // calculator slots.
        String cashier = CashierValidator.INSTANCE.requireCashier(moneyBackRequest.getCashier());
        CalculatorItem calculatorItem = this.createItem(moneyBackRequest.getPrice(), moneyBackRequest.getAmount(), moneyBackRequest.isPercentDiscount(), moneyBackRequest.getDiscount(), null);
        SaleItem saleItem = new SaleItem(calculatorItem, ProductId.Companion.create(moneyBackRequest.getTypeCode(), moneyBackRequest.getCodeNumber()), moneyBackRequest.getNameTitle(), null, 8, null);
        return new Cheque2(moneyBackRequest.getCurrency(), CollectionsKt.listOf(saleItem), null, null, null, new MetaInfo(cashier, null, null, null, null, moneyBackRequest.getComment(), ExtraPrintable.Companion.create(moneyBackRequest.getPrintPrefix(), moneyBackRequest.getPrintSuffix()), 30, null), false, 88, null);
    }

    /**
     * Sale cheque: the cashier is checked first and lines are mapped through mapSaleLine. The
     * cheque gets a new uid, the payment title as its name and type Postponed, a cheque discount
     * from the request's flat fields, and shop details carried in MetaInfo.
     */
    public final Cheque2 buildSaleCheque(SaleRequest saleRequest) throws ChequeException.TotalMustBeGreaterThanZero, ExProcessorException.CashierRequired, ExProcessorException.DiscountInvalid, ExProcessorException.InvalidCount, ExProcessorException.PriceInvalid {
        Intrinsics.checkNotNullParameter(saleRequest, "saleRequest");
        String cashier = CashierValidator.INSTANCE.requireCashier(saleRequest.getCashier());
        Iterable items = saleRequest.getItemList();
        ArrayList<SaleItem> saleItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for(Object element: items) {
            saleItems.add(this.mapSaleLine(((SaleRequest.SaleItem)element)));
        }
        // Each call generates a new uid, so two identical requests yield cheques with different
        // uids.
        String uid = UuidProvider.INSTANCE.generate();
        ChequeInfo.Type type = ChequeInfo.Type.Postponed;
        String paymentTitle = ResourceUtils.getString(Strings.INSTANCE.paymentTitle());
        ChequeInfo info = new ChequeInfo(null, uid, null, paymentTitle, type, null, null, 100, null);
        ToggledInputState discountInputState = this.createDiscount(saleRequest.getChequeDiscount(), saleRequest.isPercentDiscount());
        Discount discount = discountInputState == null ? null : this.buildDiscount(discountInputState, LineItemUtils.sumTotal(saleItems));
        MutableCheque mutableCheque = new MutableCheque(saleRequest.getCurrency(), info, null, discount, null, new MetaInfo(cashier, saleRequest.getAddress(), saleRequest.getPhoneNumber(), saleRequest.getTradePointName(), saleRequest.getAdvertisingText(), saleRequest.getComment(), ExtraPrintable.Companion.create(saleRequest.getPrintPrefix(), saleRequest.getPrintSuffix())), false, 0x54, null);
        for(SaleItem saleItem: saleItems) {
            mutableCheque.addItem(saleItem);
        }
        Cheque2 res = mutableCheque.toCheque();
        if(res.getTotalAfterDiscount().signum() <= 0) {
            throw ChequeException.TotalMustBeGreaterThanZero.INSTANCE;
        }
        return res;
    }

    @Override  // app.calculator.CalculatorPresenter
    protected CalculatorState.Display createViewState() {
        return new CalculatorState.Display(this.getDisplayValue());
    }

    @Override  // app.calculator.CalculatorPresenter
    protected void onStateChanged() {
    }

    @Override  // app.calculator.CalculatorPresenter
    protected NumericInputState getItemState() {
        return this.itemState;
    }

    @Override  // app.calculator.CalculatorPresenter
    protected ToggledInputState getDiscountState() {
        return this.discountState;
    }

    @Override  // app.calculator.CalculatorPresenter
    protected InputState getPaymentState() {
        return this.paymentState;
    }

    private final SaleItem mapCheckItem(SaleItemRequest requestItem) throws ExProcessorException.DiscountInvalid, ExProcessorException.InvalidCount, ExProcessorException.PriceInvalid {
        BigDecimal price = requestItem.getPrice();
        BigDecimal amount = requestItem.getQuantity();
        DiscountDto discount = requestItem.getDiscount();
        boolean isPercent = discount == null ? false : discount.isPercent();
        DiscountDto discount1 = requestItem.getDiscount();
        BigDecimal discountValue = discount1 == null ? null : discount1.getValue();
        TaxRate tax = requestItem.getTaxRate();
        return new SaleItem(this.createItem(price, amount, isPercent, discountValue, (tax == null ? null : BigDecimalExtensionsKt.toBigDecimal(tax.getPercent(), null, null))), ModelMappingKt.fromDto(requestItem.getCode()), requestItem.getName(), null, 8, null);
    }

    protected void setScreenState(KeyboardInputState newScreenState) {
        // Rejects null, unlike the item and discount setters, which accept null.
        Intrinsics.checkNotNullParameter(newScreenState, "<set-?>");
        this.screenState = newScreenState;
    }

    @Override  // app.calculator.CalculatorPresenter
    protected KeyboardInputState getScreenState() {
        return this.screenState;
    }

    @Override  // app.calculator.CalculatorPresenter
    protected void setPaymentState(InputState newPaymentState) {
        Intrinsics.checkNotNullParameter(newPaymentState, "<set-?>");
        this.paymentState = newPaymentState;
    }

    @Override  // app.calculator.CalculatorPresenter
    protected void setItemState(NumericInputState newState) {
        this.itemState = newState;
    }

    @Override  // app.calculator.CalculatorPresenter
    protected void setDiscountState(ToggledInputState newState) {
        this.discountState = newState;
    }

    // The presenter's own slots and hooks are the states and hooks above.
    @Override  // app.calculator.CalculatorPresenter
    protected InputState getInput() {
        return this.getPaymentState();
    }

    @Override  // app.calculator.CalculatorPresenter
    protected KeyboardInputState getDisplay() {
        return this.getScreenState();
    }

    @Override  // app.calculator.CalculatorPresenter
    protected NumericInputState getOperand() {
        return this.getItemState();
    }

    @Override  // app.calculator.CalculatorPresenter
    protected ToggledInputState getOperation() {
        return this.getDiscountState();
    }

    @Override  // app.calculator.CalculatorPresenter
    protected CalculatorState currentOutput() {
        return this.createViewState();
    }

    @Override  // app.calculator.CalculatorPresenter
    protected void onClear() {
        // Clearing and calculating both end in empty hooks here, so they change no extra state.
        this.onStateReset();
    }

    @Override  // app.calculator.CalculatorPresenter
    protected void renderInput(InputState input) {
        // Rendering writes back into the slots that getInput, getOperation and getOperand read,
        // which closes the loop with the base class.
        this.setPaymentState(input);
    }

    @Override  // app.calculator.CalculatorPresenter
    protected void renderOperation(ToggledInputState operation) {
        this.setDiscountState(operation);
    }

    @Override  // app.calculator.CalculatorPresenter
    protected void renderResult(NumericInputState operand) {
        this.setItemState(operand);
    }

    @Override  // app.calculator.CalculatorPresenter
    protected void onCalculate() {
        this.onStateChanged();
    }
}
