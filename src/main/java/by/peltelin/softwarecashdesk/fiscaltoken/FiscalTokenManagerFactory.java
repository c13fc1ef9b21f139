package by.peltelin.softwarecashdesk.fiscaltoken;

/**
 * Whether create returns a new or a shared manager is left to implementations.
 */
public interface FiscalTokenManagerFactory {

    /**
     *  Creates an instance of the FiscalTokenManager object.
     */
    public FiscalTokenManager create();
}
