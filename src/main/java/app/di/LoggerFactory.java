/*
 * Koin definition lambda that builds the application's base Logger, writing to both the platform
 * log and a file; PaymentModule registers it as a singleton under the BaseLogger qualifier.
 */
package app.di;

import app.logger.FileLogWriter;
import co.touchlab.kermit.DefaultFormatter;
import co.touchlab.kermit.LogWriter;
import co.touchlab.kermit.PlatformLogWriterKt;
import co.touchlab.kermit.Severity;
import co.touchlab.kermit.StaticConfig;
import logging.Logger;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class LoggerFactory extends Lambda<Logger> implements Function2<Scope, ParametersHolder, Logger> {
    public static final LoggerFactory INSTANCE = new LoggerFactory();

    LoggerFactory() {
        super(2);
    }

    @Override
    public final Logger invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Minimum severity Verbose lets every level through, and both writers receive each
        // message: the platform writer formats with DefaultFormatter, and the FileLogWriter is
        // fetched from the scope, where PaymentModule keeps it as a singleton; the tag is TillApp.
        return new Logger(new StaticConfig(Severity.Verbose,
                CollectionsKt.listOf(new LogWriter[]
                        {
                                PlatformLogWriterKt.platformLogWriter(DefaultFormatter.INSTANCE),
                                (LogWriter) $this$single.get(Reflection.getOrCreateKotlinClass(FileLogWriter.class), null, null)
                        }))
                , "TillApp");
    }
}
