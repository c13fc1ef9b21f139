/*
 * Exposes the fiscal server part of the application's configuration through one getter.
 */
package by.peltelin.softwarecashdesk.config;

public interface AppConfigInterface {

    FiscalServerConfigInterface getFiscalServerConfig();
}
