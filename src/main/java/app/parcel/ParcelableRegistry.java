/*
 * Registry keyed by string: register a supplier of Parcelable state, restore a value by key and
 * expected class, or unregister.
 */
package app.parcel;

import android.os.Parcelable;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KClass;

public interface ParcelableRegistry {
    <T extends Parcelable> void register(String key, Function0<? extends T> supplier);

    <T extends Parcelable> T restore(String key, KClass<? extends T> clazz);

    void unregister(String key);
}
