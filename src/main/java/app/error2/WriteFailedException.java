/*
 * IOException for a failed write that keeps the original cause and takes its message from string
 * resources when it is constructed.
 */
package app.error2;

import app.db.KeyRegistry;
import app.printer9.ResourceUtils;

import java.io.IOException;

public final class WriteFailedException extends IOException {
    public WriteFailedException(Throwable cause) {
        super(ResourceUtils.getString(KeyRegistry.StringResourcesHolder.writeFailedText()), cause);
    }
}
