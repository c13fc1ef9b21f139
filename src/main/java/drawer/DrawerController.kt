package drawer

/** MainActivity toggles the drawer on each event of the drawer menu's event handler. */
typealias DrawerController = Presenter
