package app.menu;

import app.component.base.Screen;

public interface MenuScreen extends Screen {

    /**
     * The two user actions this screen accepts.
     */
    void onConfirm();

    void onClear();

    /** The product site link: MenuScreenImpl opens the site in onClear. */
    default void onProductSite() {
        onClear();
    }

    /** The privacy policy link: MenuScreenImpl opens the policy in onConfirm. */
    default void onPrivacyPolicy() {
        onConfirm();
    }
}
