/*
 * Serializable base for terminal requests. toBundle writes the subclass's command type and the app
 * id and package into a bundle. Subclasses call super.toBundle first and then append their own
 * keys. The package-private constructor limits subclasses to this package.
 */
package pos.transaction;

import android.os.Bundle;

import java.io.Serializable;

public abstract class TerminalRequest implements Serializable {

    private String appId;
    private String appPackage;

    TerminalRequest() {
    }

    abstract boolean isSupported();

    abstract int getCommandType();

    protected Bundle toBundle(Bundle bundle) {

        // The command type comes from the subclass override, which sets the operation that the
        // bundle asks for.
        bundle.putInt("command_type", getCommandType());
        bundle.putString("app_id", appId);
        bundle.putString("app_package", appPackage);

        return bundle;
    }

    @Override
    public String toString() {
        // Lists the app id, package and command type, each on its own line.
        return "appId: " + appId + "\n" +
                "app_package: " + appPackage + "\n" +
                "command_type: " + getCommandType();
    }
}
