/*
 * Keeps state suppliers keyed by string, turns them into one saved container, and hands back state
 * restored from an earlier container. At construction, the incoming container, if there is one,
 * yields a SavedState whose key-to-container map becomes the restore source. restore removes each
 * entry as it reads it, so a key can be restored only once. saveState asks every registered
 * supplier for its current Parcelable, passes each non-null result through containerFactory, and
 * packs the resulting map into a new SavedState. SavedState writes its map to a Parcel as a count
 * followed by key and value pairs, and reads it back the same way.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import e20.Function0;
import e20.Function1;

import f20.Reflection;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import m20.KClass;

public final class ParcelableStoreImpl implements ParcelableStore {
    /**
     * Applied to each supplied Parcelable during saveState; the one-argument constructor fills it
     * with ParcelableWrapperFactory.instance.
     */
    private final Function1<Parcelable, eo.b_2> containerFactory;
    /**
     * Entries from the constructor's container, or null when it got none; restore drains entries
     * from this map one key at a time.
     */
    private final Map<String, eo.b_2> restored;
    /**
     * Live suppliers by key; register and unregister keep at most one supplier per key.
     */
    private final HashMap<String, Function0<Parcelable>> suppliers;

    /**
     * Parcelable holder for the whole key-to-container map that saveState produces.
     */
    private static final class SavedState implements Parcelable {
        public static final Creator<SavedState> CREATOR = new SavedStateCreator();
        private final Map<String, eo.b_2> entries;

        public static final class SavedStateCreator implements Creator<SavedState> {
            @Override
            public final SavedState createFromParcel(Parcel parcel) {
                f20.Intrinsics.i(parcel, "parcel");
                // The count that writeToParcel writes first; the loop then reads exactly that many
                // key and value pairs.
                int readInt = parcel.readInt();
                // LinkedHashMap keeps the entries in the order they were read.
                LinkedHashMap linkedHashMap = new LinkedHashMap(readInt);
                int i = 0;
                while (i != readInt) {
                    i++;
                    // Key then value, in the same order writeToParcel writes them; each value is
                    // read with this class's class loader.
                    linkedHashMap.put(parcel.readString(), parcel.readParcelable(SavedState.class.getClassLoader()));
                }
                return new SavedState(linkedHashMap);
            }

            @Override
            public final SavedState[] newArray(int i) {
                return new SavedState[i];
            }
        }

        public SavedState(Map<String, eo.b_2> map) {
            f20.Intrinsics.i(map, "map");
            this.entries = map;
        }

        public final Map<String, eo.b_2> getEntries() {
            return this.entries;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            f20.Intrinsics.i(parcel, "out");
            Map<String, eo.b_2> map = this.entries;
            // The count goes first so that createFromParcel knows how many pairs follow; for
            // example, two entries write 2, then key1, value1, key2, value2.
            parcel.writeInt(map.size());
            for (Map.Entry<String, eo.b_2> entry : map.entrySet()) {
                parcel.writeString(entry.getKey());
                parcel.writeParcelable(entry.getValue(), i);
            }
        }
    }

    public ParcelableStoreImpl(eo.b_2 container) {
        // Uses the shared ParcelableWrapperFactory as the default containerFactory.
        this(container, ParcelableWrapperFactory.instance);
    }

    @Override
    public eo.b_2 saveState() {
        // A new map on each call; keys whose supplier returns null are left out, so restoring them
        // later returns null.
        Map hashMap = new HashMap();
        for (Map.Entry<String, Function0<Parcelable>> next : this.suppliers.entrySet()) {
            String key = next.getKey();
            // Suppliers run at save time, so the saved value is the current state, not the state
            // at registration.
            Parcelable parcelable = next.getValue().F();
            if (parcelable != null) {
                hashMap.put(key, this.containerFactory.L(parcelable));
            }
        }
        return eo.d_2.a(new SavedState(hashMap));
    }

    @Override
    public void unregister(String str) {
        f20.Intrinsics.i(str, "key");
        // Unregistering a key that was never registered, or that was already removed, throws
        // IllegalStateException.
        if (isRegistered(str)) {
            this.suppliers.remove(str);
            return;
        }
        throw new IllegalStateException(("No supplier is registered with the key: " + str).toString());
    }

    @Override
    public <T extends Parcelable> void register(String str, Function0<? extends T> function0) {
        f20.Intrinsics.i(str, "key");
        f20.Intrinsics.i(function0, "supplier");
        // A second registration under the same key throws instead of replacing the first supplier;
        // unregister first to swap it.
        if (!isRegistered(str)) {
            this.suppliers.put(str, function0);
            return;
        }
        throw new IllegalStateException(("Another supplier is already registered with the key: " + str).toString());
    }

    @Override
    public <T extends Parcelable> T restore(String str, KClass<? extends T> kClass) {
        eo.b_2 container;
        f20.Intrinsics.i(str, "key");
        f20.Intrinsics.i(kClass, "clazz");
        Map<String, eo.b_2> map = this.restored;
        // Returns null when nothing was restored at construction or the key is absent; because the
        // entry is removed, a second restore of the same key also returns null.
        if (map == null || (container = map.remove(str)) == null) {
            return null;
        }
        return container.g(kClass);
    }

    public ParcelableStoreImpl(eo.b_2 container, Function1<? super Parcelable, ? extends eo.b_2> parcelableContainerFactory) {
        f20.Intrinsics.i(parcelableContainerFactory, "parcelableContainerFactory");
        this.containerFactory = (Function1<Parcelable, eo.b_2>) parcelableContainerFactory;
        go.a_2.a(this);
        // A null container gives a store with nothing to restore.
        SavedState savedState = container != null ? (SavedState) container.g(Reflection.b(SavedState.class)) : null;
        this.restored = savedState != null ? savedState.getEntries() : null;
        // Suppliers always start empty; only restored entries carry over from the saved container.
        this.suppliers = new HashMap<>();
    }

    public boolean isRegistered(String str) {
        f20.Intrinsics.i(str, "key");
        return this.suppliers.containsKey(str);
    }
}
