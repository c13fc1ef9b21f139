/*
 * Lets this package refer to the permission request service under its name.
 */
package by.altavia.smartx.android.services.permission

typealias PermissionRequestService = app.permission2.PermissionRequestService
