/*
 * Holds the options for a shift request: an optional cashier name, two flags that default to true,
 * and optional lists of Printable items placed before and after. Every field is optional, so an
 * instance can come from the no-argument constructor or from the constructor whose int mask
 * selects defaults. It can also come from decoding, where the nested Serializer's bit mask reaches
 * the serializer constructor. write$Self skips fields holding their defaults, so the defaults in
 * write$Self, both mask-taking constructors and the decoder path must agree for a value to survive
 * a write and a read.
 */
package app.dto.request;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
@SuppressWarnings("unused")
public final class ShiftRequest {
    public static final Companion Companion = new Companion(null);
    private final String cashier;
    private final boolean bankShiftRequired;
    private final boolean printCheque;
    private final List<Printable> printPrefix;
    private final List<Printable> printSuffix;

    /**
     * Slots 3 and 4 serialize lists of Printable through Printable's serializer; slots 0 to 2 stay
     * null because the string and the two booleans use their own serializer calls.
     */
    private static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, null, null,
            new ArrayListSerializer(Printable.Companion.serializer()),
            new ArrayListSerializer(Printable.Companion.serializer())};

    /**
     * Mask 31 = 1 | 2 | 4 | 8 | 16 selects every default: cashier null, both flags true, both
     * lists null.
     */
    public ShiftRequest() {
        this(null, false, false, null, null, 31, null);
    }

    // Used by the generated serializer; the bits of seen0 tell which fields were decoded.
    public ShiftRequest(int seen0, String cashier, boolean bankShiftRequired, boolean printCheque,
                        List<Printable> printPrefix, List<Printable> printSuffix,
                        SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen0 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, Serializer.INSTANCE.getDescriptor());
        }
        // No element is required, so each bit only chooses between the decoded value and the
        // default. Example: input holding only printCheque=false gives seen0 = 4, which yields
        // cashier null, bankShiftRequired true, printCheque false and both lists null.
        if ((seen0 & 1) == 0) {
            this.cashier = null;
        } else {
            this.cashier = cashier;
        }
        if ((seen0 & 2) == 0) {
            this.bankShiftRequired = true;
        } else {
            this.bankShiftRequired = bankShiftRequired;
        }
        if ((seen0 & 4) == 0) {
            this.printCheque = true;
        } else {
            this.printCheque = printCheque;
        }
        if ((seen0 & 8) == 0) {
            this.printPrefix = null;
        } else {
            this.printPrefix = printPrefix;
        }
        if ((seen0 & 0x10) == 0) {
            this.printSuffix = null;
        } else {
            this.printSuffix = printSuffix;
        }
    }

    /**
     * Stores the arguments as given; the casts only widen the list types, and the caller's list
     * references are kept, not copied.
     */
    public ShiftRequest(String cashier, boolean bankShiftRequired, boolean printCheque, List<? extends Printable> printPrefix,
                        List<? extends Printable> printSuffix) {
        this.cashier = cashier;
        this.bankShiftRequired = bankShiftRequired;
        this.printCheque = printCheque;
        this.printPrefix = (List<Printable>) printPrefix;
        this.printSuffix = (List<Printable>) printSuffix;
    }

    // The bits of i select which arguments take their default values.
    public ShiftRequest(String str, boolean z, boolean z2, List list, List list2,
                        int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 is cashier, 2 bankShiftRequired, 4 printCheque, 8 printPrefix and 16 printSuffix;
        // a set bit replaces that argument with its default. Example: i = 6 keeps the passed
        // cashier and lists but forces both flags to true.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? true : z, (i & 4) == 0 ? z2 : true,
                (i & 8) != 0 ? null : list, (i & 16) != 0 ? null : list2);
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Each field is written only when the format asks for defaults or the value differs from its
     * default; the booleans are written only when false, since true is their default. Example: the
     * no-argument instance writes no elements unless defaults are requested.
     */
    public static final void write$Self(ShiftRequest self, CompositeEncoder output,
                                        SerialDescriptor serialDesc) {
        KSerializer<Object>[] kSerializers = childSerializers;
        boolean z = false;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.cashier != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.cashier);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !self.bankShiftRequired) {
            output.encodeBooleanElement(serialDesc, 1, self.bankShiftRequired);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !self.printCheque) {
            output.encodeBooleanElement(serialDesc, 2, self.printCheque);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.printPrefix != null) {
            // The list serializer from slot 3 is used through the nullable call, so a null prefix
            // is accepted when defaults are encoded.
            output.encodeNullableSerializableElement(serialDesc, 3, kSerializers[3], self.printPrefix);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.printSuffix != null) {
            // The suffix decision is held in z and acted on afterwards, which has the same effect
            // as the direct checks above.
            z = true;
        }
        if (z) {
            output.encodeNullableSerializableElement(serialDesc, 4, kSerializers[4], self.printSuffix);
        }
    }

    public boolean isBankShiftRequired() {
        return bankShiftRequired;
    }

    public String getCashier() {
        return cashier;
    }

    public boolean isPrintCheque() {
        return printCheque;
    }

    public List<Printable> getPrintPrefix() {
        return printPrefix;
    }

    public List<Printable> getPrintSuffix() {
        return printSuffix;
    }

    /**
     * Compares all five fields in declaration order; the flags use primitive comparison and the
     * rest use null-safe Intrinsics.areEqual.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShiftRequest)) {
            return false;
        }
        ShiftRequest that = (ShiftRequest) o;
        if (!Intrinsics.areEqual(this.cashier, that.cashier)) {
            return false;
        }
        if (this.bankShiftRequired != that.bankShiftRequired) {
            return false;
        }
        if (this.printCheque != that.printCheque) {
            return false;
        }
        if (!Intrinsics.areEqual(this.printPrefix, that.printPrefix)) {
            return false;
        }
        return Intrinsics.areEqual(this.printSuffix, that.printSuffix);
    }

    /**
     * Combines fields in the same order as equals with factor 31; each flag adds 1 when true, and
     * null references add 0.
     */
    @Override
    public int hashCode() {
        int hashCode = this.cashier == null ? 0 : this.cashier.hashCode();
        int result = 31 * hashCode + (this.bankShiftRequired ? 1 : 0);
        int result2 = 31 * result + (this.printCheque ? 1 : 0);
        return 31 * ((31 * result2) + (this.printPrefix == null ? 0 : this.printPrefix.hashCode()))
                + (this.printSuffix != null ? this.printSuffix.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ShiftRequestDTO(" +
                "cashier=" + cashier + ", " +
                "bankShiftRequired=" + bankShiftRequired + ", " +
                "printCheque=" + printCheque + ", " +
                "printPrefix=" + printPrefix + ", " +
                "printSuffix=" + printSuffix + ")";
    }

    /**
     * Stateless singleton whose descriptor, built once in the static block, fixes the element
     * indices used by write$Self, the decoder and the mask bits.
     */
    public static final class Serializer implements GeneratedSerializer<ShiftRequest> {
        public static final Serializer INSTANCE = new Serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                    new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.server.dto.request.ShiftRequestDTO", INSTANCE, 5);
            // All five elements are registered as optional, matching the absence of required bits
            // in the serializer constructor.
            pluginGeneratedSerialDescriptor.addElement("cashier", true);
            pluginGeneratedSerialDescriptor.addElement("bankShiftRequired", true);
            pluginGeneratedSerialDescriptor.addElement("printCheque", true);
            pluginGeneratedSerialDescriptor.addElement("printPrefix", true);
            pluginGeneratedSerialDescriptor.addElement("printSuffix", true);
            descriptor = pluginGeneratedSerialDescriptor;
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
            KSerializer[] kSerializers = ShiftRequest.getChildSerializers();
            // The cashier and the two list serializers are wrapped as nullable, matching the
            // nullable encode and decode calls for indices 0, 3 and 4.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(kSerializers[3]),
                    BuiltinSerializersKt.getNullable(kSerializers[4])};
        }

        @Override
        public ShiftRequest deserialize(Decoder decoder) {
            Object cashier;
            boolean bankShiftRequired;
            Object printPrefix;
            Object printSuffix;
            boolean printCheque;
            int bitMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer[] kSerializers = ShiftRequest.getChildSerializers();
            // In sequential mode every element is read in order and the mask is 31, so no defaults
            // apply.
            if (input.decodeSequentially()) {
                cashier = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
                bankShiftRequired = input.decodeBooleanElement(serialDesc, 1);
                printCheque = input.decodeBooleanElement(serialDesc, 2);
                printPrefix = input.decodeNullableSerializableElement(serialDesc, 3, kSerializers[3], null);
                printSuffix = input.decodeNullableSerializableElement(serialDesc, 4, kSerializers[4], null);
                bitMask = 31;
            } else {
                cashier = null;
                printPrefix = null;
                printSuffix = null;
                bitMask = 0;
                // The flags start false, but their bits stay clear unless decoded, so the
                // constructor replaces them with true; these starting values never reach the
                // instance.
                printCheque = false;
                bankShiftRequired = false;
                boolean z4 = true;
                // Reads elements in whatever order the format supplies until -1. A repeated key is
                // decoded again with the earlier value passed in, and an unknown index raises
                // UnknownFieldException.
                while (z4) {
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        z4 = false;
                    } else if (index == 0) {
                        cashier = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, cashier);
                        bitMask |= 1;
                    } else if (index == 1) {
                        bankShiftRequired = input.decodeBooleanElement(serialDesc, 1);
                        bitMask |= 2;
                    } else if (index == 2) {
                        printCheque = input.decodeBooleanElement(serialDesc, 2);
                        bitMask |= 4;
                    } else if (index == 3) {
                        printPrefix = input.decodeNullableSerializableElement(serialDesc, 3, kSerializers[3], printPrefix);
                        bitMask |= 8;
                    } else if (index == 4) {
                        printSuffix = input.decodeNullableSerializableElement(serialDesc, 4, kSerializers[4], printSuffix);
                        bitMask |= 16;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDesc);
            // The mask decides which decoded values are kept; for absent elements the constructor
            // ignores these arguments and uses its defaults.
            return new ShiftRequest(bitMask, (String) cashier, bankShiftRequired, printCheque, (List) printPrefix,
                    (List) printSuffix, null);
        }

        @Override
        public void serialize(Encoder encoder, ShiftRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ShiftRequest.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the Serializer singleton, the entry point for callers needing a KSerializer for
         * this type.
         */
        public final KSerializer<ShiftRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
