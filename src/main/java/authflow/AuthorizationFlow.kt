package authflow

/**
 * What the login flow's screens (token PIN, token reset, user login) ask of the flow. The screens
 * call it under their own names; each maps onto one step of IAuthorizationFlowComponent.
 */
interface AuthorizationFlow {
    fun pop()

    fun openDrawer()

    fun openLoading()

    fun onUserAuthorizationSuccess()

    /** Token PIN screen: its menu button opens the drawer. */
    fun back() = openDrawer()

    /** Token PIN screen: pushes the token reset screen, which pops itself when done. */
    fun cancel() = openLoading()

    /** User login screen: its menu button opens the drawer. */
    fun refresh() = openDrawer()

    /** User login screen: the user is logged in and saved. */
    fun hideItems() = onUserAuthorizationSuccess()
}
