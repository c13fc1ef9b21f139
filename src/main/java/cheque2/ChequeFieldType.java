/*
 * Four kinds of cheque field, serialized by ordinal through an EnumDescriptor whose element names
 * equal the constant names. The companion's serializer() returns the generated serializer through
 * a lazy holder filled by ChequeFieldTypeSerializerProvider.
 */
package cheque2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
public enum ChequeFieldType {
    /**
     * Declaration order matters. Encoding writes the ordinal, decoding indexes values() with the
     * decoded index, and the descriptor lists the constants in the same order.
     */
    TradePointName,
    Address,
    Phone,
    AdvertisementText;
    
    public static final ChequeFieldTypeCompanion Companion = new ChequeFieldTypeCompanion(null);
    /**
     * In PUBLICATION mode, concurrent first accesses may each run the provider, but every caller
     * sees the single stored value.
     */
    private static final Lazy<KSerializer<Object>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ChequeFieldTypeSerializerProvider.INSTANCE);

    public static final class ChequeFieldTypeSerializer implements GeneratedSerializer<ChequeFieldType> {
        public static final ChequeFieldTypeSerializer INSTANCE;
        private static final EnumDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private ChequeFieldTypeSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, ChequeFieldType chequeFieldType) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(chequeFieldType, "value");
            // Formats that write names take them from the descriptor elements, which equal the
            // constant names.
            encoder.encodeEnum(getDescriptor(), chequeFieldType.ordinal());
        }

        @Override
        public ChequeFieldType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // An index outside 0..3 from the decoder would make this array lookup throw.
            return ChequeFieldType.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Enum constants carry no nested values, so there are no child serializers.
            return new KSerializer[0];
        }

        static {
            ChequeFieldTypeSerializer chequeFieldTypeSerializer = new ChequeFieldTypeSerializer();
            INSTANCE = chequeFieldTypeSerializer;
            // The count 4 must equal the number of elements added below.
            EnumDescriptor enumDescriptor = new EnumDescriptor("by.altavia.smartx.domain.cheque.field.ChequeFieldType", 4);
            enumDescriptor.addElement(ChequeFieldType.TradePointName.name(), false);
            enumDescriptor.addElement(ChequeFieldType.Address.name(), false);
            enumDescriptor.addElement(ChequeFieldType.Phone.name(), false);
            enumDescriptor.addElement(ChequeFieldType.AdvertisementText.name(), false);
            descriptor = enumDescriptor;
        }
    }

    public static final class ChequeFieldTypeCompanion {
        private ChequeFieldTypeCompanion() {
        }

        public ChequeFieldTypeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Unchecked cast of the lazily stored serializer.
         */
        private final KSerializer lazySerializer() {
            return (KSerializer) ChequeFieldType.getSerializerLazy().getValue();
        }

        public final KSerializer<ChequeFieldType> serializer() {
            return lazySerializer();
        }
    }

    public static final Lazy getSerializerLazy() {
        return serializerLazy;
    }
}
