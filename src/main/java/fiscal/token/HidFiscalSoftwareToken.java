/*
 * Declares a fiscal software token that also exposes an underlying HID fiscal token.
 */
package fiscal.token;

import by.peltelin.fiscal.hidapi.token.HidFiscalToken;
import by.peltelin.softwarecashdesk.fiscaltoken.FiscalSoftwareToken;

public interface HidFiscalSoftwareToken extends FiscalSoftwareToken {
    HidFiscalToken getHidFiscalToken();
}
