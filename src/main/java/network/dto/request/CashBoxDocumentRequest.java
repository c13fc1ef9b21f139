/*
 * Immutable request body pairing a fiscal document with an optional certificate string, serialized
 * through kotlinx.serialization. The nested serializer registers two elements, "doc" (required)
 * and "cert" (optional), and hands encoding to the static write method. Decoding collects fields
 * into locals plus a bit mask, which the synthetic constructor then validates. Equality, hashing
 * and toString all cover both fields.
 */
package network.dto.request;

import app.pelvolin.FiscalDocument;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
public final class CashBoxDocumentRequest {
    /**
     * Companion hands out the single serializer instance through serializer().
     */
    public static final CashBoxDocumentRequestCompanion Companion = new CashBoxDocumentRequestCompanion(null);
    private final String cert;
    /**
     * Non-null: the public constructor rejects null, and the decoding constructor refuses input
     * whose doc bit was not seen.
     */
    private final FiscalDocument doc;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CashBoxDocumentRequest)) {
            return false;
        }
        CashBoxDocumentRequest cashBoxDocumentRequest = (CashBoxDocumentRequest) o;
        if (!Intrinsics.areEqual(this.doc, cashBoxDocumentRequest.doc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cert, cashBoxDocumentRequest.cert)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields as doc hash times 31 plus cert hash, with a null cert counting as 0,
        // in line with equals.
        int hashCode = this.doc.hashCode() * 31;
        String str = this.cert;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return "CashBoxDocumentRequest(doc=" + this.doc + ", cert=" + this.cert + ")";
    }

    public static final class CashBoxDocumentRequestSerializer implements GeneratedSerializer<CashBoxDocumentRequest> {
        public static final CashBoxDocumentRequestSerializer INSTANCE = new CashBoxDocumentRequestSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private CashBoxDocumentRequestSerializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order must match the descriptor's element indices: index 0 is the document, index 1
            // the nullable string.
            return new KSerializer[]{FiscalDocument.Serializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.dto.request.CashBoxDocumentRequest", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("doc", false);
            // Marked optional, so input without "cert" still decodes and leaves it null.
            pluginGeneratedSerialDescriptor.addElement("cert", true);
            descriptor = pluginGeneratedSerialDescriptor;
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
        public CashBoxDocumentRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            Object doc;
            Object cert;
            int seen;
            // Sequential mode means the format delivers every element in index order, so both are
            // read directly and the mask is set to 3 (bits 1 and 2).
            if (beginStructure.decodeSequentially()) {
                doc = beginStructure.decodeSerializableElement(descriptor2, 0, FiscalDocument.Serializer.INSTANCE, null);
                cert = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, null);
                seen = 3;
            } else {
                boolean z = true;
                seen = 0;
                doc = null;
                cert = null;
                while (z) {
                    // Yields -1 once the structure is exhausted, otherwise the index of the next
                    // element in whatever order the input has it.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        // A repeated "doc" key is read again with the earlier value passed in as
                        // the previous value.
                        doc = beginStructure.decodeSerializableElement(descriptor2, 0, FiscalDocument.Serializer.INSTANCE, doc);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        cert = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, cert);
                        seen |= 2;
                    } else {
                        // An index outside 0..1 fails the whole decode.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            beginStructure.endStructure(descriptor2);
            // The mask goes to the synthetic constructor, which decides whether a required field
            // is missing.
            return new CashBoxDocumentRequest(seen, (FiscalDocument) doc, (String) cert, null);
        }

        @Override
        public void serialize(Encoder encoder, CashBoxDocumentRequest cashBoxDocumentRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(cashBoxDocumentRequest, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            CashBoxDocumentRequest.write(cashBoxDocumentRequest, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final void write(CashBoxDocumentRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        boolean shouldEncodeElementDefault2;
        output.encodeSerializableElement(serialDesc, 0, FiscalDocument.Serializer.INSTANCE, self.doc);
        // cert is written when the format asks for defaults or when it is non-null; otherwise a
        // null cert is left out entirely rather than written as null.
        if (output.shouldEncodeElementDefault(serialDesc, 1)) {
            shouldEncodeElementDefault2 = true;
        } else {
            if (self.cert == null) {
                shouldEncodeElementDefault2 = false;
            } else {
                shouldEncodeElementDefault2 = true;
            }
        }
        if (shouldEncodeElementDefault2) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.cert);
        }
    }

    /**
     * Constructor for ordinary callers; doc must be non-null, cert may be null.
     */
    public CashBoxDocumentRequest(FiscalDocument doc, String cert) {
        Intrinsics.checkNotNullParameter(doc, "doc");
        this.doc = doc;
        this.cert = cert;
    }

    public CashBoxDocumentRequest(int seen, FiscalDocument doc, String cert, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 1 marks doc, and without it decoding fails. Example: input holding only cert gives
        // seen=2, and 2&1=0, so a missing-field error is thrown.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CashBoxDocumentRequest.CashBoxDocumentRequestSerializer.INSTANCE.getDescriptor());
        }
        this.doc = doc;
        // Bit 2 clear means cert was absent, so it takes its default null; for example seen=1
        // gives doc set and cert null.
        if ((seen & 2) == 0) {
            this.cert = null;
        } else {
            this.cert = cert;
        }
    }

    public static final class CashBoxDocumentRequestCompanion {
        private CashBoxDocumentRequestCompanion() {
        }

        public CashBoxDocumentRequestCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<CashBoxDocumentRequest> serializer() {
            return CashBoxDocumentRequest.CashBoxDocumentRequestSerializer.INSTANCE;
        }
    }
}
