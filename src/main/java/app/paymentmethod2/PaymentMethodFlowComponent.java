/*
 * Runs a two-screen navigation flow on a child stack that this component drives through its own
 * StackNavigation. The stack starts at MethodListConfig, and the factory lambda maps each config
 * to a child through createChild. setResultHandler stores the callback and then pushes
 * MethodDetailsConfig, and the details child receives whatever handler the field holds when it is
 * created. The same stack Value is exposed twice: with its full type through getChildStackOutput,
 * and widened to ScreenFactory children through getStack.
 */
package app.paymentmethod2;

import android.os.Parcel;
import android.os.Parcelable;

import app.component.base.BaseFlowComponent;
import app.component.base.NavigationStack;
import app.component.base.ObservableLists;
import app.flow2.FlowBridgeKt;
import app.scanner2.ScannerFactoryKt;
import com.arkivanov.decompose.router.stack.ChildStack;
import com.arkivanov.decompose.router.stack.ChildStackFactoryKt;
import com.arkivanov.decompose.router.stack.StackNavigatorExtKt;
import kotlinx.serialization.KSerializer;
import app.component.base.ScreenFactory;
import com.arkivanov.decompose.router.stack.StackNavigation;
import com.arkivanov.decompose.value.Value;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.arkivanov.decompose.ComponentContext;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class PaymentMethodFlowComponent extends BaseFlowComponent implements FlowSource {

    /**
     * Read only when a details child is built. Java passes the current reference, so reassigning
     * this field later does not change the handler an existing child already received.
     */
    private Function1<? super String, Unit> resultHandler = IgnoreResult.INSTANCE;
    /**
     * Returned by getNavigation, so every push made through getNavigation reaches the stack built
     * in the constructor.
     */
    private final StackNavigation<PaymentMethodFlowConfig> stackSource;
    private final Value<ChildStack<PaymentMethodFlowConfig, PaymentMethodFlowChild>> childStack;
    private final Value<ChildStack<PaymentMethodFlowConfig, PaymentMethodFlowChild>> childStackOutput;

    public PaymentMethodFlowComponent(ComponentContext context, NavigationStack parentFlow) {
        super(context, parentFlow);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parentFlow, "parentFlow");
        // Must be assigned before getNavigation is called on the next line, because getNavigation
        // returns this field and would otherwise give null to childStack.
        this.stackSource = ObservableLists.create();
        StackNavigation<PaymentMethodFlowConfig> cs = this.getNavigation();
        PaymentMethodFlowConfig.MethodListConfig listConfig = PaymentMethodFlowConfig.MethodListConfig.INSTANCE;
        // The initial configuration is MethodListConfig, so the root child is the list child. Each
        // config the stack needs is turned into a child by the lambda, which goes through the
        // static createChild.
        this.childStack = ChildStackFactoryKt.childStack(
                (ComponentContext) this,
                cs,
                (KSerializer<PaymentMethodFlowConfig>) null,
                listConfig,
                "DefaultChildStack",
                true,
                (config, childContext) -> createChild(this, config, childContext)
        );
        // Both getters return this same Value instance; no copy or second stack exists.
        this.childStackOutput = this.childStack;
    }

    // Static entry point used by the child factory to reach the private createChild.
    public static final PaymentMethodFlowChild createChild(PaymentMethodFlowComponent component, PaymentMethodFlowConfig config, ComponentContext context) {

        // Delegates to the private overload, which does the actual config-to-child mapping.
        return component.createChild(config, context);
    }

    /**
     * Builds a new child for each call, using the child context it is given. For example,
     * MethodDetailsConfig.INSTANCE gives a ScanBarCode child made by the scanner factory from the
     * identifier, that context, this component and the current resultHandler.
     */
    private final PaymentMethodFlowChild createChild(PaymentMethodFlowConfig config, ComponentContext context) {
        PaymentMethodFlowChild child;
        // The configs do not override equals, so this test is an identity check. It still matches
        // configs restored from a Parcel, because both creators return the singleton INSTANCE.
        if (Intrinsics.areEqual(config, PaymentMethodFlowConfig.MethodListConfig.INSTANCE)) {
            child = new PaymentMethodFlowChild.PaymentMethod(FlowBridgeKt.createBridge(this.getIdentifier(), context, this));
        } else if (Intrinsics.areEqual(config, PaymentMethodFlowConfig.MethodDetailsConfig.INSTANCE)) {
            child = new PaymentMethodFlowChild.ScanBarCode(ScannerFactoryKt.create(this.getIdentifier(), context, this, this.resultHandler));
        } else {
            // Neither branch matches when a config is neither singleton. Both config constructors
            // are private, so the only config values that exist are the two singletons.
            throw new NoWhenBranchMatchedException();
        }

        return child;
    }

    @Override
    protected StackNavigation<PaymentMethodFlowConfig> getNavigation() {
        return this.stackSource;
    }

    @Override
    public void setResultHandler(Function1<? super String, Unit> onResult) {
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        this.resultHandler = onResult;
        // Navigate to the details screen with the default completion callback.
        StackNavigatorExtKt.push(this.getNavigation(), PaymentMethodFlowConfig.MethodDetailsConfig.INSTANCE, () -> Unit.INSTANCE);
    }

    @Override
    public Value<ChildStack<PaymentMethodFlowConfig, PaymentMethodFlowChild>> getChildStackOutput() {
        return this.childStackOutput;
    }

    @Override
    public Value<ChildStack<?, ScreenFactory>> getStack() {
        // The raw cast only re-types the same Value; no conversion or copy happens, and the
        // element type is not checked at run time.
        return (Value) this.childStackOutput;
    }

    /**
     * The private constructor limits subclasses to the nested classes, which leaves exactly two
     * config singletons.
     */
    public abstract static class PaymentMethodFlowConfig implements Parcelable {
        private PaymentMethodFlowConfig() {
        }

        public static final class MethodDetailsConfig extends PaymentMethodFlowConfig {
            public static final MethodDetailsConfig INSTANCE = new MethodDetailsConfig();
            public static final Creator<MethodDetailsConfig> CREATOR = new MethodDetailsConfigCreator();

            private MethodDetailsConfig() {
                super();
            }

            @Override
            public int describeContents() {
                // Returns 0, meaning the parcel holds no special objects such as file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                // Writes a single marker int. createFromParcel reads and discards exactly one int,
                // which keeps the parcel's read position in step with what was written.
                out.writeInt(1);
            }

            public static final class MethodDetailsConfigCreator implements Creator<MethodDetailsConfig> {
                @Override
                public final MethodDetailsConfig createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Consumes the marker int written by writeToParcel. The value is ignored
                    // because the singleton is returned whatever it holds.
                    parcel.readInt();
                    return MethodDetailsConfig.INSTANCE;
                }

                @Override
                public final MethodDetailsConfig[] newArray(int size) {
                    return new MethodDetailsConfig[size];
                }
            }
        }

        public static final class MethodListConfig extends PaymentMethodFlowConfig {
            public static final MethodListConfig INSTANCE = new MethodListConfig();
            public static final Creator<MethodListConfig> CREATOR = new MethodListConfigCreator();

            private MethodListConfig() {
                super();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                // Same one-int layout as the details config; its creator reads it back and returns
                // INSTANCE.
                out.writeInt(1);
            }

            public static final class MethodListConfigCreator implements Creator<MethodListConfig> {
                @Override
                public final MethodListConfig createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return MethodListConfig.INSTANCE;
                }

                @Override
                public final MethodListConfig[] newArray(int size) {
                    // Required by Parcelable.Creator to allocate a typed array of the requested
                    // size; the slots start as null.
                    return new MethodListConfig[size];
                }
            }
        }
    }
}
