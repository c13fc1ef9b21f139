package app.paymentmethod2;

import app.component.base.NavigationStack;
import app.component.base.Screen;
import app.component.base.ScreenFactory;
import app.payment.methods.PaymentMethodsComponent;
import app.scanner.ScannerView;
import com.arkivanov.decompose.router.stack.ChildStack;
import com.arkivanov.decompose.value.Value;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The payment-method flow as its parent and its screen see it: a navigation stack whose children
 * are the method list and the QR/bar-code scanner that fills in a method's details.
 */
public interface FlowSource extends NavigationStack {

    /** The flow's own stack: the method list, with the scanner pushed over it. */
    Value<? extends ChildStack<?, ? extends PaymentMethodFlowChild>> getChildStackOutput();

    /** Opens the scanner; the code it reads goes to onResult. */
    void setResultHandler(Function1<? super String, Unit> onResult);

    abstract class PaymentMethodFlowChild implements ScreenFactory {
        private PaymentMethodFlowChild() {
        }

        /** The list of payment methods to choose and arrange. */
        public static final class PaymentMethod extends PaymentMethodFlowChild {
            private final PaymentMethodsComponent component;

            public PaymentMethod(PaymentMethodsComponent component) {
                this.component = component;
            }

            public PaymentMethodsComponent getComponent() {
                return component;
            }

            @Override
            public Screen screen() {
                return component;
            }
        }

        /** The scanner that reads a method's code. */
        public static final class ScanBarCode extends PaymentMethodFlowChild {
            private final ScannerView component;

            public ScanBarCode(ScannerView component) {
                this.component = component;
            }

            public ScannerView getComponent() {
                return component;
            }

            @Override
            public Screen screen() {
                return component;
            }
        }
    }
}
