/*
 * Holds an immutable set of printing details for a sale: a flag, four strings and three lists of
 * Printable items, each of which may be absent. The nested Serializer follows the same scheme as
 * SaleItem. writeSelf skips elements equal to their defaults unless the format asks for defaults,
 * and deserialize builds a bit mask that the deserialization constructor uses to fill unseen
 * fields. The defaults are true for isOriginalPrinted and null for every other field. They are
 * repeated in the default-argument constructor, the deserialization constructor and writeSelf's
 * skip conditions, so all three must agree. The list serializers live in one static array that
 * writeSelf, childSerializers and deserialize all index.
 */
package app.cheque4;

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

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import printable.Printable;

import java.util.List;

/**
 * Element indices 0 to 7 follow the field order below. The same index is used as a position in
 * childSerializers, as mask bit 2^index and as a descriptor element.
 */
@Serializable
public final class SalePrintInfo {

    public static final Companion Companion = new Companion(null);
    /**
     * Defaults to true, unlike every other field, whose default is null.
     */
    private final boolean isOriginalPrinted;
    private final String address;
    private final String phoneNumber;
    private final String tradePointName;
    private final String advertisingText;
    /**
     * The three lists are stored as the very objects passed in, so a caller that keeps a reference
     * and mutates it also changes this instance.
     */
    private final List<Printable> suffix;
    private final List<Printable> prefix;
    private final List<Printable.Comment> comment;

    // Serializers of the list fields; the other slots are handled directly
    private static final KSerializer<Object>[] childSerializers = new KSerializer[]{
            null,
            null,
            null,
            null,
            null,
            new ArrayListSerializer<Printable>(Printable.Companion.serializer()),
            new ArrayListSerializer<Printable>(Printable.Companion.serializer()),
            new ArrayListSerializer<Printable.Comment>(Printable.Comment.CommentSerializer.INSTANCE)};

    /**
     * Mask 255 sets all eight bits, so the default-argument constructor yields isOriginalPrinted
     * true and every other field null.
     */
    public SalePrintInfo() {
        this(false, null, null, null, null, null, null, null, 255, null);
    }

    public SalePrintInfo(boolean isOriginalPrinted, String address, String phoneNumber, String tradePointName, String advertisingText,
                         List<? extends Printable> suffix, List<? extends Printable> prefix, List<Printable.Comment> comment) {
        this.isOriginalPrinted = isOriginalPrinted;
        this.address = address;
        this.phoneNumber = phoneNumber;
        this.tradePointName = tradePointName;
        this.advertisingText = advertisingText;
        // The unchecked cast only narrows the declared element type; the same list object is
        // stored.
        this.suffix = (List<Printable>) suffix;
        this.prefix = (List<Printable>) prefix;
        this.comment = comment;
    }

    /**
     * Each set bit keeps the source's value instead of the argument: 1 isOriginalPrinted, 2
     * address, 4 phoneNumber, 8 tradePointName, 16 advertisingText, 32 suffix, 64 prefix, 128
     * comment. For example, mask 254 with isOriginalPrinted false gives a copy that differs only
     * in that flag. The obj argument is not read.
     */
    public static SalePrintInfo copy$default(SalePrintInfo salePrintInfo, boolean isOriginalPrinted, String address, String phoneNumber, String tradePointName, String advertisingText, List suffix, List prefix, List comment, int mask, Object obj) {
        return salePrintInfo.copy((mask & 1) != 0 ? salePrintInfo.isOriginalPrinted : isOriginalPrinted, (mask & 2) != 0 ? salePrintInfo.address : address, (mask & 4) != 0 ? salePrintInfo.phoneNumber : phoneNumber, (mask & 8) != 0 ? salePrintInfo.tradePointName : tradePointName, (mask & 16) != 0 ? salePrintInfo.advertisingText : advertisingText, (mask & 32) != 0 ? salePrintInfo.suffix : suffix, (mask & 64) != 0 ? salePrintInfo.prefix : prefix, (mask & 128) != 0 ? salePrintInfo.comment : comment);
    }

    /**
     * Hands the shared array to Serializer. Slots 0 to 4 are null because those elements are
     * encoded with the boolean and string serializers directly.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    public static final void writeSelf(SalePrintInfo self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Only slots 5 to 7 of this array are read below.
        KSerializer<Object>[] serializers = childSerializers;
        // The flag is written only when it is false, its non-default value, unless defaults are
        // requested; a reader that sees it missing restores true.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !self.isOriginalPrinted) {
            output.encodeBooleanElement(serialDesc, 0, self.isOriginalPrinted);
        }
        // Each string and list element is skipped when null, which is its default, so a default
        // instance may produce an empty structure.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.address != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.address);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.phoneNumber != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.phoneNumber);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.tradePointName != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.tradePointName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.advertisingText != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.advertisingText);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.suffix != null) {
            // The list elements use the ArrayListSerializer instances from the shared array, which
            // delegate each item to the Printable or Comment serializer.
            output.encodeNullableSerializableElement(serialDesc, 5, serializers[5], self.suffix);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.prefix != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, serializers[6], self.prefix);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.comment != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, serializers[7], self.comment);
        }
    }

    /**
     * Builds a fresh instance from the arguments alone; partial updates go through copy$default.
     */
    public final SalePrintInfo copy(boolean isOriginalPrinted, String address, String phoneNumber, String tradePointName, String advertisingText, List<? extends Printable> suffix, List<? extends Printable> prefix, List<Printable.Comment> comment) {
        return new SalePrintInfo(isOriginalPrinted, address, phoneNumber, tradePointName, advertisingText, suffix, prefix, comment);
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getAdvertisingText() {
        return this.advertisingText;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SalePrintInfo)) {
            return false;
        }
        SalePrintInfo salePrintInfo = (SalePrintInfo) obj;
        if (this.isOriginalPrinted != salePrintInfo.isOriginalPrinted) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, salePrintInfo.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, salePrintInfo.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tradePointName, salePrintInfo.tradePointName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.advertisingText, salePrintInfo.advertisingText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.suffix, salePrintInfo.suffix)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prefix, salePrintInfo.prefix)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, salePrintInfo.comment)) {
            return false;
        }
        return true;
    }

    public final List<Printable.Comment> getComment() {
        return this.comment;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final List<Printable> getPrefix() {
        return this.prefix;
    }

    @Override
    public int hashCode() {
        // Starts the multiplier-31 chain with 1 or 0 for the flag; each null field then
        // contributes 0. For example, a default instance (flag true, all else null) goes 31, 31^2
        // and so on up to 31^7 = 27512614111, which wraps in int arithmetic to 1742810335.
        boolean original = this.isOriginalPrinted;
        if (original) {
            original = true;
        }
        int originalHash = original ? 1 : 0;
        int result = originalHash * 31;
        String address = this.address;
        // Stays 0 when comment is null, matching how the other null fields contribute.
        int commentHash = 0;
        int withAddress = (result + (address == null ? 0 : address.hashCode())) * 31;
        String phoneNumber = this.phoneNumber;
        int withPhoneNumber = (withAddress + (phoneNumber == null ? 0 : phoneNumber.hashCode())) * 31;
        String tradePointName = this.tradePointName;
        int withTradePointName = (withPhoneNumber + (tradePointName == null ? 0 : tradePointName.hashCode())) * 31;
        String advertisingText = this.advertisingText;
        int withAdvertisingText = (withTradePointName + (advertisingText == null ? 0 : advertisingText.hashCode())) * 31;
        List<Printable> suffix = this.suffix;
        int withSuffix = (withAdvertisingText + (suffix == null ? 0 : suffix.hashCode())) * 31;
        List<Printable> prefix = this.prefix;
        int withPrefix = (withSuffix + (prefix == null ? 0 : prefix.hashCode())) * 31;
        List<Printable.Comment> comment = this.comment;
        if (comment != null) {
            commentHash = comment.hashCode();
        }
        return withPrefix + commentHash;
    }

    public final List<Printable> getSuffix() {
        return this.suffix;
    }

    public final String getTradePointName() {
        return this.tradePointName;
    }

    public final boolean isOriginalPrinted() {
        return this.isOriginalPrinted;
    }

    @Override
    public String toString() {
        return "SalePrintInfo(isOriginalPrinted=" + this.isOriginalPrinted + ", address=" + this.address + ", phoneNumber=" + this.phoneNumber + ", tradePointName=" + this.tradePointName + ", advertisingText=" + this.advertisingText + ", suffix=" + this.suffix + ", prefix=" + this.prefix + ", comment=" + this.comment + ")";
    }

    // Deserialization constructor: fields whose bit is missing in seen take their defaults
    public SalePrintInfo(int seen, boolean isOriginalPrinted, String address, String phoneNumber, String tradePointName, String advertisingText, List suffix, List prefix, List comment, SerializationConstructorMarker serializationConstructorMarker) {
        // Every element is optional, so the required mask is 0 and no missing-field error comes
        // from here.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, Serializer.INSTANCE.getDescriptor());
        }
        // A clear bit 1 restores true, overriding the false placeholder that the decode loop
        // starts with.
        if ((seen & 1) == 0) {
            this.isOriginalPrinted = true;
        } else {
            this.isOriginalPrinted = isOriginalPrinted;
        }
        // The remaining fields use bits 2 to 128 and fall back to null when their bit is clear,
        // ignoring whatever was passed.
        if ((seen & 2) == 0) {
            this.address = null;
        } else {
            this.address = address;
        }
        if ((seen & 4) == 0) {
            this.phoneNumber = null;
        } else {
            this.phoneNumber = phoneNumber;
        }
        if ((seen & 8) == 0) {
            this.tradePointName = null;
        } else {
            this.tradePointName = tradePointName;
        }
        if ((seen & 16) == 0) {
            this.advertisingText = null;
        } else {
            this.advertisingText = advertisingText;
        }
        if ((seen & 32) == 0) {
            this.suffix = null;
        } else {
            this.suffix = suffix;
        }
        if ((seen & 64) == 0) {
            this.prefix = null;
        } else {
            this.prefix = prefix;
        }
        if ((seen & 128) == 0) {
            this.comment = null;
        } else {
            this.comment = comment;
        }
    }

    /**
     * Bit 1 substitutes true for the flag, and bits 2 to 128 substitute null for the other fields
     * in order. For example, mask 254 keeps the passed flag and nulls everything else.
     */
    public SalePrintInfo(boolean isOriginalPrinted, String address, String phoneNumber, String tradePointName, String advertisingText, List suffix, List prefix, List comment, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? true : isOriginalPrinted, (mask & 2) != 0 ? null : address, (mask & 4) != 0 ? null : phoneNumber, (mask & 8) != 0 ? null : tradePointName, (mask & 16) != 0 ? null : advertisingText, (mask & 32) != 0 ? null : suffix, (mask & 64) != 0 ? null : prefix, (mask & 128) != 0 ? null : comment);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared Serializer singleton for callers that need a KSerializer for this
         * type.
         */
        public final KSerializer<SalePrintInfo> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<SalePrintInfo> {
        public static final Serializer INSTANCE = new Serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Declares eight elements, all optional, matching the defaults restored by the mask
            // constructor.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.fiscal.sale.SalePrintInfo", INSTANCE, 8);
            desc.addElement("isOriginalPrinted", true);
            desc.addElement("address", true);
            desc.addElement("phoneNumber", true);
            desc.addElement("tradePointName", true);
            desc.addElement("advertisingText", true);
            desc.addElement("suffix", true);
            desc.addElement("prefix", true);
            desc.addElement("comment", true);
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
            // The array must follow descriptor order. The list slots are taken from the shared
            // array and wrapped as nullable, while the flag uses the plain boolean serializer
            // because it cannot be null.
            KSerializer[] serializers = SalePrintInfo.getChildSerializers();
            return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[5]), BuiltinSerializersKt.getNullable(serializers[6]), BuiltinSerializersKt.getNullable(serializers[7])};
        }

        @Override
        public SalePrintInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Slots 5 to 7 of this array decode the three lists both in sequential mode and in the
            // loop.
            KSerializer[] serializers = SalePrintInfo.getChildSerializers();
            Object address;
            Object phoneNumber;
            Object tradePointName;
            Object advertisingText;
            Object suffix;
            Object prefix;
            Object comment;
            // one bit per decoded field
            int seen;
            boolean isOriginalPrinted;
            // A sequential format supplies all eight elements in order, so seen becomes 255 and no
            // defaults apply.
            if (input.decodeSequentially()) {
                isOriginalPrinted = input.decodeBooleanElement(serialDesc, 0);
                address = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
                phoneNumber = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, null);
                tradePointName = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, null);
                advertisingText = input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, null);
                suffix = input.decodeNullableSerializableElement(serialDesc, 5, serializers[5], null);
                prefix = input.decodeNullableSerializableElement(serialDesc, 6, serializers[6], null);
                comment = input.decodeNullableSerializableElement(serialDesc, 7, serializers[7], null);
                seen = 255;
            } else {
                comment = null;
                prefix = null;
                suffix = null;
                advertisingText = null;
                address = null;
                phoneNumber = null;
                tradePointName = null;
                // This false is only a placeholder: if index 0 never arrives, bit 1 stays clear
                // and the constructor substitutes true.
                isOriginalPrinted = false;
                seen = 0;
                boolean reading = true;
                // Loops until decodeElementIndex returns -1. Each case passes the value decoded so
                // far as the previous value and ORs in bit 2^index.
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            isOriginalPrinted = input.decodeBooleanElement(serialDesc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            address = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, address);
                            seen |= 2;
                            break;
                        case 2:
                            phoneNumber = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, phoneNumber);
                            seen |= 4;
                            break;
                        case 3:
                            tradePointName = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, tradePointName);
                            seen |= 8;
                            break;
                        case 4:
                            advertisingText = input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, advertisingText);
                            seen |= 16;
                            break;
                        case 5:
                            suffix = input.decodeNullableSerializableElement(serialDesc, 5, serializers[5], suffix);
                            seen |= 32;
                            break;
                        case 6:
                            prefix = input.decodeNullableSerializableElement(serialDesc, 6, serializers[6], prefix);
                            seen |= 64;
                            break;
                        case 7:
                            comment = input.decodeNullableSerializableElement(serialDesc, 7, serializers[7], comment);
                            seen |= 128;
                            break;
                        default:
                            // Any index outside 0 to 7, other than -1, ends decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure after every element is consumed and before construction, as the
            // decoder protocol requires.
            input.endStructure(serialDesc);
            // The casts hold because each slot is filled only by its own element serializer, or
            // else is still null.
            return new SalePrintInfo(seen, isOriginalPrinted, (String) address, (String) phoneNumber, (String) tradePointName, (String) advertisingText, (List) suffix, (List) prefix, (List) comment, null);
        }

        @Override
        public void serialize(Encoder encoder, SalePrintInfo self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Writing happens between beginStructure and endStructure; writeSelf decides which
            // elements appear.
            SalePrintInfo.writeSelf(self, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }
}
