/*
 * Singleton one-argument function, the default containerFactory of ParcelableStoreImpl, that
 * passes the given Parcelable to eo.d_2.a and returns the result.
 */
package app.parcel;

import android.os.Parcelable;

import e20.Function1;

import f20.Lambda;

final class ParcelableWrapperFactory extends Lambda<eo.b_2> implements Function1<Parcelable, eo.b_2> {
    public static final ParcelableWrapperFactory instance = new ParcelableWrapperFactory();

    ParcelableWrapperFactory() {
        super(1);
    }

    @Override
    public final eo.b_2 L(Parcelable parcelable) {
        f20.Intrinsics.i(parcelable, "it");
        return eo.d_2.a(parcelable);
    }
}
