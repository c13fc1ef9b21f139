/*
 * Declares the money-back flow that the rest of the screen talks to: it shows a cheque, exposes a
 * stack of child screens, relays messages and opens a scanner, and it also receives payment-flow
 * events as a PaymentFlowListener. Each stack entry is a Child, a ScreenFactory whose screen()
 * returns the wrapped component. Child has two final forms, one wrapping a SolvoTec presenter and
 * one wrapping a PaymentFlowComponent. Both compare and hash only by the wrapped component.
 */
package app.moneyback;

import app.cheque2.SolvoTec;
import app.cheque4.Cheque2;
import app.component.base.ScreenFactory;

import com.arkivanov.decompose.value.Value;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import payment2.PaymentFlowComponent;
import payment2.PaymentFlowListener;

import kotlin.Unit;

public interface IMoneyBackFlowComponent extends PaymentFlowListener {

    /**
     * In MoneyBackFlowComponent this pushes a new stack entry for the cheque, so the payment flow
     * ends up on top of the current screen.
     */
    void showCheque(Cheque2 cheque);

    /**
     * Observers read the current and later stacks from this Value, and the active child is the top
     * entry.
     */
    Value<? extends com.arkivanov.decompose.router.stack.ChildStack<?, ? extends Child>> getChildStack();

    void observeMessages(Function1<? super String, Unit> callBack);

    /** Opens the camera scanner over the section; the code it reads goes to onCode. */
    void openScanner(Function1<? super String, Unit> onCode);

    interface Child extends ScreenFactory {
        /** The screen component the child wraps. */
        app.component.base.Screen getComponent();

        /**
         * screen() delegates to getComponent(), so a UI that only knows ScreenFactory renders the
         * wrapped component itself.
         */
        @Override
        default app.component.base.Screen screen() {
            return getComponent();
        }

        /**
         * Wraps the cheque-screen presenter that the root config builds.
         */
        final class MoneyBackChild implements Child {
            private final SolvoTec component;

            public MoneyBackChild(SolvoTec component) {
                // A null component fails here with an exception, so getComponent() and hashCode()
                // can rely on a non-null value.
                Intrinsics.checkNotNullParameter(component, "component");
                this.component = component;
            }

            @Override
            public SolvoTec getComponent() {
                return component;
            }

            /**
             * Two children are equal exactly when their wrapped components are equal, so equality
             * depends on the component's own equals.
             */
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof MoneyBackChild)) return false;
                MoneyBackChild that = (MoneyBackChild) other;
                return Intrinsics.areEqual(component, that.component);
            }

            public int hashCode() {
                return component.hashCode();
            }

            public String toString() {
                return "MoneyBack(component=" + component + ')';
            }
        }

        /**
         * A PaymentFlowChild is built from a ValraVoConfig and carries that cheque's payment
         * flow.
         */
        final class PaymentFlowChild implements Child {
            /**
             * Set once in the constructor, checked non-null, and never replaced.
             */
            private final PaymentFlowComponent component;

            public PaymentFlowChild(PaymentFlowComponent component) {
                Intrinsics.checkNotNullParameter(component, "component");
                this.component = component;
            }

            @Override
            public PaymentFlowComponent getComponent() {
                return component;
            }

            /**
             * Matches MoneyBackChild.equals: a PaymentFlowChild never equals a MoneyBackChild,
             * even when both wrap equal objects.
             */
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof PaymentFlowChild)) return false;
                PaymentFlowChild that = (PaymentFlowChild) other;
                return Intrinsics.areEqual(component, that.component);
            }

            public int hashCode() {
                return component.hashCode();
            }

            public String toString() {
                return "PaymentFlow(component=" + component + ')';
            }
        }

    }

}
