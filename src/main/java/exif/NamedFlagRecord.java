package exif;

import app.command.EcrTag;
import app.msg.EncodedDataTable;
import app.tlv.TlvContainer;

/**
 * The ECR's answer to TEST (host connection test): isEnabled is success, getName the response code.
 */
public final class NamedFlagRecord extends EncodedDataTable {

    private NamedFlagRecord(TlvContainer container) {
        super(container);
    }

    public static NamedFlagRecord parse(TlvContainer container) {
        return new NamedFlagRecord(container);
    }

    public boolean isEnabled() { return success; }
    public String getName() { return responseCode; }
}
