/*
 * Holds a uuid, a name, a cheque type and an optional table and place as an immutable value,
 * serialized with kotlinx.serialization through the nested ChequeInfoSerializer singleton.
 * Encoding runs serialize then writeSelf, which emits the five elements by index and skips a null
 * table or place unless the encoder asks for defaults. Decoding reads elements into locals,
 * records each arrival in a bit mask, and passes the mask to the marker constructor, which
 * requires uuid, name and chequeType. Companion.serializer exposes the same singleton, and equals,
 * hashCode and toString cover all five fields.
 */
package network.dto.common;

import app.cheque4.ChequeInfo.Type;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ChequeInfo {
    /**
     * Fields are declared in a different order from the descriptor; serialization follows the
     * element indices uuid 0, name 1, chequeType 2, table 3, place 4, not this order.
     */
    private final String uuid;
    private final String name;
    /**
     * Null both when the input held an explicit null and when the element was absent.
     */
    private final Long place;
    private final Type chequeType;
    private final Long table;
    public static final Companion Companion = new Companion(null);

    /**
     * Throws on a null uuid, name or chequeType; table and place may be null, and the parameter
     * order puts table before place.
     */
    public ChequeInfo(String uuid, String name, Type chequeType, Long table, Long place) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(chequeType, "chequeType");
        this.uuid = uuid;
        this.name = name;
        this.chequeType = chequeType;
        this.table = table;
        this.place = place;
    }

    // Used by the serializer; each bit of seenMask marks a decoded field.
    public ChequeInfo(int seenMask, String uuid, String name, Type chequeType, Long table, Long place, SerializationConstructorMarker marker) {
        // Mask 7 covers bits for the three required elements; for example a mask of 5 (uuid and
        // chequeType only) gives 5 & 7 = 5, so decoding fails with a missing-field exception.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, ChequeInfoSerializer.INSTANCE.getDescriptor());
        }
        this.uuid = uuid;
        this.name = name;
        this.chequeType = chequeType;
        // Bit 8 is table and bit 16 is place; an absent optional element becomes null whatever was
        // passed in for it.
        if ((seenMask & 8) == 0) {
            this.table = null;
        } else {
            this.table = table;
        }
        if ((seenMask & 16) == 0) {
            this.place = null;
        } else {
            this.place = place;
        }
    }

    /**
     * Writes each element under its descriptor index; the three required elements are always
     * written.
     */
    public static final void writeSelf(ChequeInfo chequeInfo, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, chequeInfo.uuid);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, chequeInfo.name);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, Type.ChequeTypeSerializer.INSTANCE, chequeInfo.chequeType);
        // A null table is left out unless the encoder asks for defaults, and this round-trips
        // because an absent table decodes back to null.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || chequeInfo.table != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, chequeInfo.table);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || chequeInfo.place != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, chequeInfo.place);
        }
    }

    public final Type getChequeType() {
        return this.chequeType;
    }

    public final String getName() {
        return this.name;
    }

    public final Long getPlace() {
        return this.place;
    }

    public final Long getTable() {
        return this.table;
    }

    public final String getUuid() {
        return this.uuid;
    }

    /**
     * Compares all five fields; chequeType is compared by reference and the rest with null-aware
     * equality, so two objects with null tables can still be equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChequeInfo)) {
            return false;
        }
        ChequeInfo chequeInfo = (ChequeInfo) obj;
        if (!Intrinsics.areEqual(this.uuid, chequeInfo.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, chequeInfo.name)) {
            return false;
        }
        if (this.chequeType != chequeInfo.chequeType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.table, chequeInfo.table)) {
            return false;
        }
        return Intrinsics.areEqual(this.place, chequeInfo.place);
    }

    public int hashCode() {
        // Folds the fields with multiplier 31, a null table or place adding 0; for example uuid
        // hash 1, name hash 2, type hash 3 and both optionals null give ((1*31+2)*31+3)*31 =
        // 31806, then 31806*31 = 985986.
        int hashCode = ((((this.uuid.hashCode() * 31) + this.name.hashCode()) * 31) + this.chequeType.hashCode()) * 31;
        Long table = this.table;
        int hashCode2 = (hashCode + (table != null ? table.hashCode() : 0)) * 31;
        Long place = this.place;
        return hashCode2 + (place != null ? place.hashCode() : 0);
    }

    /**
     * The text prefix ChequeInfoDTO matches the last segment of the serial name, not this class's
     * name.
     */
    public String toString() {
        return "ChequeInfoDTO(uuid=" + this.uuid + ", name=" + this.name + ", chequeType=" + this.chequeType + ", table=" + this.table + ", place=" + this.place + ')';
    }

    /**
     * Singleton serializer whose descriptor lists five elements, with table and place marked
     * optional so they may be missing from the input.
     */
    public static final class ChequeInfoSerializer implements GeneratedSerializer<ChequeInfo> {
        public final static ChequeInfoSerializer INSTANCE;
        private final static PluginGeneratedSerialDescriptor descriptor;
        static {
            INSTANCE = new ChequeInfoSerializer();
            // The serial name and element names are fixed here independently of the Java names;
            // element names are the keys a format such as JSON reads and writes.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.server.dto.common.ChequeInfoDTO", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("uuid", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("chequeType", false);
            pluginGeneratedSerialDescriptor.addElement("table", true);
            pluginGeneratedSerialDescriptor.addElement("place", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private ChequeInfoSerializer() {
        }

        /**
         * Reads element values into untyped locals while tracking arrivals in seenMask, then calls
         * endStructure before construction, so a missing required field is reported only after the
         * whole structure is consumed.
         */
        public ChequeInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String uuid;
            String name;
            Object chequeType;
            Object table;
            Object place;
            int seenMask;
            // When the decoder promises every element in index order, all five are read in one
            // pass and the mask is set to 31, all five bits.
            if (input.decodeSequentially()) {
                uuid = input.decodeStringElement(desc, 0);
                name = input.decodeStringElement(desc, 1);
                chequeType = input.decodeSerializableElement(desc, 2, Type.ChequeTypeSerializer.INSTANCE, null);
                LongSerializer longSerializer = LongSerializer.INSTANCE;
                table = input.decodeNullableSerializableElement(desc, 3, longSerializer, null);
                place = input.decodeNullableSerializableElement(desc, 4, longSerializer, null);
                seenMask = 31;
            }
            else {
                uuid = null;
                name = null;
                chequeType = null;
                table = null;
                place = null;
                seenMask = 0;
                boolean reading = true;
                // Otherwise elements may arrive in any order or be missing, and decodeElementIndex
                // returns -1 at the end; a repeated index overwrites the earlier value, which is
                // passed in as the previous value.
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    }
                    else if (index == 0) {
                        uuid = input.decodeStringElement(desc, 0);
                        seenMask |= 1;
                    }
                    else if (index == 1) {
                        name = input.decodeStringElement(desc, 1);
                        seenMask |= 2;
                    }
                    else if (index == 2) {
                        chequeType = input.decodeSerializableElement(desc, 2, Type.ChequeTypeSerializer.INSTANCE, chequeType);
                        seenMask |= 4;
                    }
                    else if (index == 3) {
                        table = input.decodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, table);
                        seenMask |= 8;
                    }
                    else {
                        // Any index outside 0 to 4 is rejected rather than skipped.
                        if (index != 4) {
                            throw new UnknownFieldException(index);
                        }
                        place = input.decodeNullableSerializableElement(desc, 4, LongSerializer.INSTANCE, place);
                        seenMask |= 16;
                    }
                }
            }
            input.endStructure(desc);
            // For input holding only uuid, name and chequeType the mask is 1|2|4 = 7, so
            // construction succeeds with null table and place.
            return new ChequeInfo(seenMask, uuid, name, (Type) chequeType, (Long) table, (Long) place, null);
        }

        public void serialize(Encoder encoder, ChequeInfo chequeInfo) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(chequeInfo, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            ChequeInfo.writeSelf(chequeInfo, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        /**
         * Serializers in element-index order; the two Long entries are made nullable to match the
         * nullable table and place.
         */
        public KSerializer<?>[] childSerializers() {
            KSerializer<?>[] kSerializerArr = new KSerializer[5];
            kSerializerArr[0] = StringSerializer.INSTANCE;
            kSerializerArr[1] = StringSerializer.INSTANCE;
            kSerializerArr[2] = Type.ChequeTypeSerializer.INSTANCE;
            kSerializerArr[3] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            kSerializerArr[4] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            return kSerializerArr;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The class has no type parameters, so the interface default is used.
         */
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<ChequeInfo> serializer() {
            return ChequeInfoSerializer.INSTANCE;
        }
    }
}
