/*
 * Install stages reported by the state flow, starting at Request, plus Error.
 */
package app.install;

public enum InstallStatus {
    Request,
    Preparing,
    Prepared,
    Installing,
    Installed,
    Error
}
