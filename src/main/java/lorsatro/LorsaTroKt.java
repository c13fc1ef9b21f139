package lorsatro;

import app.cheque4.Cheque2;
import app.cheques3.ChequeListPresenter;
import app.cheques3.ChequeListScreen;
import app.sale.SaleModel;
import app.session.SessionProvider;
import app.settings.SettingsManager;
import com.arkivanov.decompose.ComponentContext;
import f20.Intrinsics;
import f20.Reflection;
import r10.Pair;
import r10.TuplesKt;
import sale.flow.SaleFlowComponent;
import scope.b_2;

public final class LorsaTroKt {
    public static final ChequeListPresenter createCashPresenter(SessionProvider sessionProvider, ComponentContext context, SaleFlowComponent flow, Cheque2 cheque) {
        Intrinsics.i(sessionProvider, "<this>");
        Intrinsics.i(context, "context");
        Intrinsics.i(flow, "flow");
        // The settings come from the provider's own scope when it has one, otherwise from the root scope.
        SettingsManager settingsManager = (SettingsManager) (sessionProvider instanceof b_2 ? ((b_2) sessionProvider).p5() : sessionProvider.getScope().d().c())
                .g(Reflection.b(SettingsManager.class), null, null);
        // Only these two flags are read from the settings. They are read once here and passed to
        // the presenter as plain values.
        Pair pair = TuplesKt.a(settingsManager.isOfflineEnabled(), settingsManager.isMultiCurrencyEnabled());
        boolean offlineEnabled = ((Boolean) pair.a()).booleanValue();
        boolean multiCurrencyEnabled = ((Boolean) pair.b()).booleanValue();
        // The model is created before the presenter that takes it. setOutput then closes the loop
        // so the model can report back to the presenter.
        SaleModel model = new SaleModel(cheque);
        ChequeListScreen cashierCashPresenter = new ChequeListScreen(context, offlineEnabled, multiCurrencyEnabled, flow, model);
        model.setOutput(cashierCashPresenter);
        return cashierCashPresenter;
    }
}
