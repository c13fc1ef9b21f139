/*
 * Describes a cheque's identity and placement: an optional numeric id, a uuid, a creation instant,
 * a name, a Type of Postponed or Order, and optional table and place numbers. ChequeInfoSerializer
 * reads a seven-element structure and tracks which elements arrived in a bit mask. The mask
 * constructor rejects input lacking id, uuid, name or chequeType. It fills created with the
 * current clock time, and table and place with null, when those are absent. Writing goes through
 * writeSelf, which drops table and place when null, and Type is encoded by ordinal through its own
 * serializer, found lazily via its companion.
 */
package app.cheque4;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlinx.datetime.Clock;
import kotlinx.datetime.Instant;

import kotlinx.datetime.serializers.InstantIso8601Serializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * equals and hashCode use all seven fields, created included, so two infos built with a defaulted
 * created match only if the clock gave both the same instant.
 */
@Serializable
public final class ChequeInfo {

    /**
     * Written and read by ordinal through ChequeTypeSerializer, so reordering Postponed and Order
     * would change what already stored values mean.
     */
    @Serializable
    public enum Type {
        Postponed,
        Order;


        public static final ChequeTypeCompanion Companion = new ChequeTypeCompanion(null);
        /**
         * PUBLICATION mode lets concurrent first readers each run the initializer, but only the
         * first result is published. Every run returns the same singleton, so all callers see one
         * serializer.
         */
        private static final Lazy<KSerializer<Object>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ChequeTypeSerializerLazy.INSTANCE);

        static final class ChequeTypeSerializerLazy extends Lambda<KSerializer<Object>> implements Function0<KSerializer<Object>> {
            public static final ChequeTypeSerializerLazy INSTANCE = new ChequeTypeSerializerLazy();

            ChequeTypeSerializerLazy() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public final KSerializer<Object> invoke() {
                return (KSerializer<Object>) (KSerializer) ChequeTypeSerializer.INSTANCE;
            }
        }

        public static final Lazy getLazySerializer() {
            return serializerLazy;
        }

        /**
         * Singleton serializer for Type. Enum constants have no child elements, so
         * childSerializers is empty.
         */
        public static final class ChequeTypeSerializer implements GeneratedSerializer<Type> {
            public static final ChequeTypeSerializer INSTANCE = new ChequeTypeSerializer();

            private static final EnumDescriptor descriptor;

            private ChequeTypeSerializer() {
            }

            static {
                // Two entries in ordinal order. Formats that write enums as text use these element
                // names, looked up by the ordinal passed to encodeEnum.
                EnumDescriptor enumDescriptor = new EnumDescriptor("by.altavia.smartx.domain.fiscal.sale.ChequeInfo.Type", 2);
                enumDescriptor.addElement("Postponed", false);
                enumDescriptor.addElement("Order", false);
                descriptor = enumDescriptor;
            }

            @Override // kotlinx.serialization.KSerializer
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override // kotlinx.serialization.internal.GeneratedSerializer
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[0];
            }

            @Override // kotlinx.serialization.KSerializer
            public Type deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                // decodeEnum yields an element index, and indexing values() turns it back into a
                // constant, so 0 is Postponed and 1 is Order. An index outside the array throws.
                return Type.values()[decoder.decodeEnum(getDescriptor())];
            }

            @Override // kotlinx.serialization.KSerializer
            public void serialize(Encoder encoder, Type value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                // Writes the ordinal, which lines up with the descriptor's element order.
                encoder.encodeEnum(getDescriptor(), value.ordinal());
            }
        }

        public static final class ChequeTypeCompanion {
            private ChequeTypeCompanion() {
            }

            public ChequeTypeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Unwraps the lazy holder; serializer() narrows the result to KSerializer<Type>.
             */
            private final KSerializer serializerInstance() {
                return (KSerializer) Type.getLazySerializer().getValue();
            }

            public final KSerializer<Type> serializer() {
                return serializerInstance();
            }
        }
    }

    public static final ChequeInfoCompanion Companion = new ChequeInfoCompanion(null);
    /**
     * Nullable, yet still required in input: the decoding mask demands bit 1 for it even when the
     * value is null.
     */
    private final Long id;
    private final String uuid;
    /**
     * Falls back to the current clock instant when omitted on decode or defaulted through the
     * bridging constructor.
     */
    private final Instant created;
    private final String name;
    private final Type chequeType;
    /**
     * table and place are optional and null when absent.
     */
    private final Long table;
    private final Long place;

    /**
     * Singleton serializer. Element index i is shared by deserialize, writeSelf and
     * childSerializers, and maps to bit 1 << i of the presence mask.
     */
    public static final class ChequeInfoSerializer implements GeneratedSerializer<ChequeInfo> {
        public static final ChequeInfoSerializer INSTANCE = new ChequeInfoSerializer();

        private static final PluginGeneratedSerialDescriptor descriptor;

        private ChequeInfoSerializer() {
        }

        static {
            // Seven elements. created, table and place are flagged optional, and the other four
            // must appear. id counts as required even though its value may be null.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.fiscal.sale.ChequeInfo", INSTANCE, 7);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("uuid", false);
            pluginGeneratedSerialDescriptor.addElement("created", true);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("chequeType", false);
            pluginGeneratedSerialDescriptor.addElement("table", true);
            pluginGeneratedSerialDescriptor.addElement("place", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // id, table and place use the nullable wrapper over the long serializer. created is
            // written as text with the ISO 8601 Instant serializer.
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(longSerializer), StringSerializer.INSTANCE, InstantIso8601Serializer.INSTANCE, StringSerializer.INSTANCE, Type.ChequeTypeSerializer.INSTANCE, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer)};
        }

        @Override // kotlinx.serialization.KSerializer
        public ChequeInfo deserialize(Decoder decoder) {
            Object created;
            String uuid;
            Object chequeType;
            String name;
            Object id;
            Object table;
            Object place;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Formats that guarantee all elements in declaration order take this branch. All seven
            // are read in sequence without previous values, and seen becomes 127, bits 0 through
            // 6.
            if (compositeDecoder.decodeSequentially()) {
                LongSerializer longSerializer = LongSerializer.INSTANCE;
                Object decodedId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, longSerializer, null);
                String decodedUuid = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                Object decodedCreated = compositeDecoder.decodeSerializableElement(serialDescriptor, 2, InstantIso8601Serializer.INSTANCE, null);
                String decodedName = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                created = decodedCreated;
                Object decodedType = compositeDecoder.decodeSerializableElement(serialDescriptor, 4, Type.ChequeTypeSerializer.INSTANCE, null);
                Object decodedTable = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, longSerializer, null);
                place = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, longSerializer, null);
                uuid = decodedUuid;
                chequeType = decodedType;
                name = decodedName;
                table = decodedTable;
                id = decodedId;
                seen = 127;
            } else {
                // Otherwise elements arrive in any order, and each index ORs its bit into
                // seenValue. If a nullable or object element repeats, its earlier value is handed
                // back. A repeated string is simply read again and replaces the earlier one.
                boolean decoding = true;
                int seenValue = 0;
                created = null;
                uuid = null;
                chequeType = null;
                name = null;
                id = null;
                table = null;
                place = null;
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        // -1 marks the end of the structure.
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            id = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, id);
                            seenValue |= 1;
                            break;
                        case 1:
                            uuid = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            seenValue |= 2;
                            break;
                        case 2:
                            created = compositeDecoder.decodeSerializableElement(serialDescriptor, 2, InstantIso8601Serializer.INSTANCE, created);
                            seenValue |= 4;
                            break;
                        case 3:
                            name = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                            seenValue |= 8;
                            break;
                        case 4:
                            chequeType = compositeDecoder.decodeSerializableElement(serialDescriptor, 4, Type.ChequeTypeSerializer.INSTANCE, chequeType);
                            seenValue |= 16;
                            break;
                        case 5:
                            table = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, table);
                            seenValue |= 32;
                            break;
                        case 6:
                            place = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, place);
                            seenValue |= 64;
                            break;
                        // Any other index aborts decoding with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                seen = seenValue;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Absent elements reach the constructor as null. It validates the mask and chooses
            // which values stand, so a missing created is not left null.
            return new ChequeInfo(seen, (Long) id, uuid, (Instant) created, name, (Type) chequeType, (Long) table, (Long) place, null);
        }

        @Override // kotlinx.serialization.KSerializer
        public void serialize(Encoder encoder, ChequeInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            ChequeInfo.writeSelf(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class ChequeInfoCompanion {
        private ChequeInfoCompanion() {
        }

        public ChequeInfoCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<ChequeInfo> serializer() {
            return ChequeInfoSerializer.INSTANCE;
        }
    }

    /**
     * Decoding constructor. Mask 27 is 1+2+8+16, the bits of id, uuid, name and chequeType.
     * Example: seen 25 lacks bit 2 for uuid, 25 & 27 is 25, and construction throws. Seen 31
     * passes and sets table and place to null, because bits 32 and 64 are unset.
     */
    public ChequeInfo(int seen, Long id, String uuid, Instant created, String name, Type chequeType, Long table, Long place, SerializationConstructorMarker serializationConstructorMarker) {
        // id, uuid, name and chequeType are required
        if (27 != (seen & 27)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 27, ChequeInfoSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.uuid = uuid;
        if ((seen & 4) == 0) {
            // The clock is read at construction time, so each decoded info without created carries
            // the instant it was built.
            this.created = Clock.System.INSTANCE.now();
        } else {
            this.created = created;
        }
        this.name = name;
        this.chequeType = chequeType;
        if ((seen & 32) == 0) {
            this.table = null;
        } else {
            this.table = table;
        }
        if ((seen & 64) == 0) {
            this.place = null;
        } else {
            this.place = place;
        }
    }

    /**
     * Main constructor. uuid, created, name and chequeType must be non-null and are checked before
     * any field is set; id, table and place may be null.
     */
    public ChequeInfo(Long id, String uuid, Instant created, String name, Type chequeType, Long table, Long place) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(created, "created");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(chequeType, "chequeType");
        this.id = id;
        this.uuid = uuid;
        this.created = created;
        this.name = name;
        this.chequeType = chequeType;
        this.table = table;
        this.place = place;
    }

    /**
     * Default-argument bridge. Bits 4, 32 and 64 of mask replace created with the current instant,
     * and table and place with null. Example: mask 96 nulls table and place but keeps the given
     * created.
     */
    public ChequeInfo(Long id, String uuid, Instant created, String name, Type chequeType, Long table, Long place, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(id, uuid, (mask & 4) != 0 ? Clock.System.INSTANCE.now() : created, name, chequeType, (mask & 32) != 0 ? null : table, (mask & 64) != 0 ? null : place);
    }

    /**
     * Bit 1 << i of mask keeps this info's value for the i-th parameter. Example: mask 123, all
     * bits except 4, keeps everything but created, which takes the passed value.
     */
    public static ChequeInfo copy$default(ChequeInfo chequeInfo, Long id, String uuid, Instant created, String name, Type chequeType, Long table, Long place, int mask, Object obj) {
        if ((mask & 1) != 0) {
            id = chequeInfo.id;
        }
        if ((mask & 2) != 0) {
            uuid = chequeInfo.uuid;
        }
        if ((mask & 4) != 0) {
            created = chequeInfo.created;
        }
        if ((mask & 8) != 0) {
            name = chequeInfo.name;
        }
        if ((mask & 16) != 0) {
            chequeType = chequeInfo.chequeType;
        }
        if ((mask & 32) != 0) {
            table = chequeInfo.table;
        }
        if ((mask & 64) != 0) {
            place = chequeInfo.place;
        }
        Long tableArg = table;
        Long placeArg = place;
        Instant createdArg = created;
        String nameArg = name;
        Type chequeTypeArg = chequeType;
        return chequeInfo.copy(id, uuid, createdArg, nameArg, chequeTypeArg, tableArg, placeArg);
    }

    /**
     * id, uuid, name and chequeType are always written, id possibly as null. table and place are
     * skipped when null unless the format asks for defaults.
     */
    public static final void writeSelf(ChequeInfo self, CompositeEncoder output, SerialDescriptor serialDesc) {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 0, longSerializer, self.id);
        output.encodeStringElement(serialDesc, 1, self.uuid);
        // created is compared with a clock reading taken at write time. It is left out only when
        // it equals that exact instant and the format does not encode defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.created, Clock.System.INSTANCE.now())) {
            output.encodeSerializableElement(serialDesc, 2, InstantIso8601Serializer.INSTANCE, self.created);
        }
        output.encodeStringElement(serialDesc, 3, self.name);
        output.encodeSerializableElement(serialDesc, 4, Type.ChequeTypeSerializer.INSTANCE, self.chequeType);
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.table != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, longSerializer, self.table);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.place != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, longSerializer, self.place);
        }
    }

    /**
     * Same checks as the main constructor. No defaults apply here, so created is kept as passed.
     */
    public final ChequeInfo copy(Long id, String uuid, Instant created, String name, Type chequeType, Long table, Long place) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(created, "created");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(chequeType, "chequeType");
        return new ChequeInfo(id, uuid, created, name, chequeType, table, place);
    }

    public final Type getChequeType() {
        return this.chequeType;
    }

    public final Instant getCreated() {
        return this.created;
    }

    public final Long getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChequeInfo)) {
            return false;
        }
        ChequeInfo chequeInfo = (ChequeInfo) other;
        // chequeType is compared by identity, which is exact for enum constants; the rest use
        // null-tolerant areEqual.
        return Intrinsics.areEqual(this.id, chequeInfo.id) && Intrinsics.areEqual(this.uuid, chequeInfo.uuid) && Intrinsics.areEqual(this.created, chequeInfo.created) && Intrinsics.areEqual(this.name, chequeInfo.name) && this.chequeType == chequeInfo.chequeType && Intrinsics.areEqual(this.table, chequeInfo.table) && Intrinsics.areEqual(this.place, chequeInfo.place);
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

    /**
     * Folds all seven fields in equals order with multiplier 31, a null id, table or place
     * counting as 0, so equal infos hash alike.
     */
    @Override
    public int hashCode() {
        Long id = this.id;
        int typeHash = (((((((((id == null ? 0 : id.hashCode()) * 31) + this.uuid.hashCode()) * 31) + this.created.hashCode()) * 31) + this.name.hashCode()) * 31) + this.chequeType.hashCode()) * 31;
        Long table = this.table;
        int tableHash = (typeHash + (table == null ? 0 : table.hashCode())) * 31;
        Long place = this.place;
        return tableHash + (place != null ? place.hashCode() : 0);
    }

    public final String getUuid() {
        return this.uuid;
    }

    @Override
    public String toString() {
        Long id = this.id;
        String uuid = this.uuid;
        Instant created = this.created;
        String name = this.name;
        Type chequeType = this.chequeType;
        return "ChequeInfo(id=" + id + ", uuid=" + uuid + ", created=" + created + ", name=" + name + ", chequeType=" + chequeType + ", table=" + this.table + ", place=" + this.place + ")";
    }
}
