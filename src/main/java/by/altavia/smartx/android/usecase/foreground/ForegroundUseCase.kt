/*
 * Lets this package refer to foreground.ForegroundUseCase under its own name.
 */
package by.altavia.smartx.android.usecase.foreground

typealias ForegroundUseCase = foreground.ForegroundUseCase
