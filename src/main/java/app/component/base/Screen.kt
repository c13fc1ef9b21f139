/*
 * Declares a Decompose component context that also carries a screen's top bar actions, optional
 * title and optional dismiss callback.
 */
package app.component.base

import com.arkivanov.decompose.ComponentContext
import toolbar.TopBar

interface Screen : ComponentContext {
    val isDismissable: Boolean

    val items: List<TopBar.BarAction>

    val title: String?

    val onDismiss: (() -> Unit)?
}
