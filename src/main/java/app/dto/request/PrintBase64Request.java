/*
 * Holds a print request with an isImage flag, an optional data string and an optional list of
 * Printable items, readable and writable through kotlinx.serialization. Defaults live in two
 * places that must agree: the mask constructor, reached from the no-argument constructor, and the
 * seen1 constructor used after decoding. Both give isImage true and null data and printables.
 * deserialize fills locals and a seen1 bitmask, and the seen1 constructor then substitutes the
 * default for every unmarked element. writeSelf skips elements that still hold their default
 * unless the encoder asks for defaults. The input names is_image, data_base64 and printables come
 * from the Serializer's descriptor, not from the field names.
 */
package app.dto.request;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import printable.Printable;

@Serializable
public final class PrintBase64Request {
    public static final PrintBase64Request.Companion Companion = new PrintBase64Request.Companion((DefaultConstructorMarker)null);
    /**
     * Index 2 holds the list serializer for Printable elements. Indexes 0 and 1 stay null because
     * writeSelf and deserialize handle those elements with the Boolean and String serializers
     * directly.
     */
    private static final KSerializer<Object>[] $childSerializers = new KSerializer[]{null, null, new ArrayListSerializer(Printable.Companion.serializer())};
    private final boolean isImage;
    private final String data;
    private final List<Printable> printables;

    public PrintBase64Request() {
        // Mask 7 sets bits 1, 2 and 4, so the false passed here is discarded and the object gets
        // isImage true, data null and printables null.
        this(false, (String)null, (List)null, 7, (DefaultConstructorMarker)null);
    }

    // Used by the generated serializer; seen1 is the bitmask of decoded fields.
    public PrintBase64Request(int seen1, boolean isImage, String data, List printables, SerializationConstructorMarker serializationConstructorMarker) {
        // No element is required, so the required mask is 0 and this check can never throw.
        if (0 != (seen1 & 0)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, PrintBase64Request.Serializer.INSTANCE.getDescriptor());
        }

        // Bit 1 unset means is_image was absent from the input. The field then takes true rather
        // than the false that deserialize left in its local, so {"data_base64":"x"} decodes with
        // isImage true.
        if ((seen1 & 1) == 0) {
            this.isImage = true;
        } else {
            this.isImage = isImage;
        }

        // Bits 2 and 4 work the same way for data_base64 and printables, each falling back to
        // null.
        if ((seen1 & 2) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }

        if ((seen1 & 4) == 0) {
            this.printables = null;
        } else {
            this.printables = printables;
        }

    }

    public PrintBase64Request(boolean isImage, String data, List<? extends Printable> printables) {
        this.isImage = isImage;
        this.data = data;
        // The unchecked cast only changes the declared element type; the caller's list reference
        // is stored as given.
        this.printables = (List<Printable>) printables;
    }

    // Bits in mask mark the arguments that take their default value.
    public PrintBase64Request(boolean isImage, String data, List printables, int mask, DefaultConstructorMarker marker) {
        // Each mask bit overrides one argument with its default: bit 1 sets isImage to true, bit 2
        // sets data to null and bit 4 sets printables to null. For example, mask 5 keeps the
        // passed data but defaults the other two.
        this((mask & 1) != 0 ? true : isImage, (mask & 2) != 0 ? null : data, (mask & 4) != 0 ? null : printables);
    }

    /**
     * Lets the nested Serializer read the private $childSerializers array.
     */
    public static final KSerializer[] access$get$childSerializers$cp() {
        return $childSerializers;
    }

    public static final void writeSelf(PrintBase64Request self, CompositeEncoder output, SerialDescriptor serialDesc) {
        boolean encode = false;
        KSerializer<Object>[] serializers = $childSerializers;
        // isImage is encoded when the format asks for defaults or when it is false, the
        // non-default value. Otherwise a true flag is omitted and comes back as true through the
        // seen1 constructor's default.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !self.isImage) {
            encode = true;
        }

        if (encode) {
            output.encodeBooleanElement(serialDesc, 0, self.isImage);
        }

        encode = false;
        // data and printables follow the same rule with null as the default. Both go through
        // nullable encoding, so an explicit null is written when defaults are encoded.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.data != null) {
            encode = true;
        }

        if (encode) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.data);
        }

        encode = false;
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.printables != null) {
            encode = true;
        }

        if (encode) {
            output.encodeNullableSerializableElement(serialDesc, 2, serializers[2], self.printables);
        }

    }

    public final String getData() {
        return this.data;
    }

    public final List<Printable> getPrintables() {
        return this.printables;
    }

    public final boolean isImage() {
        return this.isImage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PrintBase64Request)) {
            return false;
        } else {
            PrintBase64Request that = (PrintBase64Request)other;
            if (this.isImage != that.isImage) {
                return false;
            } else if (!Intrinsics.areEqual(this.data, that.data)) {
                return false;
            } else if (!Intrinsics.areEqual(this.printables, that.printables)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.isImage ? 1 : 0;
        // Standard 31-multiplier combination in which isImage contributes 1 or 0 and each null
        // reference contributes 0, covering the same fields that equals compares.
        result = result * 31 + (this.data == null ? 0 : this.data.hashCode());
        result = result * 31 + (this.printables == null ? 0 : this.printables.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PrintBase64RequestDTO(isImage=" + this.isImage + ", data=" + this.data + ", printables=" + this.printables + ")";
    }

    public static final class Serializer implements GeneratedSerializer<PrintBase64Request> {
        public static final PrintBase64Request.Serializer INSTANCE;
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
            KSerializer[] serializers = PrintBase64Request.access$get$childSerializers$cp();
            // The nullable wrappers tell the format that data_base64 and printables may carry
            // null, while is_image stays a plain Boolean.
            return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[2])};
        }

        @Override
        public PrintBase64Request deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] serializers = PrintBase64Request.access$get$childSerializers$cp();
            String data = null;
            List printables = null;
            int seen1 = 0;
            boolean reading = true;
            boolean isImage = false;
            if (input.decodeSequentially()) {
                isImage = input.decodeBooleanElement(desc, 0);
                data = (String)input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                printables = (List)input.decodeNullableSerializableElement(desc, 2, serializers[2], null);
                // 7 marks all three elements as read, since sequential decoding supplies every
                // element.
                seen1 = 7;
            } else {
                while(reading) {
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            isImage = input.decodeBooleanElement(desc, 0);
                            seen1 |= 1;
                            break;
                        case 1:
                            data = (String)input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, data);
                            seen1 |= 2;
                            break;
                        case 2:
                            printables = (List)input.decodeNullableSerializableElement(desc, 2, serializers[2], printables);
                            seen1 |= 4;
                            break;
                        default:
                            // An index outside 0 to 2 is an element the descriptor does not
                            // define, and decoding stops with an exception.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(desc);
            return new PrintBase64Request(seen1, isImage, data, printables, (SerializationConstructorMarker)null);
        }

        @Override
        public void serialize(Encoder encoder, PrintBase64Request value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            PrintBase64Request.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Three elements, each marked optional by the true flag, which is why input may omit
            // any of them. Their indexes map to the seen1 bits: 0 to bit 1, 1 to bit 2 and 2 to
            // bit 4.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.server.dto.request.PrintBase64RequestDTO", serializer, 3);
            serialDescriptor.addElement("is_image", true);
            serialDescriptor.addElement("data_base64", true);
            serialDescriptor.addElement("printables", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<PrintBase64Request> serializer() {
            return PrintBase64Request.Serializer.INSTANCE;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
