/*
 * Pairs a long code with a non-null name as an immutable value, with equality and hashing over
 * both fields. The nested Serializer makes both elements mandatory. writeSelf always writes them,
 * and deserialize gathers a bit mask that the deserialization constructor checks, throwing when
 * either element is absent.
 */
package app.cheque4;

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

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Section {

    public static final Companion Companion = new Companion(null);
    private final long code;
    private final String name;

    /**
     * Any long value is accepted for code; a null name throws.
     */
    public Section(long code, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.code = code;
        this.name = name;
    }

    /**
     * Neither field has a default, so both are written unconditionally in index order, code at 0
     * and name at 1.
     */
    public static final void writeSelf(Section self, CompositeEncoder output, SerialDescriptor serialDesc) {
        long code = self.code;
        output.encodeLongElement(serialDesc, 0, code);
        output.encodeStringElement(serialDesc, 1, self.name);
    }

    public final long getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Section)) {
            return false;
        }
        Section section = (Section) obj;
        if (this.code != section.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, section.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the 64-bit code into an int by XOR-ing its high and low halves. For
        // example, code 5 hashes to 5, so the result is 155 plus the name's hash.
        return (Long.hashCode(this.code) * 31) + this.name.hashCode();
    }

    @Override
    public String toString() {
        return "Section(code=" + this.code + ", name=" + this.name + ")";
    }

    // Deserialization constructor: both fields are required
    public Section(int seen, long code, String name, SerializationConstructorMarker serializationConstructorMarker) {
        // Mask 3 requires both bits. If only name arrived, seen is 2, 2 & 3 = 2 is not 3, and a
        // missing-field exception naming code is thrown.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.code = code;
        this.name = name;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<Section> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<Section> {
        public static final Serializer INSTANCE = new Serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Declares two elements, both marked as not optional, which matches the mask check in
            // the deserialization constructor.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.fiscal.sale.Section", INSTANCE, 2);
            desc.addElement("code", false);
            desc.addElement("name", false);
            descriptor = desc;
        }

        private Serializer() {
        }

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
            // Neither serializer is wrapped as nullable, because code is a primitive and name is
            // never null.
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public Section deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            long code;
            String name;
            // one bit per decoded field
            int seen;
            // A sequential format supplies both elements in order, so seen is set to 3 directly.
            if (input.decodeSequentially()) {
                code = input.decodeLongElement(serialDesc, 0);
                name = input.decodeStringElement(serialDesc, 1);
                seen = 3;
            } else {
                // These placeholders never reach a finished object on their own: if an element is
                // missing, the constructor throws instead.
                code = 0L;
                name = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            code = input.decodeLongElement(serialDesc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            name = input.decodeStringElement(serialDesc, 1);
                            seen |= 2;
                            break;
                        default:
                            // Any index other than 0, 1 or -1 ends decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDesc);
            // Construction is left to the mask constructor, which enforces that both elements were
            // present.
            return new Section(seen, code, name, null);
        }

        @Override
        public void serialize(Encoder encoder, Section self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Section.writeSelf(self, output, serialDesc);
            // Closes the structure once writeSelf has written both elements.
            output.endStructure(serialDesc);
        }
    }
}
