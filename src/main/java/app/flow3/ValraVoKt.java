/*
 * Assembles the money-back payment screen for a cheque. It reads the offline setting through Koin,
 * builds a calculator factory and a MoneyBackPaymentModel from it, configures the payment
 * component with localized titles, and creates a TransactionScreen. The model and the screen refer
 * to each other, so the screen is built with the model first and only then registered as the
 * model's output.
 */
package app.flow3;

import app.raltenex.calc.DefaultCalculatorFactory;
import app.cheque4.Cheque2;
import app.db.KeyRegistry;
import app.resource.StringResource;
import app.payment.component.PaymentComponentConfig;
import app.printer9.ResourceUtils;
import app.session.SessionProvider;
import app.settings.SettingsManager;
import app.transaction5.TransactionScreen;
import app.transaction5.TransactionView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import moneyback.payment.MoneyBackPaymentModel;

import org.koin.core.component.KoinScopeComponent;

import payment2.PaymentFlowComponent;

import com.arkivanov.decompose.ComponentContext;

public final class ValraVoKt {
    public static final TransactionView createChequePresenter(SessionProvider sessionProvider, ComponentContext context, PaymentFlowComponent flow, Cheque2 cheque) {
        // The session provider is the receiver of this Kotlin extension function, hence the
        // "<this>" name in its null check.
        Intrinsics.checkNotNullParameter(sessionProvider, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flow, "flow");
        Intrinsics.checkNotNullParameter(cheque, "cheque");

        // Resolves the settings from the component's own scope, or from the root scope
        boolean isOfflineEnabled = ((SettingsManager) ((Object) sessionProvider instanceof KoinScopeComponent
                ? ((KoinScopeComponent) (Object) sessionProvider).getScope()
                : sessionProvider.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(SettingsManager.class), null, null)).isOfflineEnabled();

        // The same offline flag drives both the calculator factory and the screen, so the two
        // cannot disagree.
        DefaultCalculatorFactory defaultCalculatorFactory = new DefaultCalculatorFactory(isOfflineEnabled);
        MoneyBackPaymentModel moneyBackPaymentModel = new MoneyBackPaymentModel(defaultCalculatorFactory, cheque);

        StringResource totalTitle = KeyRegistry.INSTANCE.getTotalTitle();
        PaymentComponentConfig paymentComponentConfig = new PaymentComponentConfig(
                ResourceUtils.getString(totalTitle),
                ResourceUtils.getString(KeyRegistry.INSTANCE.getAddButtonTitle()),
                true,
                false,
                false,
                false
        );

        TransactionScreen transactionScreen = new TransactionScreen(
                context,
                isOfflineEnabled,
                flow,
                moneyBackPaymentModel,
                paymentComponentConfig
        );

        // This must come after the screen exists, because the screen needs the model in its
        // constructor.
        moneyBackPaymentModel.setOutput(transactionScreen);
        return transactionScreen;
    }
}
