/*
 * Builds a payment component for a cheque: it reads the offline flag from a SettingsManager found
 * through Koin, and hands that flag both to a calculator factory behind a new PaymentModel and to
 * the component. Two localized button labels go into the component's config.
 */
package cheque;

import com.arkivanov.decompose.ComponentContext;
import app.raltenex.calc.DefaultCalculatorFactory;
import app.cheque4.Cheque2;
import app.db.KeyRegistry;
import app.payment.component.PaymentComponentConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.payment6.PaymentModel;
import payment2.PaymentFlowComponent;
import ui.payment2.PaymentComponent;
import app.payment.component.PaymentComponentView;
import org.koin.core.component.KoinScopeComponent;
import app.session.SessionProvider;
import app.settings.SettingsManager;
import app.printer9.ResourceUtils;

public final class ValraVoKt {

    // Builds the payment component for a cheque and connects its model to it
    public static final PaymentComponentView createValraVo(
            SessionProvider $this$createValraVo,
            ComponentContext context,
            PaymentFlowComponent flow,
            Cheque2 cheque
            ) {

        Intrinsics.checkNotNullParameter($this$createValraVo, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flow, "flow");
        Intrinsics.checkNotNullParameter(cheque, "cheque");

        // Looks up SettingsManager in the receiver's own Koin scope when the receiver is a
        // KoinScopeComponent, and in the root scope otherwise.
        boolean offlineEnabled = ((SettingsManager) ((Object) $this$createValraVo instanceof KoinScopeComponent ?
                ((KoinScopeComponent) (Object) $this$createValraVo).getScope() :
                $this$createValraVo.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(SettingsManager.class), null, null)).isOfflineEnabled();
        // The same flag goes to the factory and to the component below, so calculation and the
        // component agree on offline mode.
        DefaultCalculatorFactory calculatorFactory = new DefaultCalculatorFactory(offlineEnabled);
        PaymentModel chequeModel = new PaymentModel(calculatorFactory, cheque);

        // Labels are looked up through keys from KeyRegistry rather than written as literal text.
        String buttonCashName = ResourceUtils.getString(KeyRegistry.INSTANCE.getButtonCashKey());
        String buttonTerminalName = ResourceUtils.getString(KeyRegistry.INSTANCE.getButtonTerminalKey());

        PaymentComponentConfig componentConfig = new PaymentComponentConfig(buttonCashName, buttonTerminalName, false, true, true, true);
        PaymentComponent component = new PaymentComponent(
                context,
                offlineEnabled,
                flow,
                chequeModel,
                componentConfig);

        // Must follow construction, since the component needs the model first; this closes the
        // link from the model back to the component.
        chequeModel.setOutput(component);

        return component;
    }
}
