package topbar

/** The top bar's state holder: title, start action, actions and visibility. */
typealias TopBarViewModel = toolbar.TopBar
