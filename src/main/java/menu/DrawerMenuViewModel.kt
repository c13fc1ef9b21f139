package menu

/** The drawer menu shows the cash box menu. */
typealias DrawerMenuViewModel = cashbox.menu.CashBoxMenu
