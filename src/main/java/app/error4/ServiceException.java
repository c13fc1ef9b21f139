/*
 * Checked exception holding a message, an optional cause and a recoverable flag that callers read
 * with isRecoverable.
 */
package app.error4;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class ServiceException extends Exception {
    private final String message;
    private final Throwable cause;
    private final boolean recoverable;

    public ServiceException(String message, Throwable cause, boolean recoverable) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.cause = cause;
        this.recoverable = recoverable;
    }

    /**
     * Default-argument bridge: mask bit 2 replaces cause with null and bit 4 replaces recoverable
     * with false; e.g. mask 6 gives (message, null, false).
     */
    public /* synthetic */ ServiceException(String message, Throwable cause, boolean recoverable, int mask, DefaultConstructorMarker marker) {
        this(message, (mask & 2) != 0 ? null : cause, (mask & 4) != 0 ? false : recoverable);
    }

    /**
     * The shorter constructors also set recoverable to false.
     */
    public ServiceException(String message) {
        this(message, null, false);
    }

    public ServiceException(String message, Throwable cause) {
        this(message, cause, false);
    }

    public final boolean isRecoverable() {
        return this.recoverable;
    }

    /**
     * Both overrides return the stored fields, which hold the same values that were passed to
     * super.
     */
    @Override // java.lang.Throwable
    public Throwable getCause() {
        return this.cause;
    }

    @Override // java.lang.Throwable
    public String getMessage() {
        return this.message;
    }
}
