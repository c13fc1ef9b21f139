/*
 * Holds three required strings, a receipt number, a bank name and a terminal id, and reads and
 * writes them with kotlinx.serialization. The nested serializer fixes them at indices 0, 1 and 2.
 * serialize delegates to writeSelf. deserialize collects values into a bitmask of fields seen and
 * hands it to the marker constructor, which throws if any bit is missing. Equality, hash code and
 * text form all cover the three fields.
 */
package app.metainfo;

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
public final class CapsMetaInfo {
    /**
     * Entry point for format calls; serializer() always returns the same CapsMetaInfoSerializer.
     */
    public static final Companion Companion = new Companion(null);
    private final String receiptNum;
    private final String bankName;
    private final String terminalId;

    /**
     * Holds no per-call state, so one INSTANCE serves every encode and decode.
     */
    public static final class CapsMetaInfoSerializer implements GeneratedSerializer<CapsMetaInfo> {
        public static final CapsMetaInfoSerializer INSTANCE = new CapsMetaInfoSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private CapsMetaInfoSerializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            // The order of addElement calls sets the indices used by deserialize and writeSelf.
            // The false flag marks each element as not optional, so all three must appear in the
            // input.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.services.cashless.metainfo.CapsMetaInfo", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("receiptNum", false);
            pluginGeneratedSerialDescriptor.addElement("bankName", false);
            pluginGeneratedSerialDescriptor.addElement("terminalId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One string serializer per element, in descriptor order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public CapsMetaInfo deserialize(Decoder decoder) {
            String terminalId;
            String bankName;
            String receiptNum;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // When the format promises every element in order, the three are read straight through
            // and all mask bits count as seen (7 = 1 | 2 | 4).
            if (composite.decodeSequentially()) {
                String receiptNumValue = composite.decodeStringElement(serialDescriptor, 0);
                String bankNameValue = composite.decodeStringElement(serialDescriptor, 1);
                terminalId = composite.decodeStringElement(serialDescriptor, 2);
                bankName = bankNameValue;
                seen = 7;
                receiptNum = receiptNumValue;
            } else {
                boolean reading = true;
                String receiptNumValue = null;
                int mask = 0;
                String terminalIdValue = null;
                String bankNameValue = null;
                while (reading) {
                    // Indices can arrive in any order, and -1 ends the object. A repeated index
                    // overwrites the earlier value without changing the mask.
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        receiptNumValue = composite.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        bankNameValue = composite.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                    } else if (index == 2) {
                        terminalIdValue = composite.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                    } else {
                        // Any index past 2 is rejected rather than skipped.
                        throw new UnknownFieldException(index);
                    }
                }
                terminalId = terminalIdValue;
                bankName = bankNameValue;
                receiptNum = receiptNumValue;
                seen = mask;
            }
            // The structure is closed before the object is built, so a missing field is reported
            // only after the input has been read.
            composite.endStructure(serialDescriptor);
            return new CapsMetaInfo(seen, receiptNum, bankName, terminalId, null);
        }

        @Override
        public void serialize(Encoder encoder, CapsMetaInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // The structure is opened here and closed after writeSelf, which writes only the
            // elements.
            CapsMetaInfo.writeSelf(value, composite, serialDescriptor);
            composite.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<CapsMetaInfo> serializer() {
            return CapsMetaInfoSerializer.INSTANCE;
        }
    }

    /**
     * Checks the low three bits of seen. Example: seen 5 (receiptNum and terminalId only) gives 5
     * & 7 = 5, not 7, so a missing-field exception reporting bankName is thrown.
     */
    public CapsMetaInfo(int seen, String receiptNum, String bankName, String terminalId, SerializationConstructorMarker serializationConstructorMarker) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, CapsMetaInfoSerializer.INSTANCE.getDescriptor());
        }
        this.receiptNum = receiptNum;
        this.bankName = bankName;
        this.terminalId = terminalId;
    }

    /**
     * Writes all three fields at indices 0 to 2, matching the descriptor; none is skipped.
     */
    public static final void writeSelf(CapsMetaInfo capsMetaInfo, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, capsMetaInfo.receiptNum);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, capsMetaInfo.bankName);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, capsMetaInfo.terminalId);
    }

    /**
     * Rejects null in any of the three strings before storing them.
     */
    public CapsMetaInfo(String receiptNum, String bankName, String terminalId) {
        Intrinsics.checkNotNullParameter(receiptNum, "receiptNum");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(terminalId, "terminalId");
        this.receiptNum = receiptNum;
        this.bankName = bankName;
        this.terminalId = terminalId;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final String getReceiptNum() {
        return this.receiptNum;
    }

    public final String getTerminalId() {
        return this.terminalId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CapsMetaInfo)) {
            return false;
        }
        CapsMetaInfo capsMetaInfo = (CapsMetaInfo) other;
        // Fields are compared with null-tolerant equality, in the order receiptNum, bankName,
        // terminalId.
        if (!Intrinsics.areEqual(this.receiptNum, capsMetaInfo.receiptNum) || !Intrinsics.areEqual(this.bankName, capsMetaInfo.bankName) || !Intrinsics.areEqual(this.terminalId, capsMetaInfo.terminalId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three string hashes with multiplier 31, in field order, calling hashCode
        // directly on each field.
        return (((this.receiptNum.hashCode() * 31) + this.bankName.hashCode()) * 31) + this.terminalId.hashCode();
    }

    @Override
    public String toString() {
        return "CapsMetaInfo(receiptNum=" + this.receiptNum + ", bankName=" + this.bankName + ", terminalId=" + this.terminalId + ')';
    }
}
