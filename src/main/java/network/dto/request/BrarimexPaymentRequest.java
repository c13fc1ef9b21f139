/*
 * Models a payment request with nested item details and converts it to and from
 * kotlinx.serialization formats. The outer request holds a sum, an order number and a Details
 * block that lists Items and their total, plus two nullable strings, authCode and footerInfo. The
 * Companion factories build a request with exactly one item whose cost, like the Details total,
 * equals the sum; the item name and footer text are resolved through ResourceUtils from
 * KeyRegistry keys. Each of the three types has one shared Serializer whose descriptor fixes the
 * element order. serialize hands off to writeSelf, and deserialize collects fields into a bit mask
 * that the mask-taking constructor checks for required elements.
 */
package network.dto.request;

import app.db.KeyRegistry;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import app.printer9.ResourceUtils;
import java.util.List;
import kotlin.collections.CollectionsKt;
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import money.serialization.BigDecimalSerializer;

/**
 * Instances are immutable. Through the public constructor, sum, orderNumber and details are
 * non-null, while authCode and footerInfo may be null.
 */
@Serializable
public final class BrarimexPaymentRequest {

    public static final Companion Companion = new Companion(null);

    @Serializable
    public static final class Details {
        public static final Companion Companion = new Companion(null);
        /**
         * Shared by writeSelf, deserialize and childSerializers(). Slot 0 encodes the items list
         * element by element with Item.Serializer. Slot 1 is null because amountTotal is always
         * encoded with BigDecimalSerializer, which those methods name directly.
         */
        private static final KSerializer<Object>[] childSerializers = new KSerializer[]{new ArrayListSerializer(Item.Serializer.INSTANCE), null};

        private final List<Item> items;
        private final BigDecimal amountTotal;

        /**
         * Decoding-side constructor: bit 1 of seenMask marks items and bit 2 marks amountTotal,
         * and both are required. A mask of 1, where only items was read, fails the check and
         * throws a missing-field exception built from this type's descriptor. Values are stored as
         * the decoder produced them, without null checks.
         */
        public Details(int seenMask, List items, @Serializable(with = BigDecimalSerializer.class) BigDecimal amountTotal, SerializationConstructorMarker serializationConstructorMarker) {
            super();
            if ((seenMask & 3) != 3) {
                PluginExceptionsKt.throwMissingFieldException(seenMask, 3, BrarimexPaymentRequest.Details.Serializer.INSTANCE.getDescriptor());
            }

            this.items = items;
            this.amountTotal = amountTotal;
        }

        /**
         * Both arguments must be non-null. amountTotal is not compared with the item costs here,
         * so keeping them consistent is up to the caller, as the Companion factories do by passing
         * the same sum to both.
         */
        public Details(List<Item> items, BigDecimal amountTotal) {
            super();
            Intrinsics.checkNotNullParameter(items, "items");
            Intrinsics.checkNotNullParameter(amountTotal, "amountTotal");
            this.items = items;
            this.amountTotal = amountTotal;
        }

        public static final KSerializer[] getChildSerializers() {
            return BrarimexPaymentRequest.Details.childSerializers;
        }

        /**
         * Writes items, then amountTotal, at indices 0 and 1, matching the descriptor order.
         * Serializer.serialize calls this between beginStructure and endStructure, and it must not
         * be called outside such a pair.
         */
        public static final void writeSelf(BrarimexPaymentRequest.Details self, CompositeEncoder output, SerialDescriptor serialDesc) {
            output.encodeSerializableElement(serialDesc, 0, childSerializers[0], self.items);
            output.encodeSerializableElement(serialDesc, 1, BigDecimalSerializer.INSTANCE, self.amountTotal);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BrarimexPaymentRequest.Details)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.items, ((BrarimexPaymentRequest.Details) other).items)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.amountTotal, ((BrarimexPaymentRequest.Details) other).amountTotal)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the two field hashes with 31, so Details that are equal under equals() hash
            // alike.
            return this.items.hashCode() * 31 + this.amountTotal.hashCode();
        }

        @Override
        public String toString() {
            return "Details(items=" + this.items + ", amountTotal=" + this.amountTotal + ")";
        }

        public static final class Companion {
            private Companion() {
                super();
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer<BrarimexPaymentRequest.Details> serializer() {
                return BrarimexPaymentRequest.Details.Serializer.INSTANCE;
            }
        }

        public static final class Serializer implements GeneratedSerializer<BrarimexPaymentRequest.Details> {
            public static final Serializer INSTANCE;
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                final BrarimexPaymentRequest.Details.Serializer serializer = new BrarimexPaymentRequest.Details.Serializer();
                INSTANCE = serializer;
                // Two elements, both added as non-optional, so a format must supply both. The
                // serial name is this fixed string and is not taken from the Java package, so
                // moving the class does not change it.
                final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.dto.request.BrarimexPaymentRequest.Details", serializer, 2);
                pluginGeneratedSerialDescriptor.addElement("items", false);
                pluginGeneratedSerialDescriptor.addElement("amountTotal", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private Serializer() {
                super();
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return BrarimexPaymentRequest.Details.Serializer.descriptor;
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // Returns serializers in element order, taken from the same sources that writeSelf
                // and deserialize use, so the descriptor's child types match the real encoding.
                return new KSerializer[]{BrarimexPaymentRequest.Details.getChildSerializers()[0], BigDecimalSerializer.INSTANCE};
            }

            @Override
            public BrarimexPaymentRequest.Details deserialize(Decoder decoder) {
                Object items = null;
                Object amountTotal = null;

                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = this.getDescriptor();
                CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
                KSerializer[] serializers = BrarimexPaymentRequest.Details.getChildSerializers();
                int decodedBitMask = 0;

                // When the format reports sequential decoding, both elements are read in
                // descriptor order without asking for indices, and the mask is set to 3 directly.
                if (compositeDecoder.decodeSequentially()) {
                    items = compositeDecoder.decodeSerializableElement(descriptor, 0, serializers[0], items);
                    amountTotal = compositeDecoder.decodeSerializableElement(descriptor, 1, BigDecimalSerializer.INSTANCE, amountTotal);
                    decodedBitMask = 3;
                } else {
                    // Otherwise elements may arrive in any order. Each index sets its bit, -1 ends
                    // the loop, and any other index raises UnknownFieldException. A repeated
                    // element overwrites the earlier value, which is passed back as the previous
                    // value.
                    boolean canRead = true;
                    while (canRead) {
                        int index = compositeDecoder.decodeElementIndex(descriptor);
                        if (index == -1) {
                            canRead = false;
                        } else if (index == 0) {
                            decodedBitMask |= 1;
                            items = compositeDecoder.decodeSerializableElement(descriptor, 0, serializers[0], items);
                        } else if (index == 1) {
                            decodedBitMask |= 2;
                            amountTotal = compositeDecoder.decodeSerializableElement(descriptor, 1, BigDecimalSerializer.INSTANCE, amountTotal);
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                compositeDecoder.endStructure(descriptor);
                // An element missing from the input leaves its local null and its bit clear, so
                // the mask constructor throws before the null can be stored.
                return new BrarimexPaymentRequest.Details(decodedBitMask, (List) items, (BigDecimal) amountTotal, null);
            }

            @Override
            public void serialize(Encoder encoder, BrarimexPaymentRequest.Details value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = this.getDescriptor();
                CompositeEncoder output = encoder.beginStructure(descriptor);
                BrarimexPaymentRequest.Details.writeSelf(value, output, descriptor);
                output.endStructure(descriptor);
            }
        }
    }

    @Serializable
    public static final class Item {
        public static final Companion Companion = new Companion(null);
        /**
         * A plain long with no range check; both Companion factories pass 1.
         */
        private final long type;
        private final String name;
        private final BigDecimal cost;

        /**
         * Requires all three bits: 1 for type, 2 for name and 4 for cost, 7 in total. For
         * instance, a mask of 5 lacks name, so 5 & 7 is not 7 and the constructor throws.
         */
        public Item(int seenMask, long type, String name, @Serializable(with = BigDecimalSerializer.class) BigDecimal cost, SerializationConstructorMarker serializationConstructorMarker) {
            super();
            if ((seenMask & 7) != 7) {
                PluginExceptionsKt.throwMissingFieldException(seenMask, 7, BrarimexPaymentRequest.Item.Serializer.INSTANCE.getDescriptor());
            }

            this.type = type;
            this.name = name;
            this.cost = cost;
        }

        public Item(long type, String name, BigDecimal cost) {
            super();
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(cost, "cost");
            this.type = type;
            this.name = name;
            this.cost = cost;
        }

        /**
         * Writes type as a long, name as a string and cost through BigDecimalSerializer, at
         * indices 0, 1 and 2 in descriptor order.
         */
        public static final void writeSelf(BrarimexPaymentRequest.Item self, CompositeEncoder output, SerialDescriptor serialDesc) {
            output.encodeLongElement(serialDesc, 0, self.type);
            output.encodeStringElement(serialDesc, 1, self.name);
            output.encodeSerializableElement(serialDesc, 2, BigDecimalSerializer.INSTANCE, self.cost);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BrarimexPaymentRequest.Item)) {
                return false;
            }
            if (this.type != ((BrarimexPaymentRequest.Item) other).type) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, ((BrarimexPaymentRequest.Item) other).name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cost, ((BrarimexPaymentRequest.Item) other).cost)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Standard 31-based fold over type, name and cost, the same fields and order that
            // equals() compares.
            return (Long.hashCode(this.type) * 31 + this.name.hashCode()) * 31 + this.cost.hashCode();
        }

        @Override
        public String toString() {
            return "Item(type=" + this.type + ", name=" + this.name + ", cost=" + this.cost + ")";
        }

        public static final class Companion {
            private Companion() {
                super();
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer<BrarimexPaymentRequest.Item> serializer() {
                return BrarimexPaymentRequest.Item.Serializer.INSTANCE;
            }
        }

        public static final class Serializer implements GeneratedSerializer<BrarimexPaymentRequest.Item> {
            public static final Serializer INSTANCE;
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                final BrarimexPaymentRequest.Item.Serializer serializer = new BrarimexPaymentRequest.Item.Serializer();
                INSTANCE = serializer;
                // Three required elements, listed in the order writeSelf writes them.
                final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.dto.request.BrarimexPaymentRequest.Item", serializer, 3);
                pluginGeneratedSerialDescriptor.addElement("type", false);
                pluginGeneratedSerialDescriptor.addElement("name", false);
                pluginGeneratedSerialDescriptor.addElement("cost", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private Serializer() {
                super();
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // Unlike Details and the outer class, Item keeps no shared child-serializer array,
                // because each element uses a fixed serializer instance.
                return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, BigDecimalSerializer.INSTANCE};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return BrarimexPaymentRequest.Item.Serializer.descriptor;
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public BrarimexPaymentRequest.Item deserialize(Decoder decoder) {
                long type;
                Object name = null;
                Object cost = null;

                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = this.getDescriptor();
                CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
                int decodedBitMask = 0;

                // A sequential format reads type, name and cost in order and sets the full mask 7
                // (1+2+4).
                if (compositeDecoder.decodeSequentially()) {
                    type = compositeDecoder.decodeLongElement(descriptor, 0);
                    name = compositeDecoder.decodeStringElement(descriptor, 1);
                    cost = compositeDecoder.decodeSerializableElement(descriptor, 2, BigDecimalSerializer.INSTANCE, cost);
                    decodedBitMask = 7;
                } else {
                    // type is a primitive and needs a value before the loop. If the input never
                    // supplies it, bit 1 stays clear and the constructor throws, so this 0 never
                    // reaches an Item.
                    type = 0L;
                    boolean canRead = true;
                    while (canRead) {
                        int index = compositeDecoder.decodeElementIndex(descriptor);
                        if (index == -1) {
                            canRead = false;
                        } else if (index == 0) {
                            decodedBitMask |= 1;
                            type = compositeDecoder.decodeLongElement(descriptor, 0);
                        } else if (index == 1) {
                            decodedBitMask |= 2;
                            name = compositeDecoder.decodeStringElement(descriptor, 1);
                        } else if (index == 2) {
                            decodedBitMask |= 4;
                            cost = compositeDecoder.decodeSerializableElement(descriptor, 2, BigDecimalSerializer.INSTANCE, cost);
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                compositeDecoder.endStructure(descriptor);
                // name and cost stay null only when their bits are clear, which the mask check
                // rejects first.
                return new BrarimexPaymentRequest.Item(decodedBitMask, type, (String) name, (BigDecimal) cost, null);
            }

            @Override
            public void serialize(Encoder encoder, BrarimexPaymentRequest.Item value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = this.getDescriptor();
                CompositeEncoder output = encoder.beginStructure(descriptor);
                BrarimexPaymentRequest.Item.writeSelf(value, output, descriptor);
                output.endStructure(descriptor);
            }
        }
    }

    private final BigDecimal sum;
    private final String orderNumber;
    /**
     * Код авторизации. Строка. Может быть null
     */
    private final String authCode;
    /**
     * Дополнительные данные
     */
    private final BrarimexPaymentRequest.Details details;

    /**
     * Nullable; of the two factories, only createWithFooter sets it.
     */
    private final String footerInfo;

    /**
     * Decoding-side constructor. The required bits are 2 (sum), 4 (orderNumber) and 8 (details),
     * together 14. Bits 1 and 16 mark the optional authCode and footerInfo, which become null when
     * absent. Example: input with only sum, orderNumber and details gives mask 14, which passes,
     * and both optional fields become null. Dropping orderNumber gives 10; 10 & 14 is 10, not 14,
     * so the constructor throws.
     */
    public BrarimexPaymentRequest(int seenMask, String authCode, @Serializable(with = BigDecimalSerializer.class) BigDecimal sum, String orderNumber, BrarimexPaymentRequest.Details details, String footerInfo, SerializationConstructorMarker serializationConstructorMarker) {
        super();
        if ((seenMask & 14) != 14) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 14, BrarimexPaymentRequest.Serializer.INSTANCE.getDescriptor());
        }

        if ((seenMask & 1) != 0) {
            this.authCode = authCode;
        } else {
            this.authCode = null;
        }

        this.sum = sum;
        this.orderNumber = orderNumber;
        this.details = details;
        if ((seenMask & 16) != 0) {
            this.footerInfo = footerInfo;
        } else {
            this.footerInfo = null;
        }
    }

    /**
     * sum, orderNumber and details must be non-null; authCode and footerInfo may be null and are
     * stored as given.
     */
    public BrarimexPaymentRequest(String authCode, BigDecimal sum, String orderNumber, BrarimexPaymentRequest.Details details, String footerInfo) {
        super();
        Intrinsics.checkNotNullParameter(sum, "sum");
        Intrinsics.checkNotNullParameter(orderNumber, "orderNumber");
        Intrinsics.checkNotNullParameter(details, "details");
        this.authCode = authCode;
        this.sum = sum;
        this.orderNumber = orderNumber;
        this.details = details;
        this.footerInfo = footerInfo;
    }

    // Bits 1 and 16 of defaultsMask replace authCode and footerInfo with null.
    public BrarimexPaymentRequest(String authCode, BigDecimal sum, String orderNumber, BrarimexPaymentRequest.Details details, String footerInfo, int defaultsMask,
                                DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? null : authCode, sum, orderNumber, details, (defaultsMask & 16) != 0 ? null : footerInfo);
    }

    /**
     * The two optional strings are skipped when null, unless the encoder asks for default values
     * to be written. A null authCode or footerInfo is then usually absent from the output and
     * decodes back to null through the mask constructor. The three required elements are always
     * written, in descriptor order.
     */
    public static final void writeSelf(BrarimexPaymentRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.authCode != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.authCode);
        }

        output.encodeSerializableElement(serialDesc, 1, BigDecimalSerializer.INSTANCE, self.sum);
        output.encodeStringElement(serialDesc, 2, self.orderNumber);
        output.encodeSerializableElement(serialDesc, 3, BrarimexPaymentRequest.Details.Serializer.INSTANCE, self.details);
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.footerInfo != null) {
            int index = 4;
            output.encodeNullableSerializableElement(serialDesc, index, StringSerializer.INSTANCE, self.footerInfo);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrarimexPaymentRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authCode, ((BrarimexPaymentRequest) other).authCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sum, ((BrarimexPaymentRequest) other).sum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderNumber, ((BrarimexPaymentRequest) other).orderNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.details, ((BrarimexPaymentRequest) other).details)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.footerInfo, ((BrarimexPaymentRequest) other).footerInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int authCodeHash = this.authCode == null ? 0 : this.authCode.hashCode();
        // Nullable fields contribute 0 when null. The five hashes are folded with 31 in the same
        // order that equals() checks them.
        int result = ((((authCodeHash * 31 + this.sum.hashCode()) * 31 + this.orderNumber.hashCode()) * 31 + this.details.hashCode()) * 31) + (this.footerInfo == null ? 0 : this.footerInfo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "BrarimexPaymentRequest(authCode=" + this.authCode + ", sum=" + this.sum + ", orderNumber=" + this.orderNumber + ", details=" + this.details + ", footerInfo=" + this.footerInfo + ")";
    }

    /** The payment request as BrarimexService builds it: createWithFooter, the confirmation code as authCode. */
    public static BrarimexPaymentRequest payment(BigDecimal sum, String orderNumber, String authCode) {
        // authCode passes through unchanged; a null here yields a request whose auth code is
        // omitted on encoding unless defaults are encoded.
        return Companion.createWithFooter(sum, orderNumber, authCode);
    }

    /** The reversal request as BrarimexService builds it: create, with no auth code or footer. */
    public static BrarimexPaymentRequest reversal(BigDecimal sum, String orderNumber) {
        return Companion.create(sum, orderNumber);
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds a request whose single Item has type 1, a name resolved from the default item
         * name key, and a cost equal to sum; the Details total is also sum. Passing 17 (1|16) as
         * the defaults mask makes the delegating constructor use null for both authCode and
         * footerInfo.
         */
        public final BrarimexPaymentRequest create(BigDecimal sum, String orderNumber) {
            Intrinsics.checkNotNullParameter(sum, "sum");
            Intrinsics.checkNotNullParameter(orderNumber, "orderNumber");
            String name = ResourceUtils.resolve(KeyRegistry.INSTANCE.defaultItemNameKey());
            List items = CollectionsKt.listOf(new Item(1, name, sum));

            Details details = new Details(items, sum);
            return new BrarimexPaymentRequest(null, sum, orderNumber, details, null, 17, null);
        }

        /**
         * Same single-item shape as create, but the name comes from itemNameKey and footer text
         * from footerKey. authCode is not null-checked. Example: a sum of 10.00 gives one Item
         * costing 10.00, a Details total of 10.00 and the outer sum 10.00.
         */
        public final BrarimexPaymentRequest createWithFooter(BigDecimal sum, String orderNumber, String authCode) {
            Intrinsics.checkNotNullParameter(sum, "sum");
            Intrinsics.checkNotNullParameter(orderNumber, "orderNumber");
            String name = ResourceUtils.resolve(KeyRegistry.INSTANCE.itemNameKey());
            List items = CollectionsKt.listOf(new Item(1, name, sum));

            Details details = new Details(items, sum);
            String footer = ResourceUtils.resolve(KeyRegistry.INSTANCE.footerKey());

            return new BrarimexPaymentRequest(authCode, sum, orderNumber, details, footer);
        }

        public final KSerializer<BrarimexPaymentRequest> serializer() {
            return BrarimexPaymentRequest.Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<BrarimexPaymentRequest> {
        public static final Serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            final Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Five elements. authCode and footerInfo are added as optional (true), matching bits 1
            // and 16, which the mask constructor does not require; the other three are required.
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.dto.request.BrarimexPaymentRequest", serializer, 5);
            pluginGeneratedSerialDescriptor.addElement("authCode", true);
            pluginGeneratedSerialDescriptor.addElement("sum", false);
            pluginGeneratedSerialDescriptor.addElement("orderNumber", false);
            pluginGeneratedSerialDescriptor.addElement("details", false);
            pluginGeneratedSerialDescriptor.addElement("footerInfo", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
            super();
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The nullable wrappers on the two optional strings let an explicit null be both
            // written and read for those elements.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BigDecimalSerializer.INSTANCE, StringSerializer.INSTANCE, BrarimexPaymentRequest.Details.Serializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return Serializer.descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public BrarimexPaymentRequest deserialize(Decoder decoder) {
            Object authCode = null;
            Object sum = null;
            String orderNumber = null;
            Object details = null;
            Object footerInfo = null;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            int decodedBitMask = 0;

            // A sequential format reads all five elements in order and sets the full mask 31
            // (1+2+4+8+16), so both optional fields count as present even when their values are
            // null.
            if (compositeDecoder.decodeSequentially()) {
                authCode = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, authCode);
                sum = compositeDecoder.decodeSerializableElement(descriptor, 1, BigDecimalSerializer.INSTANCE, sum);
                orderNumber = compositeDecoder.decodeStringElement(descriptor, 2);
                details = compositeDecoder.decodeSerializableElement(descriptor, 3, Details.Serializer.INSTANCE, details);
                footerInfo = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, footerInfo);
                decodedBitMask = 31;
            } else {
                // Otherwise each decoded index sets its bit. Elements missing from the input keep
                // their bits clear, and the constructor then throws for required ones and stores
                // null for optional ones.
                boolean canDecodeElement = true;
                while (canDecodeElement) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);

                    if (index == -1) {
                        canDecodeElement = false;
                    } else if (index == 0) {
                        decodedBitMask |= 1;
                        authCode = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, authCode);
                    } else if (index == 1) {
                        decodedBitMask |= 2;
                        sum = compositeDecoder.decodeSerializableElement(descriptor, 1, BigDecimalSerializer.INSTANCE, sum);
                    } else if (index == 2) {
                        decodedBitMask |= 4;
                        orderNumber = compositeDecoder.decodeStringElement(descriptor, 2);
                    } else if (index == 3) {
                        decodedBitMask |= 8;
                        details = compositeDecoder.decodeSerializableElement(descriptor, 3, Details.Serializer.INSTANCE, details);
                    } else if (index == 4) {
                        decodedBitMask |= 16;
                        footerInfo = compositeDecoder.decodeNullableSerializableElement(descriptor,
                                4, StringSerializer.INSTANCE, footerInfo);
                    } else {
                        // Any index outside 0 to 4 stops decoding here.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Casts rely on each element having been read with the serializer listed for its index
            // in childSerializers().
            return new BrarimexPaymentRequest(decodedBitMask, (String) authCode, (BigDecimal) sum, orderNumber,
                    (Details) details, (String) footerInfo, null);
        }

        @Override
        public void serialize(Encoder encoder, BrarimexPaymentRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // writeSelf must run between beginStructure and endStructure so that the elements land
            // inside this structure.
            BrarimexPaymentRequest.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }
}
