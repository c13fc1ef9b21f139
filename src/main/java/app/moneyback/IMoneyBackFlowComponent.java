package app.moneyback;

import app.cheque2.SolvoTec;
import app.cheque4.Cheque2;
import app.component.base.ScreenFactory;

import bo.e_2;

import e20.l_2;

import f20.s_2;

import payment2.PaymentFlowComponent;
import payment2.PaymentFlowListener;

import r10.h0_2;

/**
 * Hosts a money-back flow whose stack holds either the cheque screen or a payment flow.
 */
public interface IMoneyBackFlowComponent extends PaymentFlowListener {

    void showCheque(Cheque2 cheque);

    @Override
    e_2<ao.a_2<?, Child>> getChildStack();

    void observeMessages(l_2<? super String, h0_2> callBack);

    /**
     * Each child wraps exactly one screen component. Equality and hash depend only on that
     * component, so two wrappers of the same component are interchangeable.
     */
    interface Child extends ScreenFactory {
        final class MoneyBackChild implements Child {
            private final SolvoTec component;

            public MoneyBackChild(SolvoTec component) {
                s_2.i(component, "component");
                this.component = component;
            }

            @Override
            public SolvoTec getComponent() {
                return component;
            }

            public boolean equals(Object other) {
                if (this == other) return true;
                // Different Child types never compare equal, even when their components match.
                if (!(other instanceof MoneyBackChild)) return false;
                MoneyBackChild that = (MoneyBackChild) other;
                return s_2.d(component, that.component);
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
            private final PaymentFlowComponent component;

            public PaymentFlowChild(PaymentFlowComponent component) {
                s_2.i(component, "component");
                this.component = component;
            }

            @Override
            public PaymentFlowComponent getComponent() {
                return component;
            }

            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof PaymentFlowChild)) return false;
                PaymentFlowChild that = (PaymentFlowChild) other;
                return s_2.d(component, that.component);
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
