package app.menu;

import app.component.base.Screen;

public interface MenuScreen extends Screen {

    /**
     * The two user actions this screen accepts.
     */
    void onConfirm();

    void onClear();
}
