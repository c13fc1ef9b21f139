/*
 * Five cashless operation kinds, each carrying a short code string and serialized by
 * kotlinx.serialization as an enum. The serializer encodes a constant by its ordinal and decodes
 * by indexing values(), so the descriptor's element list has to stay in the same order as the
 * constants. Companion.serializer() reads a Lazy whose initializer, SerializerLazyInit, returns
 * the singleton serializer; the serializer is looked up on first use and then reused.
 */
package welmelor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public enum WelmeLorOperationType {
    /**
     * getCode returns these strings; the serializer works only from ordinals and descriptor names,
     * never from these codes.
     */
    Payment("contactless"),
    Reversal("cancel"),
    RefundRrn("RRN"),
    Refund("refund"),
    Combo("combo");

    public static final Companion Companion = new Companion(null);
    /**
     * PUBLICATION lets racing threads each run the initializer but keeps the first result; that is
     * harmless here because the initializer returns the same singleton each time.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializer =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SerializerLazyInit.INSTANCE);
    private final String code;

    WelmeLorOperationType(String code) {
        this.code = code;
    }

    public static final Lazy getCachedSerializerDelegate() {
        return cachedSerializer;
    }

    public final String getCode() {
        return code;
    }

    public static final class WelmeLorOperationTypeSerializer implements GeneratedSerializer<WelmeLorOperationType> {
        public static final WelmeLorOperationTypeSerializer INSTANCE = new WelmeLorOperationTypeSerializer();
        private static final EnumDescriptor descriptor;

        static {
            // Element names and order mirror the constants, so each element index equals an
            // ordinal.
            EnumDescriptor enumDescriptor = new EnumDescriptor(
                    "com.example.pos.services.cashless.welmelor.WelmeLorOperationType", 5);
            enumDescriptor.addElement("Payment", false);
            enumDescriptor.addElement("Reversal", false);
            enumDescriptor.addElement("RefundRrn", false);
            enumDescriptor.addElement("Refund", false);
            enumDescriptor.addElement("Combo", false);
            descriptor = enumDescriptor;
        }

        private WelmeLorOperationTypeSerializer() {}

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public WelmeLorOperationType deserialize(Decoder decoder) {
            // decodeEnum yields a descriptor index that is used directly as an ordinal: index 2
            // gives RefundRrn.
            return WelmeLorOperationType.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public void serialize(Encoder encoder, WelmeLorOperationType value) {
            // Refund has ordinal 3, so element 3, named Refund, is written.
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final KSerializer getCachedSerializer() {
            // The first call runs SerializerLazyInit; later calls return the stored serializer.
            return (KSerializer) WelmeLorOperationType.getCachedSerializerDelegate().getValue();
        }

        public final KSerializer<WelmeLorOperationType> serializer() {
            return getCachedSerializer();
        }
    }
}
