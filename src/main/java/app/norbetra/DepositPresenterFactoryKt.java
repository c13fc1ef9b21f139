/*
 * Assembles a deposit screen. It reads two settings flags, builds a calculator factory and a
 * deposit model from them, then creates the presenter around the model and sets it as the model's
 * output.
 */
package app.norbetra;

import app.raltenex.calc.DefaultCalculatorFactory;
import com.arkivanov.decompose.ComponentContext;
import app.deposit3.DepositPresenter;
import app.deposit3.DepositView;
import app.domain.CashInBox;
import app.session.SessionProvider;
import app.settings.SettingsManager;
import app.galtevan.IGalteVanComponent;
import checkout.DepositModel;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinScopeComponent;

import java.util.List;

public final class DepositPresenterFactoryKt
{
    public static final DepositView createDepositPresenter(final SessionProvider session, final ComponentContext context, final IGalteVanComponent flow, final List<CashInBox> currentCashInBox) {
        // Resolves SettingsManager from the session's own Koin scope when it is a scope component,
        // otherwise from the root scope.
        final SettingsManager settingsManagerContract = ((Object)session instanceof KoinScopeComponent) ? ((SettingsManager)((KoinScopeComponent)(Object)session).getScope().get(Reflection.getOrCreateKotlinClass(SettingsManager.class), null, null)) : ((SettingsManager)session.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SettingsManager.class), null, null));
        // The offline flag becomes the terminal input for calculator and presenter; the
        // multi-currency flag becomes the external flag of model and presenter.
        final Pair pair = TuplesKt.to(settingsManagerContract.isOfflineEnabled(), settingsManagerContract.isMultiCurrencyEnabled());
        final boolean terminal = (boolean)pair.getFirst();
        final boolean external = (boolean)pair.getSecond();
        final DefaultCalculatorFactory calculator = new DefaultCalculatorFactory(terminal);
        final DepositModel model = new DepositModel(currentCashInBox, calculator, external);
        final DepositPresenter deposit = new DepositPresenter(context, terminal, external, flow, model);
        // Model and presenter reference each other, so the output is wired only after both exist.
        model.setOutput(deposit);
        return (DepositView)deposit;
    }
}
