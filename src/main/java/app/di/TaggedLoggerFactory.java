/*
 * Koin definition lambda that serves Logger requests with an optional tag, built from the
 * singleton registered under the BaseLogger qualifier.
 */
package app.di;

import logging.Logger;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

final class TaggedLoggerFactory extends Lambda<Logger> implements Function2<Scope, ParametersHolder, Logger> {
    public static final TaggedLoggerFactory INSTANCE = new TaggedLoggerFactory();

    TaggedLoggerFactory() {
        super(2);
    }

    @Override
    public final Logger invoke(Scope $this$factory, ParametersHolder it) {
        Logger logger;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
        // The first injection parameter is read as a String; passing null as that parameter
        // selects the untagged path.
        String tag = (String) it.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        // with a tag, the base logger is returned tagged; otherwise as it is
        if (tag != null) {
            Qualifier nameKey = Product.BaseLogger.nameKey();
            // The new Logger shares the base logger's config, and so its severity and writers, but
            // carries the caller's tag; for example, the parameter "Cart" gives a logger tagged
            // Cart that writes to the platform log and the file.
            logger = new Logger(((Logger) $this$factory.get(Reflection.getOrCreateKotlinClass(Logger.class), nameKey, null)).getConfig(), tag);
        } else {
            Qualifier nameKey2 = Product.BaseLogger.nameKey();
            logger = (Logger) $this$factory.get(Reflection.getOrCreateKotlinClass(Logger.class), nameKey2, null);
        }
        return logger;
    }
}
