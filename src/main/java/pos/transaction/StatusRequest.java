/*
 * Status request, sent with command type 7, with no fields beyond the base ones.
 */
package pos.transaction;

public class StatusRequest extends TerminalRequest {

    public StatusRequest() {
    }

    boolean isSupported() {
        return true;
    }

    int getCommandType() {
        return 7;
    }

}
