package app.parcel;

public final class ParcelableStoreKt {
    /**
     * Passing null starts a store with nothing to restore.
     */
    public static final ParcelableStore createParcelableStore(eo.b_2 savedState) {
        return new ParcelableStoreImpl(savedState);
    }

    // Applies the default value (null) of the savedState argument.
    public static ParcelableStore createParcelableStore$default(eo.b_2 savedState, int mask, Object marker) {
        // Bit 0 of mask set means savedState was omitted, which gives null. The marker is ignored.
        return createParcelableStore((mask & 1) != 0 ? null : savedState);
    }
}
