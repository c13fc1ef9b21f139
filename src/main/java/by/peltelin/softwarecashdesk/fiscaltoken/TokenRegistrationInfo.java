package by.peltelin.softwarecashdesk.fiscaltoken;

/**
 * Registration data written into the fiscal token.
 */
public interface TokenRegistrationInfo {

    byte[] getCertificate();

    String getDeviceId();

    String getOrganizationName();

    String getUnp();

    boolean isRegistered();
}
