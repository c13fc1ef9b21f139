/*
 * Print request, sent with command type 61. It writes a single int print type under
 * request_print_type after the base fields.
 */
package pos.transaction;

import android.os.Bundle;

public class PrintRequest extends TerminalRequest {

    private int printType;

    public PrintRequest() {
        // Defaults the print type to 1 until setPrintType changes it.
        printType = 1;
    }

    boolean isSupported() {
        return true;
    }

    int getCommandType() {
        return 61;
    }

    @Override
    protected Bundle toBundle(Bundle bundle) {
        super.toBundle(bundle);
        bundle.putInt("request_print_type", printType);

        return bundle;
    }

    public int getPrintType() {
        return printType;
    }

    public void setPrintType(int type) {
        printType = type;
    }

    @Override
    public String toString() {
        return super.toString() + " " +
                printType;
    }
}
