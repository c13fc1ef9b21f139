/*
 * Serializable value object for one cheque field: a type, a text and two flags. It offers value
 * equality, a copy helper and a kotlinx.serialization generated serializer. Decoding requires
 * type, while a missing text defaults to "" and missing flags default to false. writeSelf omits
 * fields that still hold those defaults unless the format asks for them, so decoding the output
 * restores an equal object. The constructors, copy$default and the decoder all share one bit
 * layout: 1 type, 2 text, 4 isEnabled, 8 isExternal.
 */
package cheque2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ChequeField {
    /**
     * Entry point for obtaining the serializer via serializer().
     */
    public static final ChequeFieldCompanion Companion = new ChequeFieldCompanion(null);
    private final ChequeFieldType type;
    private final String text;
    private final boolean isEnabled;
    private final boolean isExternal;

    // Used by the generated serializer; each bit of seen marks a decoded field.
    public ChequeField(int seen, ChequeFieldType type, String text, boolean isEnabled, boolean isExternal, SerializationConstructorMarker serializationConstructorMarker) {
        // If bit 1 is clear, type was never decoded and a MissingFieldException is thrown.
        // Example: seen = 14 throws. seen = 1 gives text "" and both flags false.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ChequeFieldSerializer.INSTANCE.getDescriptor());
        }
        this.type = type;
        if ((seen & 2) == 0) {
            this.text = "";
        } else {
            this.text = text;
        }
        if ((seen & 4) == 0) {
            this.isEnabled = false;
        } else {
            this.isEnabled = isEnabled;
        }
        if ((seen & 8) == 0) {
            this.isExternal = false;
        } else {
            this.isExternal = isExternal;
        }
    }

    /**
     * Both type and text must be non-null, or the checks throw.
     */
    public ChequeField(ChequeFieldType type, String text, boolean isEnabled, boolean isExternal) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(text, "text");
        this.type = type;
        this.text = text;
        this.isEnabled = isEnabled;
        this.isExternal = isExternal;
    }

    /**
     * Mask bits 2, 4 and 8 replace text and the flags with "", false and false. Bit 1 is not read,
     * so type always comes from the argument.
     */
    public ChequeField(ChequeFieldType chequeFieldType, String text, boolean isEnabled, boolean isExternal, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(chequeFieldType, (mask & 2) != 0 ? "" : text, (mask & 4) != 0 ? false : isEnabled, (mask & 8) != 0 ? false : isExternal);
    }

    /**
     * Each set mask bit takes that field from the source object. Example: mask 14 with a new type
     * changes only the type.
     */
    public static ChequeField copy$default(ChequeField chequeField, ChequeFieldType chequeFieldType, String text, boolean isEnabled, boolean isExternal, int mask, Object obj) {
        if ((mask & 1) != 0) {
            chequeFieldType = chequeField.type;
        }
        if ((mask & 2) != 0) {
            text = chequeField.text;
        }
        if ((mask & 4) != 0) {
            isEnabled = chequeField.isEnabled;
        }
        if ((mask & 8) != 0) {
            isExternal = chequeField.isExternal;
        }
        return chequeField.copy(chequeFieldType, text, isEnabled, isExternal);
    }

    public final ChequeField copy(ChequeFieldType type, String text, boolean isEnabled, boolean isExternal) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(text, "text");
        return new ChequeField(type, text, isEnabled, isExternal);
    }

    public final String getText() {
        return this.text;
    }

    public final ChequeFieldType getType() {
        return this.type;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    public final boolean isExternal() {
        return this.isExternal;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChequeField)) {
            return false;
        }
        ChequeField chequeField = (ChequeField) other;
        // Type is an enum, so reference comparison is enough. Text uses equals.
        return this.type == chequeField.type && Intrinsics.areEqual(this.text, chequeField.text) && this.isEnabled == chequeField.isEnabled && this.isExternal == chequeField.isExternal;
    }

    @Override
    public int hashCode() {
        // Folds the four fields with multiplier 31, counting each flag as 1 or 0. This stays
        // consistent with equals.
        return (((((this.type.hashCode() * 31) + this.text.hashCode()) * 31) + (this.isEnabled ? 1 : 0)) * 31) + (this.isExternal ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ChequeField(type=" + this.type + ", text=" + this.text + ", isEnabled=" + this.isEnabled + ", isExternal=" + this.isExternal + ")";
    }

    public static final class ChequeFieldSerializer implements GeneratedSerializer<ChequeField> {
        public static final ChequeFieldSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private ChequeFieldSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, ChequeField chequeField) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(chequeField, "value");
            SerialDescriptor serialDesc = getDescriptor();
            // writeSelf must run between beginStructure and endStructure.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ChequeField.writeSelf(chequeField, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public ChequeField deserialize(Decoder decoder) {
            ChequeFieldType type;
            String text;
            boolean enabled;
            boolean external;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            ChequeFieldType decodedType = null;
            // In sequential mode the format delivers all four elements in index order, so no index
            // loop is needed and seen is set to 15, marking every field.
            if (input.decodeSequentially()) {
                decodedType = (ChequeFieldType) input.decodeSerializableElement(serialDesc, 0, ChequeFieldType.ChequeFieldTypeSerializer.INSTANCE, null);
                String decodedText = input.decodeStringElement(serialDesc, 1);
                enabled = input.decodeBooleanElement(serialDesc, 2);
                external = input.decodeBooleanElement(serialDesc, 3);
                text = decodedText;
                type = decodedType;
                seen = 15;
            } else {
                String decodedText = null;
                boolean decodedEnabled = false;
                boolean decodedExternal = false;
                boolean reading = true;
                int seenMask = 0;
                // Reads indices until -1 signals the end. A repeated index overwrites the earlier
                // value, and an index outside 0..3 throws UnknownFieldException.
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The previously decoded type is passed in as the old value for this
                        // element.
                        decodedType = (ChequeFieldType) input.decodeSerializableElement(serialDesc, 0, ChequeFieldType.ChequeFieldTypeSerializer.INSTANCE, decodedType);
                        seenMask |= 1;
                    } else if (index == 1) {
                        decodedText = input.decodeStringElement(serialDesc, 1);
                        seenMask |= 2;
                    } else if (index == 2) {
                        decodedEnabled = input.decodeBooleanElement(serialDesc, 2);
                        seenMask |= 4;
                    } else if (index != 3) {
                        throw new UnknownFieldException(index);
                    } else {
                        decodedExternal = input.decodeBooleanElement(serialDesc, 3);
                        seenMask |= 8;
                    }
                }
                seen = seenMask;
                text = decodedText;
                type = decodedType;
                enabled = decodedEnabled;
                external = decodedExternal;
            }
            input.endStructure(serialDesc);
            // Passing seen lets the constructor apply defaults and perform the required-type
            // check.
            return new ChequeField(seen, type, text, enabled, external, (SerializationConstructorMarker) null);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order must match element indices 0 to 3 in the descriptor.
            return new KSerializer[]{ChequeFieldType.ChequeFieldTypeSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        static {
            ChequeFieldSerializer chequeFieldSerializer = new ChequeFieldSerializer();
            INSTANCE = chequeFieldSerializer;
            // The first argument is the serial name, which is independent of this class's Java
            // name. The count 4 must match the elements added below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.cheque.field.ChequeField", chequeFieldSerializer, 4);
            // The flag marks whether an element is optional, and only type is required.
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("text", true);
            pluginGeneratedSerialDescriptor.addElement("isEnabled", true);
            pluginGeneratedSerialDescriptor.addElement("isExternal", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class ChequeFieldCompanion {
        private ChequeFieldCompanion() {
        }

        public ChequeFieldCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<ChequeField> serializer() {
            return ChequeFieldSerializer.INSTANCE;
        }
    }

    // Optional fields are written only when they differ from their defaults or the format asks for defaults.
    public static final void writeSelf(ChequeField chequeField, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        ChequeFieldType.ChequeFieldTypeSerializer typeSerializer = ChequeFieldType.ChequeFieldTypeSerializer.INSTANCE;
        output.encodeSerializableElement(serialDescriptor, 0, typeSerializer, chequeField.type);
        // Example: when the format does not ask for defaults, ChequeField(Phone, "", false, false)
        // writes only its type.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(chequeField.text, "")) {
            output.encodeStringElement(serialDescriptor, 1, chequeField.text);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || chequeField.isEnabled) {
            output.encodeBooleanElement(serialDescriptor, 2, chequeField.isEnabled);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || chequeField.isExternal) {
            output.encodeBooleanElement(serialDescriptor, 3, chequeField.isExternal);
        }
    }
}
