/*
 * Registers three Koin definitions on a module: a SqlDriver kept as one shared instance, and a
 * SecurePreferences and a Base64Decoder built anew on each lookup. Each block takes a definition
 * lambda singleton from this package and the root scope qualifier, wraps them in a BeanDefinition
 * and an instance factory, and indexes that factory under its primary type so that lookups by
 * class find it. Koin calls invoke with the module being built, and invoke forwards to configure.
 */
package app.di;

import app.cash.sqldelight.db.SqlDriver;
import app.encoding.Base64Decoder;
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
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import securestorage.SecurePreferences;

import java.util.List;

final class AppModule extends Lambda implements Function1 {
    public static final AppModule INSTANCE = new AppModule();
    AppModule() { super(1); }
    public final void configure(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ScopeRegistry.Companion companion = ScopeRegistry.Companion;
        {
            // database driver, one per root scope
            SqlDriverDefinition sqlDriverDefinition = SqlDriverDefinition.instance;
            StringQualifier naming = companion.getRootScopeQualifier();
            Kind singletonKind = Kind.Singleton;
            List qualifiers = CollectionsKt.emptyList();
            // The null third argument gives no named qualifier, so the driver is found by type
            // alone, and the empty list adds no secondary types it could also be looked up by.
            BeanDefinition definition = new BeanDefinition(naming, Reflection.getOrCreateKotlinClass(SqlDriver.class), null, sqlDriverDefinition, singletonKind, qualifiers);
            // SingleInstanceFactory creates the driver on the first lookup and returns that same
            // instance afterwards, so every user shares one driver.
            SingleInstanceFactory factory = new SingleInstanceFactory(definition);
            module.indexPrimaryType(factory);
            // Eager creation only happens when the module was built with createdAtStart; the
            // module in AppModules passes false, so the driver waits for its first lookup.
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(factory);
            }
            new Pair<>(module, factory);
        }
        {
            ContextDefinition contextDefinition = ContextDefinition.instance;
            StringQualifier naming = companion.getRootScopeQualifier();
            Kind factoryKind = Kind.Factory;
            List qualifiers = CollectionsKt.emptyList();
            BeanDefinition definition = new BeanDefinition(naming, Reflection.getOrCreateKotlinClass(SecurePreferences.class), null, contextDefinition, factoryKind, qualifiers);
            // FactoryInstanceFactory runs the lambda on every lookup and caches nothing, so each
            // caller gets its own SecurePreferences.
            FactoryInstanceFactory factory = new FactoryInstanceFactory(definition);
            module.indexPrimaryType(factory);
            new Pair<>(module, factory);
        }
        {
            SimpleDefinition simpleDefinition = SimpleDefinition.instance;
            StringQualifier naming = companion.getRootScopeQualifier();
            Kind factoryKind = Kind.Factory;
            List qualifiers = CollectionsKt.emptyList();
            BeanDefinition definition = new BeanDefinition(naming, Reflection.getOrCreateKotlinClass(Base64Decoder.class), null, simpleDefinition, factoryKind, qualifiers);
            FactoryInstanceFactory factory = new FactoryInstanceFactory(definition);
            module.indexPrimaryType(factory);
            new Pair<>(module, factory);
        }
    }
    @Override
    public Object invoke(Object obj) {
        // The Koin module DSL calls this with the module under construction; any other argument
        // type throws ClassCastException at this cast.
        configure((Module) obj);
        return Unit.INSTANCE;
    }
}
