/*
 * Builds the app's Koin modules, starts Koin with them, and supplies Logger instances that are
 * injected lazily with a tag per caller. Seven module fields are created once, at class load, from
 * declaration lambdas. startAppKoin passes a caller's module, those seven and
 * AppModules.getModule() to startKoin through StartKoinConfig. Each lazy helper pairs a parameter
 * lambda (a fixed tag or a tag supplier) with an injector lambda. On first access the injector
 * asks for an unqualified Logger built with those parameters, from the owner's own scope if it is
 * a KoinScopeComponent and from Koin's root scope otherwise.
 */
package app.di;

import app.logging2.CrashLogger;
import app.printer9.ThreadUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

import org.koin.core.scope.Scope;

import org.koin.dsl.ModuleDSLKt;

import logging.Logger;

import kotlin.reflect.KClass;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import org.koin.core.KoinApplication;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import org.koin.core.context.DefaultContextExtKt;

public final class AppModulesKt {
    /**
     * Each module is built with createdAtStart false, so its definitions are not flagged for eager
     * creation, and the getters below return these same instances on every call. The fields are
     * built as follows: networkModule from PaymentModule, printingModule from CoreModule2 and
     * reportModule from StorageModule.
     */
    private static final Module networkModule = ModuleDSLKt.module(false, PaymentModule.INSTANCE);
    private static final Module hardwareModule = ModuleDSLKt.module(false, HardwareModule.INSTANCE);
    private static final Module sessionModule = ModuleDSLKt.module(false, SessionModule.INSTANCE);
    private static final Module syncModule = ModuleDSLKt.module(false, SyncModule.INSTANCE);
    private static final Module printingModule = ModuleDSLKt.module(false, CoreModule2.INSTANCE);
    private static final Module coreModule = ModuleDSLKt.module(false, CoreModule.INSTANCE);
    private static final Module reportModule = ModuleDSLKt.module(false, StorageModule.INSTANCE);

    /**
     * Returns a Lazy that resolves nothing until its value is first read; the tag is captured now.
     * Example: tag "Printer" gives parametersOf("Printer") to the Logger definition when the value
     * is first read.
     */
    public static final Lazy<Logger> lazyInjectWithTag(KoinComponent scopeOwner, String str) {
        Intrinsics.checkNotNullParameter(scopeOwner, "<this>");
        Intrinsics.checkNotNullParameter(str, "tag");
        Function0 parameters = new TagParameters(str);
        // PUBLICATION lets concurrent first readers each run the injector, but only the first
        // value stored is kept and seen by all readers.
        return LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new InjectWithTag(scopeOwner, parameters));
    }

    /**
     * Unlike lazyInjectWithTag, the tag supplier is not called here. It runs only when Koin
     * evaluates the parameters, which happens on first access.
     */
    public static final Lazy<Logger> lazyInjectWithTagProvider(KoinComponent scopeOwner, Function0<String> function0) {
        Intrinsics.checkNotNullParameter(scopeOwner, "<this>");
        Intrinsics.checkNotNullParameter(function0, "tag");
        Function0 parameters = new TagProviderParameters(function0);
        return LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new InjectWithTagProvider(scopeOwner, parameters));
    }

    public static final Module getCoreModule() {
        return coreModule;
    }

    public static final Module getHardwareModule() {
        return hardwareModule;
    }

    public static final Module getPrintingModule() {
        return printingModule;
    }

    public static final Module getReportModule() {
        return reportModule;
    }

    public static final Module getNetworkModule() {
        return networkModule;
    }

    public static final Module getSessionModule() {
        return sessionModule;
    }

    public static final Module getSyncModule() {
        return syncModule;
    }

    /**
     * startKoin installs the returned application in Koin's global context, so the modules listed
     * in StartKoinConfig become visible to every KoinComponent resolving through that context.
     */
    public static final KoinApplication startAppKoin(Module appModule) {
        Intrinsics.checkNotNullParameter(appModule, "appModule");
        return DefaultContextExtKt.startKoin(new StartKoinConfig(appModule));
    }

    public static final class StartKoinConfig extends Lambda implements Function1 {
        final Module appModule;

        public StartKoinConfig(Module appModule) {
            super(1);

            this.appModule = appModule;
        }

        @Override
        public Object invoke(Object object) {
            configure((KoinApplication) object);
            return Unit.INSTANCE;
        }

        /**
         * The caller's appModule is listed first, then the seven modules from this class with
         * AppModules.getModule() placed among them. The getters return the same Module objects, so
         * the definitions are not rebuilt here.
         */
        public final void configure(KoinApplication koinApplication) {
            Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
            koinApplication.modules(this.appModule, getNetworkModule(), getHardwareModule(), getSessionModule(), getSyncModule(), AppModules.getModule(), getPrintingModule(), getCoreModule(), getReportModule());
        }
    }

    /**
     * Parameter lambda for the fixed-tag path: each invoke builds a fresh ParametersHolder holding
     * the single tag string.
     */
    static final class TagParameters extends Lambda<ParametersHolder> implements Function0<ParametersHolder> {
        private final String tag;

        TagParameters(String tag) {
            super(0);

            this.tag = tag;
        }

        @Override
        public final ParametersHolder invoke() {
            return ParametersHolderKt.parametersOf(this.tag);
        }
    }

    /**
     * Parameter lambda for the supplier path: each invoke calls the supplier again, so a supplier
     * whose value changes yields a different tag per evaluation.
     */
    static final class TagProviderParameters extends Lambda<ParametersHolder> implements Function0<ParametersHolder> {
        private final Function0<String> tag;

        TagProviderParameters(Function0<String> tag) {
            super(0);

            this.tag = tag;
        }

        @Override
        public final ParametersHolder invoke() {
            return ParametersHolderKt.parametersOf(this.tag.invoke());
        }
    }

    static final class InjectWithTag extends Lambda implements Function0 {
        private final KoinComponent scopeOwner;
        private final Function0 parameters;

        InjectWithTag(KoinComponent scopeOwner, Function0 parameters) {
            super(0);

            this.scopeOwner = scopeOwner;
            this.parameters = parameters;
        }

        /**
         * Both branches resolve the same Logger class; only the scope differs, that of a
         * KoinScopeComponent owner or the root scope of the owner's Koin.
         */
        @Override
        public final Object invoke() {
            Object result;
            try {
                Scope scope;
                KClass kClass;
                if (this.scopeOwner instanceof KoinScopeComponent) {
                    scope = ((KoinScopeComponent) this.scopeOwner).getScope();
                    kClass = Reflection.getOrCreateKotlinClass(Logger.class);
                } else {
                    scope = this.scopeOwner.getKoin().getScopeRegistry().getRootScope();
                    kClass = Reflection.getOrCreateKotlinClass(Logger.class);
                }
                // A null qualifier selects the unqualified Logger binding, and the parameters
                // lambda is passed through for Koin to evaluate during creation.
                result = scope.get(kClass, null, this.parameters);
                return result;
            } catch (Exception e) {
                // The failure is logged once, before the retry loop starts.
                CrashLogger.Companion.error(e, "Inject failed: " + String.valueOf(this.parameters));
                // Retry until the logger resolves to a non-null instance
                result = null;
                // Each pass yields the thread and then repeats the same lookup. Any Throwable,
                // Error included, is swallowed and resets result to null, so the loop ends only
                // when get returns a non-null Logger.
                while (result == null) {
                    try {
                        ThreadUtils.INSTANCE.yieldThread();
                        Scope scope;
                        KClass kClass;
                        if (this.scopeOwner instanceof KoinScopeComponent) {
                            scope = ((KoinScopeComponent) this.scopeOwner).getScope();
                            kClass = Reflection.getOrCreateKotlinClass(Logger.class);
                        } else {
                            scope = this.scopeOwner.getKoin().getScopeRegistry().getRootScope();
                            kClass = Reflection.getOrCreateKotlinClass(Logger.class);
                        }
                        result = scope.get(kClass, null, this.parameters);
                    } catch (Throwable retryError) {
                        result = null;
                    }
                }
                return result;
            }
        }
    }

    /**
     * Same resolution and retry logic as InjectWithTag, paired here with TagProviderParameters.
     */
    static final class InjectWithTagProvider extends Lambda implements Function0 {
        private final KoinComponent scopeOwner;
        private final Function0 parameters;

        InjectWithTagProvider(KoinComponent scopeOwner, Function0 parameters) {
            super(0);

            this.scopeOwner = scopeOwner;
            this.parameters = parameters;
        }

        @Override
        public final Object invoke() {
            Object result;
            try {
                Scope scope;
                KClass kClass;
                if (this.scopeOwner instanceof KoinScopeComponent) {
                    scope = ((KoinScopeComponent) this.scopeOwner).getScope();
                    kClass = Reflection.getOrCreateKotlinClass(Logger.class);
                } else {
                    scope = this.scopeOwner.getKoin().getScopeRegistry().getRootScope();
                    kClass = Reflection.getOrCreateKotlinClass(Logger.class);
                }
                // Because the parameters lambda calls the tag supplier, every attempt here and in
                // the retry loop reads the tag afresh.
                result = scope.get(kClass, null, this.parameters);
                return result;
            } catch (Exception e) {
                CrashLogger.Companion.error(e, "Inject failed: " + String.valueOf(this.parameters));
                // Retry until the logger resolves to a non-null instance
                result = null;
                // The loop exits only on a non-null result, and every Throwable from a retry is
                // swallowed without logging.
                while (result == null) {
                    try {
                        ThreadUtils.INSTANCE.yieldThread();
                        Scope scope;
                        KClass kClass;
                        if (this.scopeOwner instanceof KoinScopeComponent) {
                            scope = ((KoinScopeComponent) this.scopeOwner).getScope();
                            kClass = Reflection.getOrCreateKotlinClass(Logger.class);
                        } else {
                            scope = this.scopeOwner.getKoin().getScopeRegistry().getRootScope();
                            kClass = Reflection.getOrCreateKotlinClass(Logger.class);
                        }
                        result = scope.get(kClass, null, this.parameters);
                    } catch (Throwable retryError) {
                        result = null;
                    }
                }
                return result;
            }
        }
    }
}
