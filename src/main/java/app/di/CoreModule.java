/*
 * Registers eight singleton bindings into the Koin module it is applied to; AppModulesKt applies
 * it to build coreModule. Each block wraps one definition lambda in a BeanDefinition scoped to the
 * root qualifier, with no name qualifier and no secondary types. It then puts that definition in a
 * SingleInstanceFactory, which creates the instance on first request and reuses it afterwards.
 * Finally it indexes the factory under its primary type and, only if the module is marked
 * created-at-start, queues it for eager creation.
 */
package app.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import org.koin.core.instance.SingleInstanceFactory;

import app.cheque.payment.ChequePaymentContract;
import app.logging.Alerts;
import app.qrcode.QrScanComponent;
import app.spinner.ReadinessSource;

import cashbox.menu.CashBoxMenu;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.registry.ScopeRegistry;

import processing.ProcessingComponent;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import toolbar.TopBar;

import ui.alert.AlertDialogController;

final class CoreModule extends Lambda implements Function1 {
    public static final CoreModule INSTANCE = new CoreModule();

    CoreModule() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        configure((Module) object);
        return Unit.INSTANCE;
    }

    public final void configure(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // The definitions are stateless singletons, so the shared INSTANCE objects are reused
        // instead of allocating new lambdas.
        ConfigStoreDefinition definition = ConfigStoreDefinition.INSTANCE;
        ScopeRegistry.Companion scopeRegistry = ScopeRegistry.Companion;
        // BeanDefinition arguments, in order: scope qualifier (root), primary type TopBar, no
        // qualifier, the definition lambda, Kind.Singleton, and an empty secondary-type list. This
        // means TopBar is resolvable only by that exact type.
        SingleInstanceFactory factory = new SingleInstanceFactory(new BeanDefinition(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TopBar.class), null, definition, Kind.Singleton, CollectionsKt.emptyList()));
        // Indexing under the primary type is what lets a get for TopBar find this factory. Without
        // it the factory would exist but never resolve.
        module.indexPrimaryType(factory);
        // coreModule is built with createdAtStart false, so when this runs through AppModulesKt
        // the branch is skipped and TopBar is created lazily on first get.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory);
        }
        new Pair<>(module, factory);
        // The same pattern repeats for every binding below; only the definition lambda and the
        // primary type change, here CashBoxMenu.
        AnalyticsTrackerDefinition definition2 = AnalyticsTrackerDefinition.INSTANCE;
        SingleInstanceFactory factory2 = new SingleInstanceFactory(new BeanDefinition(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CashBoxMenu.class), null, definition2, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(factory2);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory2);
        }
        new Pair<>(module, factory2);
        LocationProviderDefinition definition3 = LocationProviderDefinition.INSTANCE;
        SingleInstanceFactory factory3 = new SingleInstanceFactory(new BeanDefinition(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ReadinessSource.class), null, definition3, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(factory3);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory3);
        }
        new Pair<>(module, factory3);
        SettingsStoreDefinition definition4 = SettingsStoreDefinition.INSTANCE;
        SingleInstanceFactory factory4 = new SingleInstanceFactory(new BeanDefinition(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Alerts.class), null, definition4, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(factory4);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory4);
        }
        new Pair<>(module, factory4);
        ReceiptRepositoryDefinition definition5 = ReceiptRepositoryDefinition.INSTANCE;
        SingleInstanceFactory factory5 = new SingleInstanceFactory(new BeanDefinition(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlertDialogController.class), null, definition5, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(factory5);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory5);
        }
        new Pair<>(module, factory5);
        TicketRepositoryDefinition definition6 = TicketRepositoryDefinition.INSTANCE;
        SingleInstanceFactory factory6 = new SingleInstanceFactory(new BeanDefinition(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(QrScanComponent.class), null, definition6, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(factory6);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory6);
        }
        new Pair<>(module, factory6);
        ProfileRepositoryDefinition definition7 = ProfileRepositoryDefinition.INSTANCE;
        SingleInstanceFactory factory7 = new SingleInstanceFactory(new BeanDefinition(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ChequePaymentContract.class), null, definition7, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(factory7);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory7);
        }
        new Pair<>(module, factory7);
        // Final binding: ProcessingComponent, whose definition builds its own
        // ProxyComponentContext rather than resolving one from the scope.
        HttpClientProviderDefinition definition8 = HttpClientProviderDefinition.INSTANCE;
        SingleInstanceFactory factory8 = new SingleInstanceFactory(new BeanDefinition(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProcessingComponent.class), null, definition8, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(factory8);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory8);
        }
        new Pair<>(module, factory8);
    }
}
