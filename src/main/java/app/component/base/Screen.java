package app.component.base;

import kotlin.jvm.functions.Function0;

import com.arkivanov.decompose.ComponentContext;

import kotlin.Unit;

import java.util.List;

import toolbar.TopBar;

/**
 * Title, toolbar actions and dismiss handling that every screen must provide.
 */
public interface Screen extends ComponentContext {
    boolean isDismissable();

    List<TopBar.BarAction>getItems();

    String getTitle();

    Function0<Unit> getOnDismiss();
}
