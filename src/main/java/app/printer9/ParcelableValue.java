/*
 * Carries a value across Android Parcel boundaries by writing its class, an encrypted flag and its
 * JSON form, then rebuilding it on the other side. The JSON comes from the serializer that
 * ParcelSerializerKt.parcelSerializer picks for the class and flag, so both sides must agree on
 * those. A null value is written as a null string and read back as null, and getValue then throws
 * NullPointerException.
 */
package app.printer9;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;
import kotlinx.serialization.json.Json;

public final class ParcelableValue<T> implements Parcelable {

    public static final ValueCreator CREATOR = new ValueCreator(null);

    private final T value;
    private final KClass<?> clazz;
    private final boolean encrypted;

    public final T getValue() {
        return Objects.requireNonNull(this.value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order class, flag, string must match the reads in the Parcel constructor exactly,
        // since a Parcel carries no field names.
        dest.writeSerializable(JvmClassMappingKt.getJavaClass(clazz));
        dest.writeInt(encrypted ? 1 : 0);

        // The string slot is always written so the reader stays aligned; null means no value
        String jsonString = null;
        if (value != null) {
            jsonString = Json.Default.encodeToString((kotlinx.serialization.KSerializer<T>) ParcelSerializerKt.parcelSerializer(clazz, encrypted), value);
        }
        dest.writeString(jsonString);
    }

    public ParcelableValue(Parcel parcel) {
        // Class is Serializable, so the writer's Class object comes back directly; a null here
        // throws NullPointerException.
        Class<?> javaClass = (Class<?>) parcel.readSerializable();
        Objects.requireNonNull(javaClass);

        KClass<?> kClass = JvmClassMappingKt.getKotlinClass(javaClass);
        // Any value other than 1 reads as not encrypted.
        boolean isEncrypted = parcel.readInt() == 1;
        String jsonString = parcel.readString();

        Json codec = Json.Default;

        this.value = jsonString != null ? (T) codec.decodeFromString(ParcelSerializerKt.parcelSerializer(kClass, isEncrypted), jsonString) : null;
        this.clazz = kClass;
        this.encrypted = isEncrypted;
    }

    public ParcelableValue(String jsonString, KClass<?> clazz, boolean encrypted) {
        // JSON text is decoded eagerly here, so malformed text fails the constructor rather than
        // getValue.
        this.value = jsonString != null ?
            (T) Json.Default.decodeFromString(ParcelSerializerKt.parcelSerializer(clazz, encrypted), jsonString) :
            null;
        this.clazz = clazz;
        this.encrypted = encrypted;
    }

    public ParcelableValue(T value, KClass<?> clazz, boolean encrypted) {
        this.value = value;
        this.clazz = clazz;
        this.encrypted = encrypted;
    }

    public ParcelableValue(T value, KClass<?> clazz) {
        this(value, clazz, false);
    }

    // Default-argument overload: mask bit 4 falls back to encrypted = false
    public ParcelableValue(T value, KClass clazz, boolean encrypted, int mask, DefaultConstructorMarker marker) {
        this(value, clazz, (mask & 4) != 0 ? false : encrypted);
    }

    /**
     * Android looks up the static CREATOR to rebuild instances from a Parcel; newArray gives a
     * typed array of nulls.
     */
    public static final class ValueCreator implements Parcelable.Creator<ParcelableValue<Object>> {

        @Override
        public ParcelableValue<Object> createFromParcel(Parcel parcel) {
            return new ParcelableValue<>(parcel);
        }

        @Override
        public ParcelableValue<Object>[] newArray(int size) {
            return new ParcelableValue[size];
        }

        private ValueCreator() {
        }

        public ValueCreator(DefaultConstructorMarker marker) {
            this();
        }
    }
}
