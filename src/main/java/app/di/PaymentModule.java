/*
 * Module body that registers the logging graph in Koin's root scope: a singleton FileLogWriter, a
 * singleton base Logger under the BaseLogger qualifier, and an unqualified factory Logger built by
 * TaggedLoggerFactory. Each registration wraps a definition lambda in a BeanDefinition and then in
 * an instance factory, and indexes it on the module; singletons are also queued for eager creation
 * when the module is flagged createdAtStart. The two Logger entries differ only in qualifier, so
 * they occupy separate keys, and the unqualified one resolves by reading the qualified one.
 */
package app.di;

import app.logger.FileLogWriter;
import logging.Logger;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import java.util.List;

final class PaymentModule extends Lambda<
        Unit> implements Function1<
        Module, Unit> {
    public static final PaymentModule INSTANCE = new PaymentModule();

    PaymentModule() {
        super(1);
    }

    @Override
    public Unit invoke(Module module) {
        // invoke delegates to configure and returns Unit, as Function1 requires.
        configure(module);
        return Unit.INSTANCE;
    }

    public final void configure(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");

        FileLogWriterFactory factory1 = FileLogWriterFactory.INSTANCE;
        ScopeRegistry.Companion rootHolder = ScopeRegistry.Companion;
        StringQualifier qualifier = rootHolder.getRootScopeQualifier();
        Kind kind = Kind.Singleton;
        List list = CollectionsKt.emptyList();
        BeanDefinition definition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(FileLogWriter.class), null, factory1, kind, list);
        // SingleInstanceFactory creates the writer on first lookup and then returns the same
        // object.
        SingleInstanceFactory factory2 = new SingleInstanceFactory(definition);
        module.indexPrimaryType(factory2);
        // Eager modules create this writer at startup instead of on first lookup.
        if (module.get_createdAtStart()) module.prepareForCreationAtStart(factory2);

        new Pair<>(module, factory2);

        // base logger singleton, registered under the BaseLogger qualifier
        LoggerFactory factory3 = LoggerFactory.INSTANCE;
        Qualifier nameKey = Product.BaseLogger.nameKey();
        ScopeRegistry.Companion rootHolderX = ScopeRegistry.Companion;
        StringQualifier qualifierX = rootHolderX.getRootScopeQualifier();
        // Reuses Kind.Singleton from above, so the base logger is created once and shared.
        Kind kindX = kind;
        List listX = CollectionsKt.emptyList();
        BeanDefinition defX = new BeanDefinition(qualifierX, Reflection.getOrCreateKotlinClass(Logger.class), nameKey, factory3, kindX, listX);
        SingleInstanceFactory factoryInstX = new SingleInstanceFactory(defX);
        module.indexPrimaryType(factoryInstX);
        if (module.get_createdAtStart()) module.prepareForCreationAtStart(factoryInstX);

        new Pair<>(module, factoryInstX);

        TaggedLoggerFactory factoryA = TaggedLoggerFactory.INSTANCE;
        ScopeRegistry.Companion rootHolderA = ScopeRegistry.Companion;
        StringQualifier qualifierA = rootHolderA.getRootScopeQualifier();
        // With Kind.Factory, Koin calls TaggedLoggerFactory on every lookup, so each request can
        // carry its own tag.
        Kind kindA = Kind.Factory;
        List listA = CollectionsKt.emptyList();
        BeanDefinition defA = new BeanDefinition(qualifierA, Reflection.getOrCreateKotlinClass(Logger.class), null, factoryA, kindA, listA);
        FactoryInstanceFactory factoryInstA = new FactoryInstanceFactory(defA);
        module.indexPrimaryType(factoryInstA);
        Pair binderA = new Pair<>(module, factoryInstA);
    }
}
