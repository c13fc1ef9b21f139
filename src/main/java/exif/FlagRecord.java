package exif;

import app.command.EcrTag;
import app.msg.EncodedDataTable;
import app.tlv.TlvContainer;

/**
 * The ECR's answer to PING: isEnabled is success, getName the response code.
 */
public final class FlagRecord extends EncodedDataTable {

    private FlagRecord(TlvContainer container) {
        super(container);
    }

    public static FlagRecord parse(TlvContainer container) {
        return new FlagRecord(container);
    }

    public boolean isEnabled() { return success; }
    public String getName() { return responseCode; }
}
