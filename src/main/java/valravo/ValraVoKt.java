/*
 * Assembles the view for a cheque screen. It reads the offline setting from the Koin scope, builds
 * a calculator factory and a ChequeModel from it, creates a DravaTiaPresenter over the model and
 * returns that presenter as the DravaTiaView.
 */
package valravo;

import com.arkivanov.decompose.ComponentContext;

import app.raltenex.calc.DefaultCalculatorFactory;

import app.cheque4.MutableCheque;

import app.cheque5.DravaTiaPresenter;
import app.cheque5.DravaTiaView;

import app.cart.ChequeModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinScopeComponent;
import org.koin.core.scope.Scope;

import payment2.PaymentFlowComponent;

import app.session.SessionProvider;

import app.settings.SettingsManager;

public final class ValraVoKt {
    public static final DravaTiaView create(SessionProvider sessionProvider, ComponentContext context, PaymentFlowComponent flow, MutableCheque cheque, boolean returnMode) {
        Intrinsics.checkNotNullParameter(sessionProvider, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flow, "flow");
        Intrinsics.checkNotNullParameter(cheque, "cheque");
        // A provider that is itself a KoinScopeComponent supplies its own scope; any other
        // provider falls back to its Koin root scope.
        Scope scope = (Object) sessionProvider instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) sessionProvider).getScope() : sessionProvider.getKoin().getScopeRegistry().getRootScope();
        boolean offlineEnabled = ((SettingsManager)scope.get(Reflection.getOrCreateKotlinClass(SettingsManager.class), null, null)).isOfflineEnabled();
        DefaultCalculatorFactory calculatorFactory = new DefaultCalculatorFactory(offlineEnabled);
        ChequeModel model = new ChequeModel(calculatorFactory, cheque, returnMode);
        DravaTiaPresenter presenter = new DravaTiaPresenter(context, offlineEnabled, flow, model);
        // The model and the presenter refer to each other, so the output is wired only after both
        // exist; the model has no output before this line.
        model.setOutput(presenter);
        return presenter;
    }
}
