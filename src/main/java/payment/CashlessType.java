/*
 * Lists four cashless payment kinds, each reporting the Cashless category and a display name read
 * from its own string resource. kotlinx.serialization handles it through a hand-written serializer
 * that stores a constant as its position in an enum descriptor naming the four constants in
 * declaration order. The companion's serializer() returns that one serializer instance, obtained
 * through a lazy holder on first call.
 */
package payment;

import app.db.KeyRegistry;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.EnumDescriptor;
import app.printer9.ResourceUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;

@Serializable
public enum CashlessType implements PaymentType {
    /**
     * Order is part of the stored form: serialize writes ordinal() and deserialize indexes
     * values() with the decoded position, so reordering or inserting constants remaps existing
     * data.
     */
    Internal,
    External,
    PelneLin,
    WelmeLor;


    public static final CashlessTypeCompanion Companion = new CashlessTypeCompanion(null);
    /**
     * PUBLICATION mode may run the initializer more than once under concurrent first access, but
     * every caller gets the first stored value; each run returns the same singleton anyway.
     */
    private static final Lazy<KSerializer<Object>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, CashlessTypeSerializerLazy.INSTANCE);

    public static final class CashlessTypeCompanion {
        private CashlessTypeCompanion() {
        }

        /**
         * The marker argument is ignored; this constructor only lets the enum build its companion
         * while the no-argument one stays private.
         */
        public CashlessTypeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private final KSerializer getLazySerializer() {
            // The raw cast drops the Object type argument of the stored Lazy; its value is
            // CashlessTypeSerializer.INSTANCE.
            return (KSerializer) CashlessType.getSerializerLazy().getValue();
        }

        public final KSerializer<CashlessType> serializer() {
            return getLazySerializer();
        }
    }

    public static final Lazy getSerializerLazy() {
        return serializerLazy;
    }

    @Override // payment.PaymentType
    public PaymentCategory getCategory() {
        return PaymentCategory.Cashless;
    }

    @Override // payment.PaymentType
    public String getDisplayName() {
        switch (this) {
            case Internal:
                return ResourceUtils.getString(KeyRegistry.StringResourcesHolder.getCashlessInternal());
            case External:
                return ResourceUtils.getString(KeyRegistry.StringResourcesHolder.getCashlessExternal());
            case PelneLin:
                return ResourceUtils.getString(KeyRegistry.StringResourcesHolder.getCashlessPelneLin());
            case WelmeLor:
                return ResourceUtils.getString(KeyRegistry.StringResourcesHolder.getCashlessWelmeLor());
            default:
                // Reached only by a constant with no case above; each of the four current
                // constants has one.
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override // payment.PaymentType
    public boolean isPelneLin() {
        // Only PelneLin reports true; WelmeLor does not.
        switch (this) {
            case PelneLin:
                return true;
            default:
                return false;
        }
    }

    public static final class CashlessTypeSerializer implements GeneratedSerializer<CashlessType> {
        public static final CashlessTypeSerializer INSTANCE = new CashlessTypeSerializer();
        private final EnumDescriptor descriptor;

        private CashlessTypeSerializer() {
            // Element count and names must track the constants in order, since encodeEnum and
            // decodeEnum work with positions in this descriptor.
            EnumDescriptor descriptorBuilder = new EnumDescriptor("by.altavia.smartx.domain.payment.CashlessType", 4);
            descriptorBuilder.addElement("Internal", false);
            descriptorBuilder.addElement("External", false);
            descriptorBuilder.addElement("PelneLin", false);
            descriptorBuilder.addElement("WelmeLor", false);
            this.descriptor = descriptorBuilder;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[0];
        }

        @Override
        public CashlessType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // Example: a decoded position 2 yields values()[2], which is PelneLin.
            return CashlessType.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, CashlessType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }
    }
}
