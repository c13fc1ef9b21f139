/*
 * Connects a calculator-style product entry screen to a PaymentListener and a CashierView. Numpad
 * presses and the onInput, onCurrency and onNamedEvent callbacks flow out to the model. Incoming
 * updates are split: onStatusChanged and onRequestSent update the equation editor,
 * onSessionStarted updates the numpad, and onMessageReceived, onRequestFailed and part of
 * onRequestSent go to the delegate. The editor and the numpad are created once in the constructor
 * and returned by the getters, so the screen always sees the same two objects.
 */
package pos.product;

import app.calculator.CalculatorActionState;
import app.calculator.CalculatorEquation;
import app.calculator.CalculatorInput;
import app.calculator.Discount;
import app.callbacks.PaymentEventListener;
import app.callbacks.PaymentListener;
import app.cashier.CashierView;
import app.cheque4.SaleItem;
import app.cheque4.ProductId;
import app.component.base.BaseComponent;
import app.db.KeyRegistry;
import app.domain.Currency;
import app.editor.EquationEditorViewModel;
import app.logging2.KeyboardKeyMapperKt;
import app.numpad.NumPadConfig;
import app.numpad.NumPadContract;
import app.numpad.NumPadPresenter;
import app.printer9.ResourceUtils;
import com.arkivanov.decompose.ComponentContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.lang.ref.WeakReference;
import kotlin.Unit;

public final class ProductPresenter extends BaseComponent implements ProductView, PaymentEventListener {
    private final CashierView delegate;
    private final PaymentListener model;
    private final NumPadPresenter actionController;
    private final EquationEditorViewModel inputController;

    public ProductPresenter(ComponentContext context, boolean terminalInput, PaymentListener model, CashierView delegate) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.model = model;
        this.delegate = delegate;
        // The editor starts with the editorTitle string, which onRequestSent restores for
        // Discount.Unset.
        this.inputController = new EquationEditorViewModel(ResourceUtils.getString(KeyRegistry.INSTANCE.editorTitle()));
        // The numpad starts with no buttons. Each press is mapped to a keyboard key and sent to
        // the model's onPayRequest, the same entry point onInput uses, and terminalInput only
        // feeds NumPadConfig.
        this.actionController = new NumPadPresenter(kotlin.collections.CollectionsKt.emptyList(), null, new NumPadConfig(false, terminalInput, 1, null), new Function1() {
            @Override
            public Object invoke(Object o) {
                NumPadContract.NumPadButton it = (NumPadContract.NumPadButton) o;
                Intrinsics.checkNotNullParameter(it, "it");
                ProductPresenter.this.getComponentDescriptor().onPayRequest(KeyboardKeyMapperKt.toKeyboardKey(it));
                return Unit.INSTANCE;
            }
        }, 2, null);
    }

    @Override
    protected PaymentListener getComponentDescriptor() {
        return this.model;
    }

    @Override
    public void onClear() {
        // Clearing is handled by the shared ModeHandler default through ProductView.ViewDefaults,
        // not by this class.
        ProductView.ViewDefaults.attach(this);
    }

    @Override
    public void onCurrency(Currency currency) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        getComponentDescriptor().onError(currency);
    }

    @Override
    public void onInput(CalculatorInput input) {
        Intrinsics.checkNotNullParameter(input, "input");
        getComponentDescriptor().onPayRequest(input);
    }

    @Override
    public void onMessageReceived(CalculatorEquation input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Received equations go to the delegate, whereas status updates through onStatusChanged go
        // to the editor.
        this.delegate.showItem(input);
    }

    @Override
    public void onNamedEvent(String actionId, ProductId productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        // The dialog result may arrive later, so the callback holds a weak reference and drops the
        // result if the presenter has been released.
        final WeakReference<ProductPresenter> weakReference = new WeakReference<>(this);
        this.delegate.showDialog(actionId, productId, new Function2() {
            @Override
            public Object invoke(Object first, Object second) {
                invoke((String) first, (ProductId) second);
                return Unit.INSTANCE;
            }

            // output is not null-checked and may reach setProduct as null; newProductId must be
            // non-null.
            public void invoke(String output, ProductId newProductId) {
                Intrinsics.checkNotNullParameter(newProductId, "newProductId");
                ProductPresenter presenter = weakReference.get();
                if (presenter != null) {
                    PaymentListener componentDescriptor = presenter.getComponentDescriptor();
                    if (componentDescriptor != null) {
                        componentDescriptor.setProduct(output, newProductId);
                    }
                }
            }
        });
    }

    @Override
    public void onRequestFailed(SaleItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.delegate.showCurrency(item);
    }

    @Override
    public void onRequestSent(Discount state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Each Discount state is handled separately, and a state that is none of None, Unset or
        // SignedDiscount changes nothing.
        if (Intrinsics.areEqual(state, Discount.None.INSTANCE)) {
            getInputController().setTitle(ResourceUtils.getString(KeyRegistry.INSTANCE.noneStateTitle()));
        } else if (Intrinsics.areEqual(state, Discount.Unset.INSTANCE)) {
            getInputController().setTitle(ResourceUtils.getString(KeyRegistry.INSTANCE.editorTitle()));
            // Unset also clears the delegate's input, in addition to restoring the starting title.
            this.delegate.clearInput();
        } else if (state instanceof Discount.SignedDiscount) {
            // The receipt is shown before the progress indicator is hidden.
            this.delegate.showReceipt((Discount.SignedDiscount) state);
            this.delegate.hideProgress();
        }
    }

    @Override
    public void onSessionStarted(CalculatorActionState actionState) {
        Intrinsics.checkNotNullParameter(actionState, "actionState");
        // The model's action state is applied to the numpad, which starts with an empty button
        // list.
        getActionController().applyActionState(actionState);
    }

    @Override
    public void onStatusChanged(CalculatorEquation input) {
        Intrinsics.checkNotNullParameter(input, "input");
        getInputController().setInput(input);
    }

    @Override
    public NumPadPresenter getActionController() {
        return this.actionController;
    }

    @Override
    public EquationEditorViewModel getInputController() {
        return this.inputController;
    }
}
