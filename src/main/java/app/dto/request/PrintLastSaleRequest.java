/*
 * Wraps one boolean option, printAny, in a request that kotlinx.serialization can decode from
 * input that may omit it. When the option is absent, both the seen1 constructor used by the
 * Serializer and the mask constructor fall back to false. writeSelf leaves a false value out of
 * the output unless the encoder asks for defaults, so a default instance writes an empty structure
 * and reads back equal. The Companion hands out the Serializer singleton.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class PrintLastSaleRequest {
    public static final PrintLastSaleRequest.Companion Companion = new PrintLastSaleRequest.Companion((DefaultConstructorMarker)null);
    private final boolean printAny;

    public PrintLastSaleRequest() {
        // Mask 1 forces printAny to its default, so this is the same as new
        // PrintLastSaleRequest(false).
        this(false, 1, (DefaultConstructorMarker)null);
    }

    // Used by the generated serializer; seen1 is the bitmask of decoded fields.
    public PrintLastSaleRequest(int seen1, boolean printAny, SerializationConstructorMarker serializationConstructorMarker) {
        // printAny is the only element and it is optional, so the required mask is 0 and this
        // check cannot throw.
        if (0 != (seen1 & 0)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, PrintLastSaleRequest.Serializer.INSTANCE.getDescriptor());
        }

        // Bit 1 clear means printAny was absent. The default here is false, the same value
        // deserialize starts with, so an empty object decodes with printAny false.
        if ((seen1 & 1) == 0) {
            this.printAny = false;
        } else {
            this.printAny = printAny;
        }

    }

    public PrintLastSaleRequest(boolean printAny) {
        this.printAny = printAny;
    }

    // Bit 1 of mask marks printAny as taking its default value.
    public PrintLastSaleRequest(boolean printAny, int mask, DefaultConstructorMarker marker) {
        // With mask 1 the argument is ignored; with mask 0, printAny is taken exactly as passed.
        this((mask & 1) != 0 ? false : printAny);
    }

    public static final void writeSelf(PrintLastSaleRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        boolean encode = false;
        // Only true differs from the default, so a false flag is skipped unless
        // shouldEncodeElementDefault reports that the format encodes defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.printAny) {
            encode = true;
        }

        if (encode) {
            output.encodeBooleanElement(serialDesc, 0, self.printAny);
        }

    }

    public final boolean getPrintAny() {
        return this.printAny;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PrintLastSaleRequest)) {
            return false;
        } else {
            PrintLastSaleRequest that = (PrintLastSaleRequest)other;
            return this.printAny == that.printAny;
        }
    }

    @Override
    public int hashCode() {
        // Returns 1 or 0, consistent with equals, which compares this one flag.
        return this.printAny ? 1 : 0;
    }

    @Override
    public String toString() {
        return "PrintLastSaleRequestDTO(printAny=" + this.printAny + ")";
    }

    public static final class Serializer implements GeneratedSerializer<PrintLastSaleRequest> {
        public static final PrintLastSaleRequest.Serializer INSTANCE;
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
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public PrintLastSaleRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int seen1 = 0;
            boolean reading = true;
            boolean printAny = false;
            // Sequential formats always supply the element, so bit 1 is set without looking at
            // indexes.
            if (input.decodeSequentially()) {
                printAny = input.decodeBooleanElement(desc, 0);
                seen1 = 1;
            } else {
                while(reading) {
                    // -1 is CompositeDecoder.DECODE_DONE and 0 is printAny. Any other index names
                    // an element this descriptor lacks and aborts decoding with
                    // UnknownFieldException.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            printAny = input.decodeBooleanElement(desc, 0);
                            seen1 |= 1;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(desc);
            // Passing seen1 lets the constructor tell an absent printAny from a decoded false,
            // even though both end up as false here.
            return new PrintLastSaleRequest(seen1, printAny, (SerializationConstructorMarker)null);
        }

        @Override
        public void serialize(Encoder encoder, PrintLastSaleRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            PrintLastSaleRequest.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // One element, marked optional by true, which lines up with the zero required mask in
            // the seen1 constructor. The serial name is what formats see as the type name.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.server.dto.request.PrintLastSaleRequestDTO", serializer, 1);
            serialDescriptor.addElement("printAny", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<PrintLastSaleRequest> serializer() {
            return PrintLastSaleRequest.Serializer.INSTANCE;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
