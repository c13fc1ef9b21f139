/*
 * Lists the discount kinds CashlessPolicy and Regular, each carrying a fixed integer code, and
 * exposes DocVersionSerializer, the serializer named in its annotation, through a lazily resolved
 * companion lookup.
 */
package app.cheque4;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable(with = DocVersionSerializer.class)
public enum DiscountType {
    /**
     * code is independent of position: CashlessPolicy has ordinal 0 but code 1, and Regular has
     * ordinal 1 but code 0.
     */
    CashlessPolicy(1),
    Regular(0);


    public static final DiscountTypeCompanion Companion = new DiscountTypeCompanion(null);
    private static final Lazy<KSerializer<Object>> serializerLazy;
    private final int code;

    static final class DiscountTypeSerializerLazy extends Lambda<KSerializer<Object>> implements Function0<KSerializer<Object>> {
        public static final DiscountTypeSerializerLazy INSTANCE = new DiscountTypeSerializerLazy();

        DiscountTypeSerializerLazy() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final KSerializer<Object> invoke() {
            return (KSerializer<Object>) (KSerializer) DocVersionSerializer.INSTANCE;
        }
    }

    DiscountType(int code) {
        this.code = code;
    }

    public static final Lazy getSerializerLazy() {
        return serializerLazy;
    }

    static {
        Lazy<KSerializer<Object>> lazySerializer;
        // PUBLICATION mode tolerates concurrent first calls; each run returns the same
        // DocVersionSerializer singleton.
        lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, DiscountTypeSerializerLazy.INSTANCE);
        serializerLazy = lazySerializer;
    }

    /**
     * Returns the constant's assigned number, not its ordinal.
     */
    public final int getCode() {
        return this.code;
    }

    public static final class DiscountTypeCompanion {
        private DiscountTypeCompanion() {
        }

        public DiscountTypeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private final KSerializer serializerInstance() {
            return (KSerializer) DiscountType.getSerializerLazy().getValue();
        }

        /**
         * Returns whatever the lazy holder resolved, cast to the enum's serializer type.
         */
        public final KSerializer<DiscountType> serializer() {
            return serializerInstance();
        }
    }
}
