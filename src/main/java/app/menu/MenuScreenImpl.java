/*
 * Menu screen backed by an AboutDeveloperView. Its title is read from string resources once at
 * construction. onConfirm opens the privacy policy and onClear opens the product site, both
 * through the view returned by getComponentDescriptor.
 */
package app.menu;

import app.about.AboutDeveloperOutput;
import app.about.AboutDeveloperView;
import app.component.base.BaseComponent;
import app.printer9.ResourceUtils;

import kotlin.jvm.internal.Intrinsics;

import app.db.KeyRegistry.StringResourcesHolder;

public final class MenuScreenImpl extends BaseComponent implements MenuScreen, AboutDeveloperOutput {
    private String title;

    private final AboutDeveloperView model;

    public MenuScreenImpl(com.arkivanov.decompose.ComponentContext context, AboutDeveloperView model) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
        // The string is read once here, and getTitle returns this stored value instead of reading
        // the resource again.
        title = ResourceUtils.getString(StringResourcesHolder.INSTANCE.getMenuScreenTitle());
    }

    @Override
    public void onConfirm() {
        this.getComponentDescriptor().openPolicy();
    }

    @Override
    public void onClear() {
        getComponentDescriptor().openSite();
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    protected AboutDeveloperView getComponentDescriptor() {
        return this.model;
    }
}
