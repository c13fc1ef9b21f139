/*
 * Drives the cheque editing screen. It wires a number pad, a discount input form and a sale-item
 * action panel so that their presses go back to the cart model, and it takes report calls from
 * that model. Each report call either updates observable screen state or forwards to the payment
 * flow or the document session. The cart model and the payment flow are injected, and the other
 * parts are built in the constructor, which also registers back handling and the Save and Bin
 * top-bar actions. Most report methods derive a new SolvoTecModel from the current one. showDone
 * instead sets the boolean value and drops the Bin action.
 */
package app.cheque5;

import ui.alert.AlertDialogController;
import app.calculator.CalculatorActionState;
import app.calculator.CalculatorEquation;
import app.calculator.CalculatorInput;
import app.calculator.Discount;
import app.cart.CartView;
import app.cart.ReportView;
import app.cheque4.Cheque2;
import app.cheque4.ChequeInfo;
import app.cheque4.SaleItem;
import app.component.base.BaseComponent;
import com.arkivanov.decompose.ComponentContext;
import discount.DiscountContract;
import discount.DiscountPresenter;
import app.document3.DocumentPresenter;
import app.domain.Currency;
import app.cheque.edit.DiscountMode;
import app.numpad.NumPadComponentImpl;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.logging2.DisplayModeMapperKt;
import app.logging2.KeyboardKeyMapperKt;
import app.logging2.PriceFormatterKt;
import app.menu2.MenuAction;
import app.cheque.model.SolvoTecModel;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import app.numpad.NumPadConfig;
import app.numpad.NumPadContract;
import payment2.PaymentFlowComponent;
import app.mapping.LineItemUtils;
import app.mapping.PriceFormatting;
import app.session.SessionProvider;
import app.receipt6.ReceiptFormatter;
import app.printer9.ResourceUtils;
import app.sale3.SaleItemPresenter;
import app.flow.SessionFactoryKt;
import com.arkivanov.decompose.value.MutableValue;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.MutableValueExtKt;
import app.db.KeyRegistry;
import toolbar.TopBar;
import java.util.List;
import state.StateFactory;
import state.StateUpdater;

/**
 * Serves both as the screen contract the UI reads and as the ReportView whose show methods push
 * results into screen state or on to other components.
 */
public final class DravaTiaPresenter extends BaseComponent implements DravaTiaView, ReportView {

    /**
     * Payment flow returned by getNavigator2; it receives saved and submitted cheques as well as
     * pop and finishEdit calls.
     */
    private final PaymentFlowComponent checkoutFlow;
    /**
     * Cart model that every user action is forwarded to; getComponentDescriptor returns it.
     */
    private final CartView chequeModel;

    /**
     * Number pad exposed as the item editor; its key presses and reset go to the cart model.
     */
    private final NumPadComponentImpl itemEditor;
    /**
     * Discount form; the only part built with the terminalInput setting.
     */
    private final DiscountPresenter inputForm;
    /**
     * Panel whose four actions call the cart model's item operations.
     */
    private final SaleItemPresenter itemActions;

    /**
     * Document session that showCheque sends cheques to.
     */
    private final DocumentPresenter chequeNavigator;
    /**
     * stateHolder and stateFlow are the same object, so an update through stateHolder is seen by
     * whoever observes getStateFlow.
     */
    private final MutableValue<SolvoTecModel> stateHolder;
    private final MutableValue<SolvoTecModel> stateFlow;
    /**
     * loadingHolder and loadingFlow likewise share one object; it starts false and only showDone
     * sets it true.
     */
    private final MutableValue<Boolean> loadingHolder;
    private final MutableValue<Boolean> loadingFlow;
    /**
     * One formatter instance, reused by every showItems call to build the item rows.
     */
    private final ReceiptFormatter itemFormatter;

    /**
     * Resolved once from resources in the constructor and never reassigned, so getTitle always
     * returns that string.
     */
    private String title22;


    /**
     * terminalInput reaches only the discount form's NumPadConfig. The item editor's config is
     * fixed.
     */
    public DravaTiaPresenter(ComponentContext context, boolean terminalInput, PaymentFlowComponent flow, CartView model) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flow, "flow");
        Intrinsics.checkNotNullParameter(model, "model");
        this.checkoutFlow = flow;
        this.chequeModel = model;
        
        KeyRegistry keys = KeyRegistry.INSTANCE;
        title22 = ResourceUtils.getString(keys.getTitleId());

        NumPadComponentImpl numPad = new NumPadComponentImpl(
                (NumPadContract.NumPadButton it) -> {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Each pad button is mapped to a keyboard key and handed to the cart model, so
                    // the model interprets the input, not the pad.
                    this.getComponentDescriptor().showItem(KeyboardKeyMapperKt.toKeyboardKey(it));
                    return Unit.INSTANCE;
                },
                () -> {
                    // The pad's reset sends a calculator Reset to the same model.
                    this.getComponentDescriptor().showItem(CalculatorInput.Reset.instance);
                    return Unit.INSTANCE;
                },
                null, null, new NumPadConfig(false, false, 2, null), 12, null
        );
        numPad.setTitle(ResourceUtils.getString(keys.getNumPadTitleId()));

        this.itemEditor = numPad;

        NumPadConfig config = new NumPadConfig(
                false,
                terminalInput,
                1,
                null
        );


        this.inputForm = new DiscountPresenter(
                (NumPadContract.NumPadButton it) -> {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The discount form shares the pad's key and reset handling, so both feed the
                    // same input stream of the model.
                    this.getComponentDescriptor().showItem(KeyboardKeyMapperKt.toKeyboardKey(it));
                    return Unit.INSTANCE;
                },
                () -> {
                    this.getComponentDescriptor().showItem(CalculatorInput.Reset.instance);
                    return Unit.INSTANCE;
                },
                config,
                (DiscountContract.DiscountAction it) -> {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Discount-form actions reach the model as display-mode changes, kept apart
                    // from key presses.
                    this.getComponentDescriptor().showItem(DisplayModeMapperKt.toDisplayMode(it));
                    return Unit.INSTANCE;
                }
        );


        // getNavigator2 reads checkoutFlow, so this session can only be created after that field
        // is assigned above.
        this.chequeNavigator = SessionFactoryKt.createSession(SessionProvider.instance, this, getNavigator2());


        // In order, the callbacks finish item editing, remove the item, edit its discount and edit
        // its count on the cart model.
        this.itemActions = new SaleItemPresenter(
                () -> {
                    this.getComponentDescriptor().finishItemEditing();
                    return Unit.INSTANCE;
                },
                () -> {
                    this.getComponentDescriptor().removeItem();
                    return Unit.INSTANCE;
                },
                () -> {
                    this.getComponentDescriptor().editItemDiscount();
                    return Unit.INSTANCE;
                },
                () -> {
                    this.getComponentDescriptor().editItemCount();
                    return Unit.INSTANCE;
                }
        );

        // Initial screen state built only from null and false arguments; later report calls fill
        // it in.
        SolvoTecModel emptyState = new SolvoTecModel(
                null, null, false, null, null, null, false, null, null, 511, null
        );
        
        this.stateHolder = StateFactory.create(emptyState);
        this.stateFlow = stateHolder;

        this.loadingHolder = StateFactory.create(Boolean.FALSE);
        this.loadingFlow = loadingHolder;

        this.itemFormatter = new ReceiptFormatter();

        // Going back pops the model's stack and always counts as handled
        this.showConfirmation(() -> {
            this.getComponentDescriptor().pop();
            return Boolean.TRUE;
        });

        MenuAction save = MenuAction.Save;
        MenuAction bin = MenuAction.Bin;

        // Save asks the model to save the cheque. Bin opens a confirmation first instead of
        // clearing at once.
        List<TopBar.BarAction> actions = CollectionsKt.listOf(
                new TopBar.BarAction(save, () -> {
                    this.getComponentDescriptor().saveCheque();
                    return Unit.INSTANCE;
                }, null, 4, null),
                new TopBar.BarAction(bin, () -> {
                    this.askForClearCheque();
                    return Unit.INSTANCE;
                }, null, 4, null)
        );
        
        this.setItems(actions);
    }

    /**
     * Shows a two-action alert. Its cancel action does nothing, so the cheque is cleared only when
     * the remove action is chosen.
     */
    private void askForClearCheque() {
        AlertDialogController dialog = this.getPrinterManager();
        KeyRegistry keys = KeyRegistry.INSTANCE;
        
        String titleText = ResourceUtils.getString(keys.getAlertTitleId());
        String message = ResourceUtils.getString(keys.getAlertMessageId());
        String clear = ResourceUtils.getString(keys.getRemoveActionTitleId());

        AlertDialogController.AlertAction dismiss = AlertDialogController.AlertAction.Factory.createCancelAction(
                () -> Unit.INSTANCE
        );

        AlertDialogController.AlertAction remove = new AlertDialogController.AlertAction(
                clear,
                null,
                () -> {
                    this.getComponentDescriptor().clearCheque();
                    return Unit.INSTANCE;
                },
                2,
                null
        );

        // The cancel action is passed before the remove action.
        dialog.showActionsAlert(titleText, message, dismiss, remove);
    }

    /**
     * Shared by both discount branches of showFees: it sets the label, loads the current signed
     * discount, then shows the form.
     */
    private void showDiscountInput(String text, Discount.SignedDiscount signedDiscount) {
        this.getInputForm().setText(text);
        this.getInputForm().updateState(signedDiscount);
        this.getInputForm().show();
    }

    @Override
    public void showReceipt(BigDecimal total, Currency currency) {
        Intrinsics.checkNotNullParameter(total, "total");
        Intrinsics.checkNotNullParameter(currency, "currency");
        
        // Derives the next state from the current one, carrying the total formatted in the given
        // currency.
        StateUpdater.update(stateHolder, it -> SolvoTecModel.copy(
                it, null, null, false, null, null, currency.formatAmount(total), false, null, null, 479, null
        ));
    }

    @Override
    public void showChequeDetails(Cheque2 cheque) {
        Intrinsics.checkNotNullParameter(cheque, "cheque");
        // Details go to the payment flow's saveCheque. showChequeList uses submitCheque, and
        // showCheque goes to the document session instead.
        this.getNavigator2().saveCheque(cheque);
    }

    @Override
    public void showDeposit(CalculatorActionState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // The calculator state is applied to the number pad, not to the discount form.
        this.getItemEditor().setState(state);
    }

    @Override
    public void showFees(DiscountMode state) {
        Intrinsics.checkNotNullParameter(state, "state");
        String text;
        Discount.SignedDiscount placer;

        // The cheque-discount and item-discount modes both open the form, with different labels
        // and values. Disabled only clears the number pad. Empty resets the pad and the form,
        // Unknown resets the item actions and the form, and any other mode changes nothing.
        if (state instanceof DiscountMode.ChequeDiscount) {
            text = ResourceUtils.getString(KeyRegistry.INSTANCE.getChequeDiscountId());
            placer = ((DiscountMode.ChequeDiscount) state).getValue();
            this.showDiscountInput(text, placer);
        } else if (Intrinsics.areEqual(state, DiscountMode.Disabled.INSTANCE)) {
            this.getItemEditor().clear();
        } else if (state instanceof DiscountMode.ItemDiscount) {
            text = ResourceUtils.getString(KeyRegistry.INSTANCE.getItemDiscountId());
            placer = ((DiscountMode.ItemDiscount) state).getValue();
            this.showDiscountInput(text, placer);
        } else {
            if (state instanceof DiscountMode.Empty) {
                this.getItemEditor().reset();
                this.getInputForm().reset();
            } else if (Intrinsics.areEqual(state, DiscountMode.Unknown.INSTANCE)) {
                this.getItemActions().reset();
                this.getInputForm().reset();
            }
        }
    }

    @Override
    public void showSaving() {
        // Saving ends by popping the payment flow.
        this.getNavigator2().pop();
    }

    @Override
    public void showInfo(ChequeInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        // Copies the cheque's name and its formatted price into the state.
        StateUpdater.update(stateHolder, it -> SolvoTecModel.copy(
                it, null, null, false, null, null, null, false, info.getName(),
                PriceFormatting.formatPrice(info), 127, null
        ));
    }

    @Override
    public void addItem() {
        // The model's showProgress is called, and no item is added here.
        this.getComponentDescriptor().showProgress();
    }

    @Override
    public void startEdit() {
        // Starting an edit is handed to the model's edit.
        this.getComponentDescriptor().edit();
    }

    @Override
    public void showCheque(Cheque2 cheque) {
        Intrinsics.checkNotNullParameter(cheque, "cheque");
        // The cheque goes to the document session rather than to the payment flow.
        this.getChequeNavigator().sendCheque(cheque);
    }

    @Override
    public void showRollback(CalculatorEquation input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Rollback equations go to the discount form. showTransfer sends equations to the number
        // pad instead.
        this.getInputForm().setEquation(input);
    }

    @Override
    public NumPadComponentImpl getItemEditor() {
        return itemEditor;
    }

    @Override
    public DiscountPresenter getInputForm() {
        return inputForm;
    }

    @Override
    public void showDone() {
        // Sets the boolean value true, then replaces the top bar with Save alone so that Bin is no
        // longer offered.
        StateUpdater.update(loadingHolder, it -> Boolean.TRUE);
        
        MenuAction save = MenuAction.Save;
        List<TopBar.BarAction> actions = CollectionsKt.listOf(
            new TopBar.BarAction(save, () -> {
                this.getComponentDescriptor().saveCheque();
                return Unit.INSTANCE;
            }, null, 4, null)
        );
        
        this.setItems(actions);
    }

    @Override
    protected PaymentFlowComponent getNavigator2() {
        return checkoutFlow;
    }

    @Override
    public void showRetry() {
        // Derives a state with the retry flag set. This is the only copy in this class that passes
        // true for that flag.
        StateUpdater.update(stateHolder, it -> SolvoTecModel.copy(
                it, null, null, false, null, null, null, true, null, null, 447, null
        ));
    }

    @Override
    protected CartView getComponentDescriptor() {
        return chequeModel;
    }

    @Override
    public SaleItemPresenter getItemActions() {
        return itemActions;
    }

    @Override
    public DocumentPresenter getChequeNavigator() {
        return chequeNavigator;
    }

    @Override
    public MutableValue<SolvoTecModel> getStateFlow() {
        return stateFlow;
    }

    @Override
    public void showChequeList(Cheque2 cheque) {
        Intrinsics.checkNotNullParameter(cheque, "cheque");
        // Submitting the cheque goes to the payment flow.
        this.getNavigator2().submitCheque(cheque);
    }

    @Override
    public MutableValue<Boolean> getLoadingFlow() {
        return loadingFlow;
    }

    @Override
    public void updateCheque(Cheque2 cheque) {
        Intrinsics.checkNotNullParameter(cheque, "cheque");
        // The cheque goes to the model's showPayment.
        this.getComponentDescriptor().showPayment(cheque);
    }

    @Override
    public String getTitle() {
        return title22;
    }

    @Override
    public void discardChanges() {
        // Discarding changes empties the cart through the model.
        this.getComponentDescriptor().clearCart();
    }

    @Override
    public void showPrint(app.domain.Discount discount, Currency currency) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        
        // The first element is the amount and the second the total. discount may be null, since
        // only currency is checked.
        Pair<String, String> pair = PriceFormatterKt.formatPriceWithCurrency(discount, currency);
        
        String amount = pair.getFirst();
        String total = pair.getSecond();

        StateUpdater.update(stateHolder, it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            // Example: a discount priced at -5 gives isNegative true, while a null discount or a
            // null price gives false.
            BigDecimal price = discount != null ? discount.getPrice() : null;
            boolean isNegative = price != null && price.isNegative();
            return SolvoTecModel.copy(
                    it, null, null, isNegative, amount, total, null, false, null, null, 483, null
            );
        });
    }

    @Override
    public void showItems(List<SaleItem> items, Currency currency) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(currency, "currency");
        
        StateUpdater.update(this.getStateFlow(), it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            
            // The total is recomputed from the whole list on every call and formatted in the given
            // currency, and the rows come from the shared itemFormatter.
            BigDecimal sumTotal = LineItemUtils.sumTotal(items);
            String formatted = currency.formatAmount(sumTotal);

            return SolvoTecModel.copy(
                    it, itemFormatter.formatItems(items), formatted, false, null, null, null, false, null, null, 508, null
            );
        });
    }

    @Override
    public void showWait() {
        // Waiting is reported to the payment flow as the end of editing.
        this.getNavigator2().finishEdit();
    }

    @Override
    public void showItemDetail(SaleItem item, Currency currency) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(currency, "currency");
        // Loads the item and its currency into the action panel.
        this.getItemActions().setSaleItem(item, currency);
    }

    @Override
    public void showTransfer(CalculatorEquation input) {
        Intrinsics.checkNotNullParameter(input, "input");
        this.getItemEditor().setEquation(input);
    }

    @Override
    public void selectItemAt(int index) {
        // Selecting a row passes its index to the model's showCount.
        this.getComponentDescriptor().showCount(index);
    }
}
