/*
 * Declares the contract of a cash-box navigation menu: fourteen item kinds, an observable title,
 * subtitle, item lists and selection, and calls to open, close, select or show an item.
 */
package cashbox.menu;

import com.arkivanov.decompose.value.Value;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;

public interface CashBoxMenu {
    /**
     * The order of the constants here fixes each one's ordinal and the order of values().
     */
    public enum MenuItem {
        Login,
        Sale,
        MoneyBack,
        Shift,
        Cheques,
        CashBoxDocuments,
        CashBox,
        PaymentMethods,
        Printer,
        Settings,
        JalleNix,
        AboutDeveloper,
        Logout,
        FendeTix,
    }

    public Value<String> subtitle();

    public Value<List<CashBoxMenu.MenuItem>> visibleItems();

    public Value<CashBoxMenu.MenuItem> selectedItem();

    void close();

    void selectItem(CashBoxMenu.MenuItem menuItem);

    void setOnItemClick(final Function1<? super CashBoxMenu.MenuItem, Unit> onClick);

    void showItem(final CashBoxMenu.MenuItem menuItem);

    public Value<List<CashBoxMenu.MenuItem>> getItems();

    public Value<String> getTitle();

    public void open();
}
