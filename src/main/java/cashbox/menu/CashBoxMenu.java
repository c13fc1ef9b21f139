package cashbox.menu;

import bo.e_2;

import e20.l_2;

import java.util.List;

import r10.h0_2;

public interface CashBoxMenu {
    /**
     * Ordinals follow declaration order, so inserting an entry shifts the ordinal of every entry
     * after it.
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

    public e_2<String> subtitle();

    public e_2<List<CashBoxMenu.MenuItem>> visibleItems();

    public e_2<CashBoxMenu.MenuItem> selectedItem();

    void close();

    void selectItem(CashBoxMenu.MenuItem menuItem);

    /**
     * The callback receives the item that was clicked.
     */
    void setOnItemClick(final l_2<? super CashBoxMenu.MenuItem, h0_2> onClick);

    void showItem(final CashBoxMenu.MenuItem menuItem);

    public e_2<List<CashBoxMenu.MenuItem>> getItems();

    public e_2<String> getTitle();

    public void open();
}
