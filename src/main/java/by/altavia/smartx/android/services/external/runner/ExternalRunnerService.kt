/*
 * Lets this package refer to ExternalAppLauncher under its own name.
 */
package by.altavia.smartx.android.services.external.runner

typealias ExternalRunnerService = app.externalapp.ExternalAppLauncher
