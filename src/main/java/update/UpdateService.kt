/*
 * Makes app.update.UpdateService reachable under the update package.
 */
package update

typealias UpdateService = app.update.UpdateService
