/*
 * Lists the actions a menu can fire: currency switches, scanning, cash and cashless payment,
 * corrections, catalog and cheque loading, settings, saving and logs.
 */
package app.menu2;

public enum MenuAction {
    BynCurrency,
    RubCurrency,
    DollarCurrency,
    EuroCurrency,
    Bin,
    BarScanner,
    Details,
    Menu,
    Deposit,
    Withdraw,
    RollBack,
    MoneyBack,
    Discount,
    Increase,
    Cancel,
    Correction,
    PaymentCash,
    PaymentCashless,
    Refresh,
    LoadCatalog,
    Cheques,
    Settings,
    Save,
    UploadLogs,
    ControlTape,

}
