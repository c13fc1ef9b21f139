/*
 * Makes app.update.UpdateService reachable under the uk package.
 */
package uk

typealias UpdateService = app.update.UpdateService
