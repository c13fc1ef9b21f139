package app.component.base;

public final class ObservableLists {
    /**
     * Public entry point, since ObservableList itself is package-private.
     */
    public static <C> ao.e_2<C> create() {
        return new ObservableList<>();
    }
}
