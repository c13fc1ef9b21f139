/*
 * Koin definition lambda that creates a FileLogWriter, ignoring the scope and parameters it is
 * given.
 */
package app.di;

import app.logger.FileLogWriter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class FileLogWriterFactory extends Lambda<FileLogWriter> implements Function2<Scope, ParametersHolder, FileLogWriter> {
    public static final FileLogWriterFactory INSTANCE = new FileLogWriterFactory();

    FileLogWriterFactory() {
        super(2);
    }

    @Override
    public final FileLogWriter invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // PaymentModule registers this as a singleton, so LoggerFactory's base logger and any
        // other requester share this one writer.
        return new FileLogWriter();
    }
}
