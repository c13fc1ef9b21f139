package app.binding;

/**
 * Declares no fields or methods of its own and keeps no state.
 */
public final class EmptyBinding implements FieldEncoder{
    public EmptyBinding() {
    }
}
