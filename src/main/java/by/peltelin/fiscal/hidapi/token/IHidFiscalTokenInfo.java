/*
 * Read-only accessors for a token certificate's raw bytes and for fields such as its validity
 * period and serial number.
 */
package by.peltelin.fiscal.hidapi.token;

import java.util.Date;

/**
 * Data read from the token certificate.
 */
public interface IHidFiscalTokenInfo {

    byte[] getCertificate();

    String getDeviceId();

    Date getNotAfter();

    Date getNotBefore();

    String getOrganizationName();

    String getSerialNumber();

    String getUnp();

}
