/*
 * Builds the cheque list presenter for a sale. It reads the offline and multi-currency flags from
 * the Koin-provided SettingsManager and creates a SaleModel for the given cheque. It then
 * constructs a ChequeListScreen around that model and links the model back to the screen.
 */
package lorsatro;

import app.cheque4.Cheque2;
import app.cheques3.ChequeListPresenter;
import app.cheques3.ChequeListScreen;
import app.sale.SaleModel;
import app.session.SessionProvider;
import app.settings.SettingsManager;
import com.arkivanov.decompose.ComponentContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Pair;
import kotlin.TuplesKt;
import sale.flow.SaleFlowComponent;
import org.koin.core.component.KoinScopeComponent;

public final class LorsaTroKt {
    /**
     * Unlike the other parameters, cheque has no null check and goes straight into SaleModel.
     */
    public static final ChequeListPresenter createCashPresenter(SessionProvider sessionProvider, ComponentContext context, SaleFlowComponent flow, Cheque2 cheque) {
        Intrinsics.checkNotNullParameter(sessionProvider, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flow, "flow");
        // The settings come from the provider's own scope when it has one, otherwise from the root scope.
        SettingsManager settingsManager = (SettingsManager) ((Object) sessionProvider instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) sessionProvider).getScope() : sessionProvider.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(SettingsManager.class), null, null);
        // The pair only bundles the two flags, which are unboxed on the next two lines.
        Pair pair = TuplesKt.to(settingsManager.isOfflineEnabled(), settingsManager.isMultiCurrencyEnabled());
        boolean offlineEnabled = ((Boolean) pair.getFirst()).booleanValue();
        boolean multiCurrencyEnabled = ((Boolean) pair.getSecond()).booleanValue();
        SaleModel model = new SaleModel(cheque);
        ChequeListScreen cashierCashPresenter = new ChequeListScreen(context, offlineEnabled, multiCurrencyEnabled, flow, model);
        // The screen takes the model in its constructor, so the model's link back to the screen
        // can only be set after the screen exists.
        model.setOutput(cashierCashPresenter);
        return cashierCashPresenter;
    }
}
