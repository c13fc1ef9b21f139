/*
 * Module body that registers six unqualified singletons in Koin's root scope: EffectChannel,
 * StateStore, Presenter, VisibilityControl, LifecycleStateSource and InstallState, each built by
 * its own definition lambda. Every entry follows the same steps: a BeanDefinition keyed by the
 * root-scope qualifier and the bound type, a SingleInstanceFactory that caches the first instance,
 * indexing on the module, and eager queuing when the module is createdAtStart. VisibilityControl's
 * lambda resolves EffectChannel from the scope, so both must live in the same container; the order
 * of registration here does not matter, because lookups happen only when instances are created.
 */
package app.di;

import app.options.EffectChannel;
import app.state.StateStore;
import drawer.Presenter;
import app.visibility.VisibilityControl;
import lifecycle.LifecycleStateSource;
import app.install.InstallState;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import java.util.List;

final class StorageModule extends Lambda<
        Unit> implements Function1<
        Module, Unit> {
    public static final StorageModule INSTANCE = new StorageModule();

    StorageModule() {
        super(1);
    }

    @Override
    public Unit invoke(Module module) {
        // Koin runs the module body through invoke; all registration happens in configure.
        configure(module);
        return Unit.INSTANCE;
    }

    public final void configure(Module module) {
        // A null module throws here, before any definition is added.
        Intrinsics.checkNotNullParameter(module, "$this$module");

        // 1) EffectChannel
        AppOptionsHandlerFactory factory1 = AppOptionsHandlerFactory.INSTANCE;
        // Every definition below reads the root-scope qualifier from this holder, so all six live
        // in the root scope, not in a named one.
        ScopeRegistry.Companion rootHolder = ScopeRegistry.Companion;
        StringQualifier qualifier = rootHolder.getRootScopeQualifier();
        // This Singleton kind is shared by all six definitions through kindB to kindF.
        Kind kind = Kind.Singleton;
        // The empty list binds no secondary types, so each instance is found only by its primary
        // type.
        List list = CollectionsKt.emptyList();
        // The null third argument means no qualifier, so callers get this with a plain get of
        // EffectChannel, as VisibilityControlFactory does.
        BeanDefinition definition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(EffectChannel.class), null, factory1, kind, list);
        // SingleInstanceFactory builds the object on first lookup and returns that same instance
        // afterwards.
        SingleInstanceFactory factory2 = new SingleInstanceFactory(definition);
        // Indexing files the factory under its type, qualifier and scope so that lookups can find
        // it.
        module.indexPrimaryType(factory2);
        // eager modules create their singletons at start
        if (module.get_createdAtStart()) module.prepareForCreationAtStart(factory2);

        new Pair<>(module, factory2);

        // 2) StateStore
        StateStoreFactory factoryB = StateStoreFactory.INSTANCE;
        StringQualifier qualifierB = rootHolder.getRootScopeQualifier();
        Kind kindB = kind;
        List listB = CollectionsKt.emptyList();
        BeanDefinition defB = new BeanDefinition(qualifierB, Reflection.getOrCreateKotlinClass(StateStore.class), null, factoryB, kindB, listB);
        SingleInstanceFactory factoryInstB = new SingleInstanceFactory(defB);
        module.indexPrimaryType(factoryInstB);
        if (module.get_createdAtStart()) module.prepareForCreationAtStart(factoryInstB);

        new Pair<>(module, factoryInstB);

        // 3) Presenter
        DrawerMenuEventHandlerFactory factoryC = DrawerMenuEventHandlerFactory.INSTANCE;
        StringQualifier qualifierC = rootHolder.getRootScopeQualifier();
        Kind kindC = kind;
        List listC = CollectionsKt.emptyList();
        BeanDefinition defC = new BeanDefinition(qualifierC, Reflection.getOrCreateKotlinClass(Presenter.class), null, factoryC, kindC, listC);
        SingleInstanceFactory factoryInstC = new SingleInstanceFactory(defC);
        module.indexPrimaryType(factoryInstC);
        if (module.get_createdAtStart()) module.prepareForCreationAtStart(factoryInstC);

        new Pair<>(module, factoryInstC);

        // 4) VisibilityControl
        VisibilityControlFactory factoryD = VisibilityControlFactory.INSTANCE;
        StringQualifier qualifierD = rootHolder.getRootScopeQualifier();
        Kind kindD = kind;
        List listD = CollectionsKt.emptyList();
        // VisibilityControl's lambda reads the EffectChannel singleton above when it first runs,
        // so the AppOptionsHandler it receives is the shared one.
        BeanDefinition defD = new BeanDefinition(qualifierD, Reflection.getOrCreateKotlinClass(VisibilityControl.class), null, factoryD, kindD, listD);
        SingleInstanceFactory factoryInstD = new SingleInstanceFactory(defD);
        module.indexPrimaryType(factoryInstD);
        if (module.get_createdAtStart()) module.prepareForCreationAtStart(factoryInstD);

        new Pair<>(module, factoryInstD);

        // 5) LifecycleStateSource
        LifecycleStateSourceFactory factoryE = LifecycleStateSourceFactory.INSTANCE;
        StringQualifier qualifierE = rootHolder.getRootScopeQualifier();
        Kind kindE = kind;
        List listE = CollectionsKt.emptyList();
        BeanDefinition defE = new BeanDefinition(qualifierE, Reflection.getOrCreateKotlinClass(LifecycleStateSource.class), null, factoryE, kindE, listE);
        SingleInstanceFactory factoryInstE = new SingleInstanceFactory(defE);
        module.indexPrimaryType(factoryInstE);
        if (module.get_createdAtStart()) module.prepareForCreationAtStart(factoryInstE);

        new Pair<>(module, factoryInstE);

        // 6) InstallState
        InstallStateFactory factoryF = InstallStateFactory.INSTANCE;
        StringQualifier qualifierF = rootHolder.getRootScopeQualifier();
        Kind kindF = kind;
        List listF = CollectionsKt.emptyList();
        BeanDefinition defF = new BeanDefinition(qualifierF, Reflection.getOrCreateKotlinClass(InstallState.class), null, factoryF, kindF, listF);
        SingleInstanceFactory factoryInstF = new SingleInstanceFactory(defF);
        module.indexPrimaryType(factoryInstF);
        if (module.get_createdAtStart()) module.prepareForCreationAtStart(factoryInstF);

        new Pair<>(module, factoryInstF);
    }
}
