/*
 * Holds receipt print settings as an immutable value that kotlinx.serialization can encode and
 * decode: a receipt URL, a number of lines, and whether items are enumerated. Serialization goes
 * through MelleNixSerializer. serialize opens a structure and writeSelf writes the three fields as
 * elements 0, 1 and 2. deserialize reads them back, tracking which ones arrived in a bit mask, and
 * passes that mask to the five-argument constructor, which throws unless all three were seen. copy
 * and the two mask-driven helpers build new instances instead of changing an existing one.
 */
package app.mellenix;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class MelleNix {
    /**
     * Companion.serializer is how callers obtain the serializer.
     */
    public static final Companion Companion = new Companion(null);

    private final String receiptUrl;

    private final int numberOfLines;

    private final boolean isEnumerateItems;

    /**
     * The URL must be non-null. The line count and the flag are taken as given, without range
     * checks.
     */
    public MelleNix(String receiptUrl, int numberOfLines, boolean isEnumerateItems) {
        Intrinsics.checkNotNullParameter(receiptUrl, "receiptUrl");
        this.receiptUrl = receiptUrl;
        this.numberOfLines = numberOfLines;
        this.isEnumerateItems = isEnumerateItems;
    }

    public MelleNix(int seen, String receiptUrl, int numberOfLines, boolean isEnumerateItems, SerializationConstructorMarker serializationConstructorMarker) {
        // seen holds bit 1 for the URL, 2 for the line count and 4 for the flag. All three are
        // required, so any mask lacking one fails here, with the descriptor naming what is
        // missing. For example, mask 3 from the URL and lines alone fails.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, MelleNixSerializer.INSTANCE.getDescriptor());
        }
        this.receiptUrl = receiptUrl;
        this.numberOfLines = numberOfLines;
        this.isEnumerateItems = isEnumerateItems;
    }

    public static MelleNix copyDefault(MelleNix settings, String receiptUrl, int numberOfLines, boolean isEnumerateItems, int mask, Object marker) {
        // Each set mask bit keeps the settings' own value instead of the argument. For example,
        // mask 2 ignores the lines argument and keeps the current count, while the URL and the
        // flag come from the arguments.
        return settings.copy((mask & 1) != 0 ? settings.receiptUrl : receiptUrl, (mask & 2) != 0 ? settings.numberOfLines : numberOfLines, (mask & 4) != 0 ? settings.isEnumerateItems : isEnumerateItems);
    }

    /**
     * Writes in element-index order, matching the descriptor. Every field is written; none is
     * skipped as a default.
     */
    public static final void writeSelf(MelleNix self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.receiptUrl);
        output.encodeIntElement(serialDesc, 1, self.numberOfLines);
        output.encodeBooleanElement(serialDesc, 2, self.isEnumerateItems);
    }

    public final MelleNix copy(String receiptUrl, int numberOfLines, boolean isEnumerateItems) {
        Intrinsics.checkNotNullParameter(receiptUrl, "receiptUrl");
        return new MelleNix(receiptUrl, numberOfLines, isEnumerateItems);
    }

    /**
     * copy as Kotlin's defaults bridge calls it: each set bit of mask (1 url, 2 lines, 4 numbering)
     * keeps that value of receipt instead of the argument.
     */
    public static MelleNix copyWithDefaults$default(MelleNix receipt, String receiptUrl, int numberOfLines, boolean isEnumerateItems, int mask, Object marker) {
        return receipt.copy((mask & 1) != 0 ? receipt.receiptUrl : receiptUrl, (mask & 2) != 0 ? receipt.numberOfLines : numberOfLines, (mask & 4) != 0 ? receipt.isEnumerateItems : isEnumerateItems);
    }

    public final int getNumberOfLines() {
        return this.numberOfLines;
    }

    public final String getReceiptUrl() {
        return this.receiptUrl;
    }

    public final boolean isEnumerateItems() {
        return this.isEnumerateItems;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MelleNix)) return false;
        MelleNix that = (MelleNix) other;
        // Compares the URL first, and only if it matches goes on to the line count and the flag.
        if (Intrinsics.areEqual(this.receiptUrl, that.receiptUrl)) {
            return this.numberOfLines == that.numberOfLines && this.isEnumerateItems == that.isEnumerateItems;
        }

        return false;
    }

    @Override
    public int hashCode() {
        int receiptUrlHash = this.receiptUrl.hashCode();
        boolean enumerateItems = this.isEnumerateItems;

        // Folds the fields by 31 in declaration order, counting the flag as 1 or 0. For example,
        // URL hash 1, 2 lines and true give (1*31+2)*31+1 = 1024.
        return ((receiptUrlHash * 31) + this.numberOfLines) * 31 + (enumerateItems ? 1 : 0);
    }

    @Override
    public String toString() {
        return "MelleNix(receiptUrl=" + this.receiptUrl + ", numberOfLines=" + this.numberOfLines + ", isEnumerateItems=" + this.isEnumerateItems + ")";
    }


    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the one shared MelleNixSerializer instance.
         */
        public final KSerializer<MelleNix> serializer() {
            return MelleNixSerializer.INSTANCE;
        }
    }

    public static final class MelleNixSerializer implements GeneratedSerializer<MelleNix> {
        /**
         * Single shared serializer, created in the static block together with its descriptor.
         */
        public static final MelleNixSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            MelleNixSerializer melleNixSerializer = new MelleNixSerializer();
            INSTANCE = melleNixSerializer;
            // Three elements, none optional, registered in the index order that writeSelf and
            // deserialize use.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.cheque.settings.MelleNix", melleNixSerializer, 3);
            pluginGeneratedSerialDescriptor.addElement("receiptUrl", false);
            pluginGeneratedSerialDescriptor.addElement("numberOfLines", false);
            pluginGeneratedSerialDescriptor.addElement("isEnumerateItems", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private MelleNixSerializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // There are no type parameters, so the library's default implementation is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Serializers for elements 0, 1 and 2, in that order: string, int, boolean.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public MelleNix deserialize(Decoder decoder) {
            int numberOfLines;
            int seen;
            String receiptUrl;
            boolean enumerateItems;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String decodedUrl = null;
            // When the format promises fields in order, all three are read straight through and
            // counted as seen.
            if (input.decodeSequentially()) {
                String url = input.decodeStringElement(descriptor, 0);
                int lines = input.decodeIntElement(descriptor, 1);
                enumerateItems = input.decodeBooleanElement(descriptor, 2);
                receiptUrl = url;
                numberOfLines = lines;
                seen = 7;
            } else {
                boolean reading = true;
                int seenMask = 0;
                boolean decodedEnumerate = false;
                numberOfLines = 0;
                // Otherwise indices arrive in any order until -1 marks the end. Each read sets its
                // bit, a repeated index overwrites the earlier value, and any index beyond 2
                // throws UnknownFieldException.
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        decodedUrl = input.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                    } else if (index == 1) {
                        numberOfLines = input.decodeIntElement(descriptor, 1);
                        seenMask |= 2;
                    } else {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        decodedEnumerate = input.decodeBooleanElement(descriptor, 2);
                        seenMask |= 4;
                    }
                }
                seen = seenMask;
                // A missing URL stays null here. The constructor call below throws before that
                // null is stored, because bit 1 is then unset.
                receiptUrl = decodedUrl;
                enumerateItems = decodedEnumerate;
            }
            // The structure is closed before the object is built, so a missing-field error comes
            // after the decoder has finished.
            input.endStructure(descriptor);
            return new MelleNix(seen, receiptUrl, numberOfLines, enumerateItems, null);
        }

        @Override
        public void serialize(Encoder encoder, MelleNix value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The fields are written through writeSelf between beginStructure and endStructure.
            writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }
}
