package authflow

import app.component.base.NavigationStack

/** The authorization flow as its screens (token PIN, user login) see it. */
interface AuthorizationFlow : NavigationStack {
    fun back()

    fun cancel()

    fun refresh()

    fun hideItems()
}
