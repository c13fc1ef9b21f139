/*
 * Holds the header data of a cheque as an immutable value and converts it to and from
 * kotlinx.serialization formats. The nested Serializer describes thirteen elements with snake_case
 * keys. Its serialize opens a structure and hands off to the static write. Its deserialize reads
 * elements either in fixed order or by index, records each one in a bit mask, and passes
 * everything to the mask-taking constructor, which rejects input that lacks any required element.
 * Only tradePointName and uuid may be absent or null, and they then default to null.
 */
package extra;

import app.domain.Currency;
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
import app.serial.LocalDateTimeSerializer;
import kotlinx.datetime.LocalDateTime;

@Serializable
public final class ExtraChequeHeader {
    /**
     * Created once when the class loads; its serializer() method is how callers obtain the single
     * Serializer instance.
     */
    public static final Companion Companion = new Companion(null);
    private final String cashier;
    private final String companyName;
    private final Currency currency;
    private final LocalDateTime dateTime;
    /**
     * The four long fields are primitives, so they can never be null. In the indexed decode path
     * an absent one would stay 0, but the mask check rejects such input before the value can be
     * used.
     */
    private final long deviceID;
    private final long number;
    private final String serialNumber;
    private final long shiftNumber;
    private final long taxNumber;
    /**
     * tradePointName and uuid are the only fields allowed to hold null. The public constructor
     * does not check them, and the descriptor marks them optional.
     */
    private final String tradePointName;
    private final String typeID;
    private final String uid;
    private final String uuid;

    /**
     * Fails at once, naming the parameter, if any reference argument except tradePointName or uuid
     * is null; the check happens before any field is assigned.
     */
    public ExtraChequeHeader(String cashier, String companyName, Currency currency, LocalDateTime dateTime, long deviceID, long number, String serialNumber, long shiftNumber, long taxNumber, String tradePointName, String typeID, String uid, String uuid) {
        Intrinsics.checkNotNullParameter(cashier, "cashier");
        Intrinsics.checkNotNullParameter(companyName, "companyName");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        Intrinsics.checkNotNullParameter(serialNumber, "serialNumber");
        Intrinsics.checkNotNullParameter(typeID, "typeID");
        Intrinsics.checkNotNullParameter(uid, "uid");
        this.cashier = cashier;
        this.companyName = companyName;
        this.currency = currency;
        this.dateTime = dateTime;
        this.deviceID = deviceID;
        this.number = number;
        this.serialNumber = serialNumber;
        this.shiftNumber = shiftNumber;
        this.taxNumber = taxNumber;
        this.tradePointName = tradePointName;
        this.typeID = typeID;
        this.uid = uid;
        this.uuid = uuid;
    }

    // Used by the generated serializer; the mask marks which fields were present in the input.
    public ExtraChequeHeader(int mask, String cashier, String companyName, Currency currency, @Serializable(with = LocalDateTimeSerializer.class) LocalDateTime dateTime, long deviceID, long number, String serialNumber, long shiftNumber, long taxNumber, String tradePointName, String typeID, String uid, String uuid, SerializationConstructorMarker serializationConstructorMarker) {
        // 3583 has bits 0 through 11 set except bit 9, so every element except tradePointName (bit
        // 9) and uuid (bit 12) is required. For example, a mask missing only uid (bit 11, value
        // 2048) gives 1535 after the AND, so the check fails.
        if (3583 != (mask & 3583)) {
            // Throws a missing-field exception built from the received mask, the required mask and
            // the descriptor, so no field is assigned from incomplete input.
            PluginExceptionsKt.throwMissingFieldException(mask, 3583, Serializer.INSTANCE.getDescriptor());
        }
        this.cashier = cashier;
        this.companyName = companyName;
        this.currency = currency;
        this.dateTime = dateTime;
        this.deviceID = deviceID;
        this.number = number;
        this.serialNumber = serialNumber;
        this.shiftNumber = shiftNumber;
        this.taxNumber = taxNumber;
        // An absent optional element yields null whatever was passed in the matching parameter,
        // because the indexed decode path leaves that local at null.
        if ((mask & 512) == 0) {
            this.tradePointName = null;
        } else {
            this.tradePointName = tradePointName;
        }
        this.typeID = typeID;
        this.uid = uid;
        // Bit 12 (4096) marks uuid; it lies outside 3583, which is why a missing uuid is accepted
        // here.
        if ((mask & 4096) == 0) {
            this.uuid = null;
        } else {
            this.uuid = uuid;
        }
    }

    /**
     * Writes the elements in index order 0 to 12, which must match the descriptor and deserialize.
     * The caller must open and close the structure around this call, as serialize does.
     */
    public static final void write(ExtraChequeHeader extraChequeHeader, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, extraChequeHeader.cashier);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, extraChequeHeader.companyName);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, Currency.CurrencySerializer.INSTANCE, extraChequeHeader.currency);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, LocalDateTimeSerializer.INSTANCE, extraChequeHeader.dateTime);
        compositeEncoder.encodeLongElement(serialDescriptor, 4, extraChequeHeader.deviceID);
        compositeEncoder.encodeLongElement(serialDescriptor, 5, extraChequeHeader.number);
        compositeEncoder.encodeStringElement(serialDescriptor, 6, extraChequeHeader.serialNumber);
        compositeEncoder.encodeLongElement(serialDescriptor, 7, extraChequeHeader.shiftNumber);
        compositeEncoder.encodeLongElement(serialDescriptor, 8, extraChequeHeader.taxNumber);
        // The nullable element is skipped only when it is null and the format is set not to encode
        // default values; a non-null name is always written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || extraChequeHeader.tradePointName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, extraChequeHeader.tradePointName);
        }
        compositeEncoder.encodeStringElement(serialDescriptor, 10, extraChequeHeader.typeID);
        compositeEncoder.encodeStringElement(serialDescriptor, 11, extraChequeHeader.uid);
        // The same rule applies to uuid. A null uuid may therefore be missing from the output and
        // decode back to null through the mask check.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || extraChequeHeader.uuid != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, extraChequeHeader.uuid);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtraChequeHeader)) {
            return false;
        }
        ExtraChequeHeader extraChequeHeader = (ExtraChequeHeader) obj;
        // currency is compared with != rather than equals, so it matches only the very same
        // instance. The other references go through Intrinsics.areEqual, which treats two nulls as
        // equal.
        if (!Intrinsics.areEqual(this.cashier, extraChequeHeader.cashier) || !Intrinsics.areEqual(this.companyName, extraChequeHeader.companyName) || this.currency != extraChequeHeader.currency || !Intrinsics.areEqual(this.dateTime, extraChequeHeader.dateTime) || this.deviceID != extraChequeHeader.deviceID || this.number != extraChequeHeader.number || !Intrinsics.areEqual(this.serialNumber, extraChequeHeader.serialNumber) || this.shiftNumber != extraChequeHeader.shiftNumber || this.taxNumber != extraChequeHeader.taxNumber || !Intrinsics.areEqual(this.tradePointName, extraChequeHeader.tradePointName) || !Intrinsics.areEqual(this.typeID, extraChequeHeader.typeID) || !Intrinsics.areEqual(this.uid, extraChequeHeader.uid) || !Intrinsics.areEqual(this.uuid, extraChequeHeader.uuid)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain in field order, using the same fields as equals so that equal
        // headers hash alike. Long.hashCode folds the high and low 32 bits of each long.
        int headHash = ((((((((((((((((this.cashier.hashCode() * 31) + this.companyName.hashCode()) * 31) + this.currency.hashCode()) * 31) + this.dateTime.hashCode()) * 31) + Long.hashCode(this.deviceID)) * 31) + Long.hashCode(this.number)) * 31) + this.serialNumber.hashCode()) * 31) + Long.hashCode(this.shiftNumber)) * 31) + Long.hashCode(this.taxNumber)) * 31;
        String tradePointName = this.tradePointName;
        // A null tradePointName or uuid contributes 0 at its step instead of throwing.
        int tailHash = (((((headHash + (tradePointName == null ? 0 : tradePointName.hashCode())) * 31) + this.typeID.hashCode()) * 31) + this.uid.hashCode()) * 31;
        String uuid = this.uuid;
        return tailHash + (uuid != null ? uuid.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Every field is printed under its own name except taxNumber, which appears under the
        // label unp; keep this in mind when searching log output for it.
        return "ExtraChequeHeader(cashier=" + this.cashier + ", companyName=" + this.companyName + ", currency=" + this.currency + ", dateTime=" + this.dateTime + ", deviceID=" + this.deviceID + ", number=" + this.number + ", serialNumber=" + this.serialNumber + ", shiftNumber=" + this.shiftNumber + ", unp=" + this.taxNumber + ", tradePointName=" + this.tradePointName + ", typeID=" + this.typeID + ", uid=" + this.uid + ", uuid=" + this.uuid + ")";
    }

    /**
     * The single serializer instance; the element order in its descriptor fixes the indexes used
     * by write and deserialize.
     */
    public static final class Serializer implements GeneratedSerializer<ExtraChequeHeader> {
        public static final Serializer INSTANCE = new Serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The element count of 13 must equal the number of addElement calls that follow.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.extra.ExtraChequeHeader", INSTANCE, 13);
            // These names are the keys that formats read and write, in snake_case unlike the field
            // names. The second argument marks an element as optional, and only trade_point_name
            // and uuid pass true.
            pluginGeneratedSerialDescriptor.addElement("cashier", false);
            pluginGeneratedSerialDescriptor.addElement("company_name", false);
            pluginGeneratedSerialDescriptor.addElement("currency", false);
            pluginGeneratedSerialDescriptor.addElement("date_time", false);
            pluginGeneratedSerialDescriptor.addElement("device_id", false);
            pluginGeneratedSerialDescriptor.addElement("number", false);
            pluginGeneratedSerialDescriptor.addElement("serial_number", false);
            pluginGeneratedSerialDescriptor.addElement("shift_number", false);
            pluginGeneratedSerialDescriptor.addElement("tax_number", false);
            pluginGeneratedSerialDescriptor.addElement("trade_point_name", true);
            pluginGeneratedSerialDescriptor.addElement("type_id", false);
            pluginGeneratedSerialDescriptor.addElement("uid", false);
            pluginGeneratedSerialDescriptor.addElement("uuid", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Lists one serializer per element in index order. The two optional strings are
            // wrapped as nullable so that null values can be encoded and decoded.
            return new KSerializer[]{stringSerializer, stringSerializer, Currency.CurrencySerializer.INSTANCE, LocalDateTimeSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, stringSerializer, LongSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public ExtraChequeHeader deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            // When the format promises all elements in order, each is read directly by its index
            // and no index loop is needed.
            boolean sequential = compositeDecoder.decodeSequentially();
            String cashier = null;
            String companyName;
            Object currency;
            Object dateTime;
            long deviceID;
            long number;
            String serialNumber;
            long shiftNumber;
            long taxNumber;
            Object tradePointName;
            String typeID;
            String uid;
            Object uuid;
            int mask;
            if (sequential) {
                cashier = compositeDecoder.decodeStringElement(descriptor2, 0);
                companyName = compositeDecoder.decodeStringElement(descriptor2, 1);
                currency = compositeDecoder.decodeSerializableElement(descriptor2, 2, Currency.CurrencySerializer.INSTANCE, null);
                dateTime = compositeDecoder.decodeSerializableElement(descriptor2, 3, LocalDateTimeSerializer.INSTANCE, null);
                deviceID = compositeDecoder.decodeLongElement(descriptor2, 4);
                number = compositeDecoder.decodeLongElement(descriptor2, 5);
                serialNumber = compositeDecoder.decodeStringElement(descriptor2, 6);
                shiftNumber = compositeDecoder.decodeLongElement(descriptor2, 7);
                taxNumber = compositeDecoder.decodeLongElement(descriptor2, 8);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                tradePointName = compositeDecoder.decodeNullableSerializableElement(descriptor2, 9, stringSerializer, null);
                typeID = compositeDecoder.decodeStringElement(descriptor2, 10);
                uid = compositeDecoder.decodeStringElement(descriptor2, 11);
                uuid = compositeDecoder.decodeNullableSerializableElement(descriptor2, 12, stringSerializer, null);
                // 8191 has bits 0 to 12 all set, marking every element as present, so the
                // constructor's mask check passes.
                mask = 8191;
            } else {
                // In the indexed path, references start as null and longs start at 0 until their
                // element is read.
                uuid = null;
                tradePointName = null;
                currency = null;
                dateTime = null;
                serialNumber = null;
                typeID = null;
                uid = null;
                taxNumber = 0L;
                deviceID = 0L;
                number = 0L;
                shiftNumber = 0L;
                mask = 0;
                boolean reading = true;
                companyName = null;
                while (reading) {
                    // Asks the format for the index of the next element present; -1 means the
                    // structure has no more elements.
                    int index = compositeDecoder.decodeElementIndex(descriptor2);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            cashier = compositeDecoder.decodeStringElement(descriptor2, 0);
                            // Each case sets the bit 1 shifted left by the element's index. For
                            // example, index 9 sets 512, which is the bit the constructor tests
                            // for tradePointName.
                            mask |= 1;
                            break;
                        case 1:
                            companyName = compositeDecoder.decodeStringElement(descriptor2, 1);
                            mask |= 2;
                            break;
                        case 2:
                            // The previously decoded value is passed in as the old value, so a
                            // repeated element is decoded again in its place. For plain strings
                            // and longs, a repeat simply overwrites the earlier value.
                            currency = compositeDecoder.decodeSerializableElement(descriptor2, 2, Currency.CurrencySerializer.INSTANCE, currency);
                            mask |= 4;
                            break;
                        case 3:
                            dateTime = compositeDecoder.decodeSerializableElement(descriptor2, 3, LocalDateTimeSerializer.INSTANCE, dateTime);
                            mask |= 8;
                            break;
                        case 4:
                            deviceID = compositeDecoder.decodeLongElement(descriptor2, 4);
                            mask |= 16;
                            break;
                        case 5:
                            number = compositeDecoder.decodeLongElement(descriptor2, 5);
                            mask |= 32;
                            break;
                        case 6:
                            serialNumber = compositeDecoder.decodeStringElement(descriptor2, 6);
                            mask |= 64;
                            break;
                        case 7:
                            shiftNumber = compositeDecoder.decodeLongElement(descriptor2, 7);
                            mask |= 128;
                            break;
                        case 8:
                            taxNumber = compositeDecoder.decodeLongElement(descriptor2, 8);
                            mask |= 256;
                            break;
                        case 9:
                            tradePointName = compositeDecoder.decodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, tradePointName);
                            mask |= 512;
                            break;
                        case 10:
                            typeID = compositeDecoder.decodeStringElement(descriptor2, 10);
                            mask |= 1024;
                            break;
                        case 11:
                            uid = compositeDecoder.decodeStringElement(descriptor2, 11);
                            mask |= 2048;
                            break;
                        case 12:
                            uuid = compositeDecoder.decodeNullableSerializableElement(descriptor2, 12, StringSerializer.INSTANCE, uuid);
                            mask |= 4096;
                            break;
                        default:
                            // Any index outside 0 to 12 aborts decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before construction, so a missing-field failure is raised
            // only after the whole input has been read.
            compositeDecoder.endStructure(descriptor2);
            // Casts the Object-typed locals to their field types. The mask then decides whether a
            // required element is missing and which optional ones fall back to null.
            return new ExtraChequeHeader(mask, cashier, companyName, (Currency) currency, (LocalDateTime) dateTime, deviceID, number, serialNumber, shiftNumber, taxNumber, (String) tradePointName, typeID, uid, (String) uuid, (SerializationConstructorMarker) null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // This type has no type parameters, so the default implementation is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, ExtraChequeHeader value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            // write relies on this beginStructure call and on the endStructure call after it to
            // frame the elements it emits.
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            ExtraChequeHeader.write(value, compositeEncoder, descriptor2);
            compositeEncoder.endStructure(descriptor2);
        }
    }

    /**
     * Exposes serializer(). The constructor that takes a DefaultConstructorMarker only forwards to
     * the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<ExtraChequeHeader> serializer() {
            return Serializer.INSTANCE;
        }

        private Companion() {
        }
    }
}
