/*
 * Carries one required string, rrn, in a request object that kotlinx.serialization reads and
 * writes through the nested Serializer. deserialize collects the element into a local and builds a
 * seen1 bitmask, then passes both to the marker constructor, which rejects input that lacks rrn.
 * serialize wraps writeSelf between beginStructure and endStructure. The Companion returns the
 * same singleton Serializer, and equals, hashCode and toString depend only on rrn.
 */
package app.dto.request;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PrintBankReceiptRequest {
    public static final PrintBankReceiptRequest.Companion Companion = new PrintBankReceiptRequest.Companion((DefaultConstructorMarker)null);
    private final String rrn;

    // Used by the generated serializer; seen1 is the bitmask of decoded fields.
    public PrintBankReceiptRequest(int seen1, String rrn, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 1 stands for rrn, the only element and the one declared non-optional. If decoding
        // never set it, the library's missing-field exception is raised with this descriptor, so
        // no instance is built unless rrn was read.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, PrintBankReceiptRequest.Serializer.INSTANCE.getDescriptor());
        }

        this.rrn = rrn;
    }

    public static final void writeSelf(PrintBankReceiptRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // rrn is element 0 and has no default, so it is written unconditionally, unlike the
        // optional elements in the other requests, which check shouldEncodeElementDefault first.
        output.encodeStringElement(serialDesc, 0, self.rrn);
    }

    public final String getRrn() {
        return this.rrn;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PrintBankReceiptRequest)) {
            return false;
        } else {
            PrintBankReceiptRequest that = (PrintBankReceiptRequest)other;
            if (!Intrinsics.areEqual(this.rrn, that.rrn)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Hashes rrn alone, which keeps hashCode consistent with equals, since equals also
        // compares only rrn.
        return this.rrn.hashCode();
    }

    @Override
    public String toString() {
        // The label matches the last segment of the descriptor's serial name, not the Java class
        // name.
        return "PrintBankReceiptRequestDTO(rrn=" + this.rrn + ")";
    }

    public static final class Serializer implements GeneratedSerializer<PrintBankReceiptRequest> {
        public static final PrintBankReceiptRequest.Serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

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
            // One child serializer per element, in descriptor index order; rrn is index 0 and is
            // not wrapped as nullable.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public PrintBankReceiptRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String rrn = null;
            int seen1 = 0;
            boolean reading = true;
            // decodeSequentially is true only for formats that promise every element in index
            // order, so rrn is read directly and its bit set without scanning for indexes.
            if (input.decodeSequentially()) {
                rrn = input.decodeStringElement(desc, 0);
                seen1 = 1;
            } else {
                while(reading) {
                    // Reads keys in whatever order the input gives them: -1 is
                    // CompositeDecoder.DECODE_DONE and ends the loop, 0 is rrn, and any other
                    // index is an element this descriptor does not define, which aborts decoding.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            rrn = input.decodeStringElement(desc, 0);
                            seen1 |= 1;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(desc);
            // If the loop ended with seen1 still 0, this constructor throws instead of returning
            // an object with a null rrn.
            return new PrintBankReceiptRequest(seen1, rrn, (SerializationConstructorMarker)null);
        }

        @Override
        public void serialize(Encoder encoder, PrintBankReceiptRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            PrintBankReceiptRequest.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The descriptor has one element, and its serial name is what formats see as the type
            // name. The false passed to addElement marks rrn as required, which matches the bit-1
            // check in the constructor.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.server.dto.request.PrintBankReceiptRequestDTO", serializer, 1);
            serialDescriptor.addElement("rrn", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<PrintBankReceiptRequest> serializer() {
            return PrintBankReceiptRequest.Serializer.INSTANCE;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
