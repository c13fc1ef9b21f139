/*
 * Runs the money-back flow as a Decompose child stack. Navigation commands go into one
 * StackNavigation, the childStack factory turns each Config into a Child through createChild, and
 * the resulting Value is exposed both typed (getChildStack) and widened to ScreenFactory children
 * (getStack). The stack starts at a RootConfig, which is the cheque screen. showCheque pushes a
 * ValraVoConfig that becomes a payment flow for that cheque, submit cuts the stack back to the
 * last RootConfig, and clear navigates to a fresh RootConfig. Messages and scanning requests go to
 * the parent flow. Configs are Parcelable so that the stack entries can be written to and read
 * back from a Parcel.
 */
package app.moneyback;

import android.os.Parcel;
import android.os.Parcelable;

import com.arkivanov.decompose.router.stack.StackNavigation;
import com.arkivanov.decompose.router.stack.StackNavigatorExtKt;

import app.cheque4.Cheque2;
import app.component.base.BaseFlowComponent;
import app.component.base.ObservableLists;
import payment.factory.PaymentFactoryKt;
import app.logging2.StackExtensionsKt;
import app.mainflow.ParentFlow;
import app.printer9.ParcelableValue;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import payment2.PaymentFlowComponent;
import payment2.PaymentFlowComponent2;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import java.util.ListIterator;

public final class MoneyBackFlowComponent extends BaseFlowComponent implements MoneyBackFlow {

    /**
     * Kept only to pass observeMessages and openScanner through to the parent, which the super
     * constructor also receives.
     */
    private final ParentFlow parentFlow;

    /**
     * The single navigation source for childStack, so every push or navigate through
     * getNavigation() reaches createChild.
     */
    private final StackNavigation<Config> stackState;
    private final com.arkivanov.decompose.value.Value<com.arkivanov.decompose.router.stack.ChildStack<Config, Child>> childStack;
    /**
     * The same Value object as childStack, held under a second name that the getters return.
     */
    private final com.arkivanov.decompose.value.Value<com.arkivanov.decompose.router.stack.ChildStack<Config, Child>> childStackFlow;



    public MoneyBackFlowComponent(com.arkivanov.decompose.ComponentContext context, ParentFlow parentFlow) {
        super(context, parentFlow);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parentFlow, "parentFlow");
        this.parentFlow = parentFlow;

        // Must be assigned before childStack is built, because the stack factory subscribes to
        // this navigation source.
        stackState = ObservableLists.create();
        MoneyBackFlowComponent.Config.RootConfig initialConfig = new MoneyBackFlowComponent.Config.RootConfig();
        // Builds the stack on this component's context, starting from initialConfig and using
        // createChild for every config, including the initial root.
        childStack = com.arkivanov.decompose.router.stack.ChildStackFactoryKt.childStack(
                (com.arkivanov.decompose.ComponentContext) this,
                stackState,
                (kotlinx.serialization.KSerializer<Config>) null,
                initialConfig,
                "DefaultChildStack",
                true,
                (config,context1)->createChild(config,context1)
        );
        childStackFlow = childStack;
    }


    /**
     * RootConfig maps to the cheque screen and ValraVoConfig maps to a payment flow for its
     * cheque. Any other Config subtype throws NoWhenBranchMatchedException, so a new config type must be handled here.
     */
    private Child createChild(Config config , com.arkivanov.decompose.ComponentContext appContext){
        Child child;
        if(config instanceof Config.RootConfig){
            // The root child gets a presenter built from this component's identifier, the child's
            // own context and this flow.
            child = new Child.MoneyBackChild(
                    PaymentFactoryKt.createPresenter(getIdentifier(), appContext,this));
        }else{
            if (!(config instanceof Config.ValraVoConfig)) {
                throw new NoWhenBranchMatchedException();
            }
            // The ParcelableValue is unwrapped with getValue() and cast to Cheque2, and the cheque
            // is passed to the payment flow as a MoneyBackPayment input together with this flow.
            PaymentFlowComponent2 paymentFlowComponent2 = new PaymentFlowComponent2(appContext, this, new PaymentFlowComponent.PaymentInput.MoneyBackPayment((Cheque2) ((Config.ValraVoConfig) config).getCheque().getValue()));
            child = new Child.PaymentFlowChild(paymentFlowComponent2);
        }
        return child;
    }


    /**
     * Returns the same StackNavigation that feeds childStack, so navigation done through the base
     * class drives this stack.
     */
    @Override
    protected StackNavigation<Config> getNavigation() {
        return stackState;
    }

    @Override
    public void showCheque(Cheque2 cheque) {
        // A null cheque throws here, before anything is pushed.
        Intrinsics.checkNotNullParameter(cheque, "cheque");
        // Wraps the cheque in a ValraVoConfig so that createChild can build a payment flow for
        // it.
        StackNavigatorExtKt.push(getNavigation(), new Config.ValraVoConfig(new ParcelableValue(cheque, Reflection.getOrCreateKotlinClass(Cheque2.class), false)), () -> Unit.INSTANCE);
    }


    @Override
    public com.arkivanov.decompose.value.Value<com.arkivanov.decompose.router.stack.ChildStack<Config, Child>> getChildStack() {
        return childStackFlow;
    }

    /**
     * The raw cast widens Child to ScreenFactory; this holds because every Child extends
     * ScreenFactory.
     */
    @Override
    public com.arkivanov.decompose.value.Value<com.arkivanov.decompose.router.stack.ChildStack<?, app.component.base.ScreenFactory>> getStack() {
        return (com.arkivanov.decompose.value.Value) childStackFlow;
    }

    @Override
    public void clear() {
        // Replaces the navigation state with a newly created RootConfig and passes no callback.
        StackExtensionsKt.navigateWithCallback(getNavigation(), new Config.RootConfig(), null);
    }

    @Override
    public void submit(Cheque2 cheque) {
        // Only the null check uses the cheque; the stack change does not depend on which cheque
        // was submitted.
        Intrinsics.checkNotNullParameter(cheque, "cheque");
        // Keeps the stack up to and including the last root config.
        getNavigation().navigate(stack -> {
            Intrinsics.checkNotNullParameter(stack, "stack");
            // An empty stack and a stack with no RootConfig give the same kotlin.collections.CollectionsKt.emptyList() result.
            if (stack.isEmpty()) {
                return kotlin.collections.CollectionsKt.emptyList();
            }
            // The iterator starts past the last element and walks backwards until it meets a
            // RootConfig.
            ListIterator<? extends Config> listIterator = stack.listIterator(stack.size());
            while (true) {
                if (!listIterator.hasPrevious()) {
                    return kotlin.collections.CollectionsKt.emptyList();
                }
                if (listIterator.previous() instanceof Config.RootConfig) {
                    break;
                }
            }
            // After previous() returns the RootConfig, nextIndex() is that root's index, so the
            // root is kept. For [Root, Valra(a), Valra(b)], the walk visits b at index 2, then a
            // at 1, then Root at 0, and take(stack, 1) leaves [Root]. For [Root, Valra, Root,
            // Valra], it stops at index 2 and keeps three entries.
            return kotlin.collections.CollectionsKt.take(stack, listIterator.nextIndex() + 1);
        }, (newStack, oldStack)->{
            Intrinsics.checkNotNullParameter(newStack, "newStack");
            Intrinsics.checkNotNullParameter(oldStack, "oldStack");
            newStack.size();
            oldStack.size();
            return Unit.INSTANCE;
         }
         );
    }

    @Override
    public void observeMessages(Function1<? super String, Unit> callBack) {
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        // Delegated unchanged, so messages come from the parent flow's source.
        parentFlow.observeMessages(callBack);
    }

    @Override
    public void openScanner(Function1<? super String, Unit> onCode) {
        // Passed straight to the parent, and onCode receives whatever code the parent's scanner
        // delivers.
        parentFlow.openScanner(onCode);
    }



    /**
     * The no-argument constructor is private, so subclasses reach it through the marker
     * constructor by calling super(null).
     */
    public static abstract class Config implements Parcelable {
        private Config() {
        }

        public Config(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }


        /**
         * Carries no data, and every instance is rebuilt the same way from a parcel.
         */
        public static final class RootConfig extends Config  {

            public static final Parcelable.Creator<RootConfig> CREATOR = new RootConfigCreator();

            public RootConfig(){
                super(null);
            }


            public int describeContents() {
                return 0;
            }

            public void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                // A single int is written so the parcel holds a placeholder. createFromParcel
                // reads that int back and discards it, which keeps reading paired with writing.
                out.writeInt(1);
            }

            public static final class RootConfigCreator implements Creator<RootConfig> {
                public final RootConfig createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return new RootConfig();
                }

                public final RootConfig[] newArray(int i) {
                    return new RootConfig[i];
                }
            }
        }

        /**
         * Carries one cheque inside a ParcelableValue, and equality, hashing and parcelling all go
         * through that wrapper.
         */
        public static final class ValraVoConfig extends Config {

            public static final Parcelable.Creator<ValraVoConfig> CREATOR = new ValraVoConfigCreator();
            private final ParcelableValue<Cheque2> cheque;


            public ValraVoConfig(ParcelableValue<Cheque2> cheque) {
                 super(null);
                Intrinsics.checkNotNullParameter(cheque, "cheque");
                this.cheque = cheque;
            }


            public final ParcelableValue<Cheque2> getCheque() {
                return this.cheque;
            }

            public int describeContents() {
                return 0;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ValraVoConfig)) {
                    return false;
                }
                ValraVoConfig valraVoConfig = (ValraVoConfig) other;
                return Intrinsics.areEqual(this.cheque, valraVoConfig.cheque);
            }

            public int hashCode() {
                return this.cheque.hashCode();
            }

            public String toString() {
                return "PaymentFlow(cheque=" + this.cheque + ')';
            }

            public void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                // The wrapper is written as a nested Parcelable with the caller's flags, and
                // createFromParcel reads it back the same way.
                out.writeParcelable(this.cheque, flags);
            }

            public static final class ValraVoConfigCreator implements Creator<ValraVoConfig> {
                public final ValraVoConfig createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Uses this class's class loader to find the wrapper type, and the raw cast
                    // restores the wrapper without a type check.
                    return new ValraVoConfig((ParcelableValue) parcel.readParcelable(ValraVoConfig.class.getClassLoader()));
                }

                public final ValraVoConfig[] newArray(int i) {
                    return new ValraVoConfig[i];
                }
            }
        }

    }

}
