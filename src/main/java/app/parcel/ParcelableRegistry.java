package app.parcel;

import android.os.Parcelable;

import e20.Function0;

import m20.KClass;

/**
 * Each key holds at most one supplier, and a saved value is restored at most once.
 */
public interface ParcelableRegistry {
    <T extends Parcelable> void register(String key, Function0<? extends T> supplier);

    <T extends Parcelable> T restore(String key, KClass<? extends T> clazz);

    void unregister(String key);
}
