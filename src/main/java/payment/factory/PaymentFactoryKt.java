/*
 * Builds a cheque presenter tied to a new money-back presenter. It reads the offline and
 * multi-currency flags from a SettingsManager resolved through Koin. It creates the
 * ChequePresenter with those flags, the context, the flow and the money-back presenter, then sets
 * the ChequePresenter as that presenter's output. The two presenters end up referring to each
 * other, and the result is returned typed as SolvoTec.
 */
package payment.factory;

import app.cheque2.ChequePresenter;

import app.cheque2.SolvoTec;

import com.arkivanov.decompose.ComponentContext;

import app.moneyback.MoneyBackFlow;

import app.session.SessionProvider;

import app.settings.SettingsManager;

import kotlin.Pair;

import kotlin.TuplesKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import moneyback2.MoneyBackPresenter;

import org.koin.core.component.KoinScopeComponent;

public final class PaymentFactoryKt {
    /**
     * Takes the SessionProvider as its receiver argument, checked under the name "<this>".
     */
    public static final SolvoTec createPresenter(SessionProvider sessionProvider, ComponentContext context, MoneyBackFlow flow) {
        Intrinsics.checkNotNullParameter(sessionProvider, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flow, "flow");
        MoneyBackPresenter moneyBackPresenter = new MoneyBackPresenter();
        // Resolve the settings from the component's own scope, or from the root scope otherwise
        SettingsManager settingsManager = (SettingsManager) ((Object) sessionProvider instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) sessionProvider).getScope() : sessionProvider.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(SettingsManager.class), null, null);
        // The pair only regroups the two flags, which are read once here. The presenter receives
        // their values at creation, so later settings changes do not reach it.
        Pair pairTo = TuplesKt.to(settingsManager.isOfflineEnabled(), settingsManager.isMultiCurrencyEnabled());
        boolean zBooleanValue = ((Boolean) pairTo.component1()).booleanValue();
        boolean zBooleanValue2 = ((Boolean) pairTo.component2()).booleanValue();
        // Arguments come in the order context, offline flag, multi-currency flag, flow, money-back
        // presenter. The two booleans share a type, so swapping them would still compile.
        ChequePresenter chequePresenter = new ChequePresenter(context, zBooleanValue, zBooleanValue2, flow, moneyBackPresenter);
        // Closes the loop after construction, because the ChequePresenter needs the money-back
        // presenter before it exists to be set as output.
        moneyBackPresenter.setOutput(chequePresenter);
        return chequePresenter;
    }
}
