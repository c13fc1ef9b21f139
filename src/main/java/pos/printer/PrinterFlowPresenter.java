/*
 * Drives the printer setup screen. User actions become calls on the navigator or on the
 * PaymentPresenter, and callbacks such as showPaymentError and showPaymentItem are folded into one
 * observable Model. The constructor runs in this order: dialog controller, then a loader whose
 * callback shows that dialog and cancels the payment, then the initial Model, and last a
 * ResumeObserver. state and stateFlow hold the same MutableValue, so writes through one are seen
 * by readers of getState. Callbacks handed to the navigator capture only a weak reference to the
 * presenter.
 */
package pos.printer;

import app.component.base.BaseComponent;
import app.db.KeyRegistry;
import app.printer10.PrinterConfig;
import app.printer10.PrinterInfo;
import app.printer10.PrinterSettings;
import app.printer2.PrinterContract;
import app.printing2.PrinterFlowFactory;
import app.printer9.ResourceUtils;
import app.session.SessionProvider;
import app.ui.controller.BasePresenter;
import app.ui.payment3.PaymentListView;
import app.ui.payment3.PaymentPresenter;
import com.arkivanov.essenty.lifecycle.Lifecycle;
import com.arkivanov.decompose.ComponentContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.lang.ref.WeakReference;
import kotlin.Unit;
import ui.alert.AlertDialogController;
import ui.alert.AlertDialogController.AlertAction;
import ui.alert.AlertDialogController.AlertAction.AlertActionStyle;

public final class PrinterFlowPresenter extends BaseComponent implements PrinterFlow, PaymentListView {
    /**
     * Shared by the loader callback (show), onCancel (reset) and the alert's OK action (reset).
     */
    private final BasePresenter dialogController;
    private final app.printer3.PrinterFlow flow;
    private final PrinterContract loader;
    private final PaymentPresenter model;
    private final com.arkivanov.decompose.value.MutableValue<Model> state;
    /**
     * Same object as state; writes go through this name and reads through getState.
     */
    private final com.arkivanov.decompose.value.MutableValue<Model> stateFlow;
    /**
     * Resolved once from the string resources during construction and never reassigned in this
     * class.
     */
    private String title;

    public PrinterFlowPresenter(ComponentContext context, app.printer3.PrinterFlow flow, PaymentPresenter model) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flow, "flow");
        Intrinsics.checkNotNullParameter(model, "model");
        this.flow = flow;
        this.model = model;
        this.title = ResourceUtils.getString(KeyRegistry.INSTANCE.printerScreenTitle());
        this.dialogController = new BasePresenter(null, false, 3, null);
        // The loader receives the session, this presenter and the navigator. Its callback shows
        // the dialog controller and then cancels the payment, and dialogController is assigned one
        // line earlier so it is already set for that callback.
        this.loader = PrinterFlowFactory.create(SessionProvider.instance, this, getNavigator(), new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                getDialogController().show();
                getComponentDescriptor().cancelPayment();
                return Unit.INSTANCE;
            }
        });
        // The starting Model has no connected printer, an empty configuration list and a fresh
        // PrinterConfig, which satisfies the non-null checks in Model's constructor.
        com.arkivanov.decompose.value.MutableValue<Model> initialState = com.arkivanov.decompose.value.MutableValueBuilderKt.MutableValue(new Model(null, kotlin.collections.CollectionsKt.emptyList(), new PrinterConfig(null, null, 0, 0, 0, 31, null)));
        this.stateFlow = initialState;
        this.state = initialState;
        Lifecycle lifecycle = getLifecycle();
        // unsubscribe is false, so the observer stays registered and cancels the payment on every
        // resume, not only the first.
        lifecycle.subscribe(new ResumeObserver(false, lifecycle, this));
    }

    @Override
    protected PaymentPresenter getComponentDescriptor() {
        return this.model;
    }

    @Override
    public BasePresenter getDialogController() {
        return this.dialogController;
    }

    @Override
    public PrinterContract getLoader() {
        return this.loader;
    }

    @Override
    protected app.printer3.PrinterFlow getNavigator() {
        return this.flow;
    }

    @Override
    public com.arkivanov.decompose.value.MutableValue<Model> getState() {
        return this.state;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public void onCancel() {
        // Only the dialog controller is reset; the Model is left unchanged.
        getDialogController().reset();
    }

    @Override
    public void printTest() {
        getNavigator().dismissPrinter();
    }

    @Override
    public void refreshPrinters() {
        // The callback may run after the presenter is released, so it captures only a weak
        // reference and does nothing once that reference is cleared.
        final WeakReference<PrinterFlowPresenter> weakReference = new WeakReference<>(this);
        getNavigator().openPrinterConfig(new Function1() {
            @Override
            public Object invoke(Object o) {
                PrinterConfig config = (PrinterConfig) o;
                // A null result skips showPayment entirely.
                if (config != null) {
                    PrinterFlowPresenter presenter = weakReference.get();
                    if (presenter != null) {
                        PaymentPresenter componentDescriptor = presenter.getComponentDescriptor();
                        if (componentDescriptor != null) {
                            componentDescriptor.showPayment(config);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void saveConfig(final PrinterConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        final WeakReference<PrinterFlowPresenter> weakReference = new WeakReference<>(this);
        // showSplit receives both the config passed in here and the value the navigator returns;
        // unlike refreshPrinters, a null returned value is not filtered out.
        getNavigator().configurePrinter(config, new Function1() {
            @Override
            public Object invoke(Object o) {
                PrinterConfig t = (PrinterConfig) o;
                PrinterFlowPresenter presenter = weakReference.get();
                if (presenter != null) {
                    PaymentPresenter componentDescriptor = presenter.getComponentDescriptor();
                    if (componentDescriptor != null) {
                        componentDescriptor.showSplit(config, t);
                    }
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void selectConfig(PrinterConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        // The local Model is not touched here; it changes only through showPaymentError or
        // showPaymentItem.
        getComponentDescriptor().showChange(config);
    }

    @Override
    public void showPaymentError(final PrinterSettings settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        // Mask 1 keeps the old connectedPrinter while configs and the selection come from the
        // settings. For example, a Model holding printer P becomes Model(P, settings configs,
        // settings config).
        com.arkivanov.decompose.value.MutableValueExtKt.update(this.stateFlow, new Function1<Model, Model>() {
            @Override
            public Model invoke(Model prev) {
                Intrinsics.checkNotNullParameter(prev, "it");
                return Model.copy$default(prev, null, settings.getConfigs(), settings.getConfig(), 1, null);
            }
        });
    }

    @Override
    public void showPaymentItem(final PrinterInfo item) {
        com.arkivanov.decompose.value.MutableValueExtKt.update(this.stateFlow, new Function1<Model, Model>() {
            @Override
            public Model invoke(Model prev) {
                Intrinsics.checkNotNullParameter(prev, "it");
                // Mask 6 is 2 plus 4, so configs and the selection are kept and only the printer
                // changes. item is not null-checked, which this field permits.
                return Model.copy$default(prev, item, null, null, 6, null);
            }
        });
    }

    @Override
    public void disconnect() {
        getComponentDescriptor().showTotals();
    }

    @Override
    public void didNeedAskForPrinter(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // The reload happens before the alert is shown, whichever button is pressed afterwards.
        getLoader().reload();
        AlertDialogController printerManager = getPrinterManager();
        AlertAction[] actions = new AlertAction[2];
        AlertActionStyle alertActionStyle = AlertActionStyle.Cancel;
        KeyRegistry strings = KeyRegistry.INSTANCE;
        // The Cancel button uses the Cancel style and the shared EmptyAction, so it triggers no
        // extra work.
        actions[0] = new AlertAction(ResourceUtils.getString(strings.cancelLabel()), alertActionStyle, EmptyAction.INSTANCE);
        AlertActionStyle alertActionStyle2 = null;
        // The OK button resets the dialog controller, the same step onCancel performs.
        actions[1] = new AlertAction(ResourceUtils.getString(strings.okLabel()), alertActionStyle2, new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                getDialogController().reset();
                return Unit.INSTANCE;
            }
        }, 2, null);
        // The list keeps array order, so Cancel comes first and OK second.
        AlertDialogController.AlertControllerDefaults.showAlert$default(printerManager, message, null, kotlin.collections.CollectionsKt.listOf(actions), null, 10, null);
    }

    // Action that does nothing, used for the cancel button.
    static final class EmptyAction extends Lambda implements kotlin.jvm.functions.Function0 {
        /**
         * One shared instance serves every alert built by didNeedAskForPrinter.
         */
        public static final EmptyAction INSTANCE;

        static {
            EmptyAction emptyAction = new EmptyAction();
            INSTANCE = emptyAction;
        }

        EmptyAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Unit.INSTANCE;
        }
    }

    /**
     * Cancels the payment on resume. When unsubscribe is true it detaches first, so it fires only
     * once; every other lifecycle event falls through to the interface defaults.
     */
    public static final class ResumeObserver implements Lifecycle.Callbacks {
        final boolean unsubscribe;
        final Lifecycle lifecycle;
        final PrinterFlowPresenter presenter;

        public ResumeObserver(boolean unsubscribe, Lifecycle lifecycle, PrinterFlowPresenter presenter) {
            this.unsubscribe = unsubscribe;
            this.lifecycle = lifecycle;
            this.presenter = presenter;
        }

        @Override
        public void onDestroy() {
            Lifecycle.Callbacks.DefaultImpls.onDestroy(this);
        }

        @Override
        public void onStop() {
            Lifecycle.Callbacks.DefaultImpls.onStop(this);
        }

        @Override
        public void onPause() {
            Lifecycle.Callbacks.DefaultImpls.onPause(this);
        }

        @Override
        public void onCreate() {
            Lifecycle.Callbacks.DefaultImpls.onCreate(this);
        }

        @Override
        public void onStart() {
            Lifecycle.Callbacks.DefaultImpls.onStart(this);
        }

        @Override
        public void onResume() {
            // Detaching before acting keeps a one-shot observer from running again.
            if (this.unsubscribe) {
                this.lifecycle.unsubscribe(this);
            }
            this.presenter.getComponentDescriptor().cancelPayment();
        }
    }
}
