/*
 * Public way to obtain the package-private ObservableList, typed only as StackNavigation.
 */
package app.component.base;

public final class ObservableLists {
    public static <C> com.arkivanov.decompose.router.stack.StackNavigation<C> create() {
        return new ObservableList<>();
    }
}
