/*
 * Closes a resource after use so that a failure during use is never hidden by a failure during
 * close. With no cause, a close error propagates unchanged. With a cause, any close error is
 * attached to the cause as suppressed and swallowed, so the caller rethrows the original.
 */
package app.files;

import java.io.Closeable;

public final class CloseFinallyKt {
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable closeError) {
                    kotlin.ExceptionsKt.addSuppressed(cause, closeError);
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
