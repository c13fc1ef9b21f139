/*
 * Models a request body as a tree of value classes with final fields. PelneLinRequest holds
 * Credentials and OperationData, and OperationData may hold AmountData, Goods (a list of Product),
 * ParentTransaction, an instrument string and a boxed receipt flag. Every class has a singleton
 * serializer, reachable through Companion.serializer(). Encoding runs from a serializer's b method
 * into the class's static writeSelf, which writes elements by descriptor index. Decoding runs
 * through c, which gathers values and a seen bit mask and hands both to a mask constructor that
 * checks required bits and fills defaults. writeSelf leaves out optional elements that hold those
 * same defaults unless x(descriptor, index) returns true.
 */
package app.pelnelin;

import f20.DefaultConstructorMarker;
import f20.Intrinsics;

import i50.KSerializer;
import i50.Serializable;
import i50.UnknownFieldException;

import j50.BuiltinSerializersKt;

import k50.SerialDescriptor;

import l50.CompositeDecoder;
import l50.CompositeEncoder;
import l50.Decoder;
import l50.Encoder;

import java.util.List;

import m50.ArrayListSerializer;
import m50.BooleanSerializer;
import m50.GeneratedSerializer;
import m50.PluginExceptionsKt;
import m50.PluginGeneratedSerialDescriptor;
import m50.SerializationConstructorMarker;
import m50.StringSerializer;

/**
 * The top-level request body: a Credentials and an OperationData, both required. The element
 * names, their order and the required masks must stay in step with PelneLinRequestSerializer, or
 * encoded requests stop decoding back into equal objects.
 */
@Serializable
public final class PelneLinRequest {

    /**
     * Static handle whose serializer() returns PelneLinRequestSerializer.INSTANCE; it is built
     * with a null DefaultConstructorMarker, which the companion's public constructor ignores
     * before delegating to its private one.
     */
    public static final PelneLinRequestCompanion Companion = new PelneLinRequestCompanion(null);

    /**
     * Descriptor element 0; hashCode calls hashCode() on it directly, so code that builds a
     * request relies on it being non-null.
     */
    private final Credentials credentials;

    /**
     * Descriptor element 1; like credentials it has no default value and is written on every
     * encode.
     */
    private final OperationData operationData;

    /**
     * Constructor for building a request in code; unlike the mask constructor below it takes no
     * seen value, so both arguments are stored exactly as passed once they have gone through
     * Intrinsics.i.
     */
    public PelneLinRequest(Credentials credentials, OperationData operationData) {
        Intrinsics.i(credentials, "credentials");
        Intrinsics.i(operationData, "operationData");
        this.credentials = credentials;
        this.operationData = operationData;
    }

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public PelneLinRequest(int seen, Credentials credentials, OperationData operationData, SerializationConstructorMarker marker) {
        // The required mask 3 covers bit 1 (credentials) and bit 2 (operationData). For example,
        // seen = 2, when only operationData was read, gives 2 & 3 = 2, which differs from 3, so
        // seen, the mask and the descriptor are passed to PluginExceptionsKt.b.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.b(seen, 3, PelneLinRequestSerializer.INSTANCE.a());
        }
        // Both fields are assigned straight from the arguments, because neither element has a
        // default to fall back on when its bit is clear.
        this.credentials = credentials;
        this.operationData = operationData;
    }

    /**
     * Writes both elements with no condition, credentials at index 0 and operationData at index 1,
     * each through its nested serializer's INSTANCE. The indexes must match the order in which
     * names were added to PelneLinRequestSerializer's descriptor.
     */
    public static final void writeSelf(PelneLinRequest pelneLinRequest, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.y(serialDescriptor, 0, Credentials.CredentialsSerializer.INSTANCE, pelneLinRequest.credentials);
        compositeEncoder.y(serialDescriptor, 1, OperationData.OperationDataSerializer.INSTANCE, pelneLinRequest.operationData);
    }

    /**
     * Holds one string, authorizationToken, which is descriptor element 0. It is required on
     * decode through mask 1 and written on every encode.
     */
    @Serializable
    public static final class Credentials {

        public static final CredentialsCompanion Companion = new CredentialsCompanion(null);

        private final String authorizationToken;

        /**
         * Public constructor; the token is stored as given, and hashCode later calls hashCode() on
         * it without a null check.
         */
        public Credentials(String authorizationToken) {
            Intrinsics.i(authorizationToken, "authorizationToken");
            this.authorizationToken = authorizationToken;
        }

        /**
         * Decode-side constructor with required mask 1. An input object with no authorizationToken
         * element leaves seen at 0, and 0 & 1 = 0 differs from 1, so the PluginExceptionsKt.b
         * branch is taken.
         */
        public Credentials(int seen, String authorizationToken, SerializationConstructorMarker marker) {
            if (1 != (seen & 1)) {
                PluginExceptionsKt.b(seen, 1, CredentialsSerializer.INSTANCE.a());
            }
            this.authorizationToken = authorizationToken;
        }

        public static final class CredentialsSerializer implements GeneratedSerializer<Credentials> {
            /**
             * INSTANCE is created before the static block below runs, because static initializers
             * run in textual order. The descriptor constructor receives INSTANCE, so moving this
             * line below the block would hand it null.
             */
            public static final CredentialsSerializer INSTANCE = new CredentialsSerializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // A single element is registered with false as its second argument, in step with
                // the required mask 1 that the decoding constructor checks.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                        "by.altavia.smartx.services.cashless.altavia.dto.PelneLinRequest.Credentials",
                        INSTANCE,
                        1);
                pluginGeneratedSerialDescriptor.c("authorizationToken", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private CredentialsSerializer() {
            }

            /**
             * Returns the shared descriptor used by c, by b and by the mask constructor's failure
             * branch, so all three refer to one object.
             */
            @Override
            public SerialDescriptor a() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] d() {
                return GeneratedSerializer.DefaultImpls.a(this);
            }

            @Override
            public KSerializer<?>[] e() {
                // Child serializers in element order: one entry, because the descriptor has one
                // element.
                return new KSerializer[]{StringSerializer.a};
            }

            @Override
            public Credentials c(Decoder decoder) {
                Intrinsics.i(decoder, "decoder");
                SerialDescriptor descriptor = a();
                CompositeDecoder beginStructure = decoder.b(descriptor);
                String authorizationToken = null;
                boolean decoding = true;
                int seen = 0;
                if (beginStructure.l()) {
                    authorizationToken = beginStructure.E(descriptor, 0);
                    // seen is set to the full mask here because the single element is read
                    // unconditionally on this path.
                    seen = 1;
                } else {
                    while (decoding) {
                        int decodeElementIndex = beginStructure.n(descriptor);
                        if (decodeElementIndex == -1) {
                            decoding = false;
                        } else {
                            if (decodeElementIndex != 0) {
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            authorizationToken = beginStructure.E(descriptor, 0);
                            // OR-ing keeps the bits already set; a repeated index 0 overwrites the
                            // token and leaves the mask at 1.
                            seen |= 1;
                        }
                    }
                }
                // Called once on both paths, after the last read and before the object is built;
                // the same placement is kept in every serializer in this file.
                beginStructure.c(descriptor);
                // The marker argument is null; the mask constructor looks only at seen and the
                // values.
                return new Credentials(seen, authorizationToken, null);
            }

            @Override
            public void b(Encoder encoder, Credentials value) {
                Intrinsics.i(encoder, "encoder");
                Intrinsics.i(value, "value");
                SerialDescriptor descriptor = a();
                CompositeEncoder beginStructure = encoder.b(descriptor);
                Credentials.writeSelf(value, beginStructure, descriptor);
                beginStructure.c(descriptor);
            }
        }

        public static final void writeSelf(Credentials credentials, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
            // The token has no default, so it is written every time, without the x(...) check that
            // optional elements get.
            compositeEncoder.A(serialDescriptor, 0, credentials.authorizationToken);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Credentials)) {
                return false;
            }
            Credentials credentials = (Credentials) other;
            if (!Intrinsics.d(this.authorizationToken, credentials.authorizationToken)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.authorizationToken.hashCode();
        }

        @Override
        public String toString() {
            return "Credentials(authorizationToken=" + this.authorizationToken + ")";
        }

        /**
         * Exposes serializer() for Credentials; the constructor taking a DefaultConstructorMarker
         * ignores that argument and delegates to the private one, matching how Companion is
         * created above.
         */
        public static final class CredentialsCompanion {
            private CredentialsCompanion() {
            }

            public CredentialsCompanion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer<Credentials> serializer() {
                return CredentialsSerializer.INSTANCE;
            }
        }
    }

    /**
     * Every element of this class is optional: the descriptor registers all five with true, absent
     * elements become null in the mask constructor, and writeSelf skips null fields unless x
     * returns true.
     */
    @Serializable
    public static final class OperationData {

        public static final OperationDataCompanion Companion = new OperationDataCompanion(null);

        /**
         * Fields are declared in a different order from the descriptor, where instrument is index
         * 0 and amountData index 1; seen bits and element indexes follow the descriptor, not this
         * declaration order.
         */
        private final AmountData amountData;

        private final String instrument;

        private final Goods goods;

        private final ParentTransaction parentTransaction;

        /**
         * A boxed Boolean so that null can stand for an absent element; writeSelf leaves it out
         * when it is null and x(descriptor, 4) returns false.
         */
        private final Boolean needPrintReceipt;

        /**
         * Passes defaults = 31, with bits 1, 2, 4, 8 and 16 all set, so the defaults constructor
         * swaps every argument for null; the result equals new OperationData(null, null, null,
         * null, null).
         */
        public OperationData() {
            this(null, null, null, null, null, 31, null);
        }

        /**
         * Arguments come in descriptor order, instrument first and then amountData, which differs
         * from the order the fields are declared in.
         */
        public OperationData(String instrument, AmountData amountData, Goods goods, ParentTransaction parentTransaction, Boolean needPrintReceipt) {
            this.instrument = instrument;
            this.amountData = amountData;
            this.goods = goods;
            this.parentTransaction = parentTransaction;
            this.needPrintReceipt = needPrintReceipt;
        }

        public OperationData(String instrument, AmountData amountData, Goods goods, ParentTransaction parentTransaction, Boolean needPrintReceipt, int defaults, DefaultConstructorMarker marker) {
            // Each set bit of defaults replaces one argument with null: bit 1 instrument, 2
            // amountData, 4 goods, 8 parentTransaction and 16 needPrintReceipt. Example: defaults
            // = 6 keeps instrument, parentTransaction and needPrintReceipt, and sets amountData
            // and goods to null.
            this((defaults & 1) != 0 ? null : instrument, (defaults & 2) != 0 ? null : amountData, (defaults & 4) != 0 ? null : goods, (defaults & 8) != 0 ? null : parentTransaction, (defaults & 16) != 0 ? null : needPrintReceipt);
        }

        /**
         * Each field takes its argument only when its bit in seen is set, and null otherwise, so a
         * value passed without its bit is dropped. Example: seen = 20 (4 | 16) keeps goods and
         * needPrintReceipt and sets the other three to null.
         */
        public OperationData(int seen, String instrument, AmountData amountData, Goods goods, ParentTransaction parentTransaction, Boolean needPrintReceipt, SerializationConstructorMarker marker) {
            if ((seen & 0) != 0) {
                PluginExceptionsKt.b(seen, 0, OperationDataSerializer.INSTANCE.a());
            }
            if ((seen & 1) == 0) {
                this.instrument = null;
            } else {
                this.instrument = instrument;
            }
            if ((seen & 2) == 0) {
                this.amountData = null;
            } else {
                this.amountData = amountData;
            }
            if ((seen & 4) == 0) {
                this.goods = null;
            } else {
                this.goods = goods;
            }
            if ((seen & 8) == 0) {
                this.parentTransaction = null;
            } else {
                this.parentTransaction = parentTransaction;
            }
            if ((seen & 16) == 0) {
                this.needPrintReceipt = null;
            } else {
                this.needPrintReceipt = needPrintReceipt;
            }
        }

        public static final class OperationDataSerializer implements GeneratedSerializer<OperationData> {
            public static final OperationDataSerializer INSTANCE = new OperationDataSerializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Five elements, each registered with true; their order here fixes indexes 0 to 4,
                // which c and writeSelf use and which map to seen bits 1, 2, 4, 8 and 16.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                        "by.altavia.smartx.services.cashless.altavia.dto.PelneLinRequest.OperationData",
                        INSTANCE,
                        5);
                pluginGeneratedSerialDescriptor.c("instrument", true);
                pluginGeneratedSerialDescriptor.c("amountData", true);
                pluginGeneratedSerialDescriptor.c("goods", true);
                pluginGeneratedSerialDescriptor.c("parentTransaction", true);
                pluginGeneratedSerialDescriptor.c("needPrintReceipt", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private OperationDataSerializer() {
            }

            @Override
            public SerialDescriptor a() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] d() {
                return GeneratedSerializer.DefaultImpls.a(this);
            }

            @Override
            public KSerializer<?>[] e() {
                // Child serializers in descriptor order, each wrapped by BuiltinSerializersKt.p;
                // an element added to the descriptor needs an entry at the same position here.
                return new KSerializer[]{BuiltinSerializersKt.p(StringSerializer.a), BuiltinSerializersKt.p(AmountData.AmountDataSerializer.INSTANCE), BuiltinSerializersKt.p(Goods.GoodsSerializer.INSTANCE), BuiltinSerializersKt.p(ParentTransaction.ParentTransactionSerializer.INSTANCE), BuiltinSerializersKt.p(BooleanSerializer.a)};
            }

            @Override
            public OperationData c(Decoder decoder) {
                Intrinsics.i(decoder, "decoder");
                SerialDescriptor descriptor = a();
                CompositeDecoder beginStructure = decoder.b(descriptor);
                boolean decoding = true;
                int seen = 0;
                Object instrument = null;
                Object amountData = null;
                Object goods = null;
                Object parentTransaction = null;
                Object needPrintReceipt = null;
                if (beginStructure.l()) {
                    instrument = beginStructure.B(descriptor, 0, StringSerializer.a, null);
                    amountData = beginStructure.B(descriptor, 1, AmountData.AmountDataSerializer.INSTANCE, null);
                    goods = beginStructure.B(descriptor, 2, Goods.GoodsSerializer.INSTANCE, null);
                    parentTransaction = beginStructure.B(descriptor, 3, ParentTransaction.ParentTransactionSerializer.INSTANCE, null);
                    needPrintReceipt = beginStructure.B(descriptor, 4, BooleanSerializer.a, null);
                    // 31 sets all five bits because this path reads each index exactly once, so
                    // the constructor keeps whatever B returned for every element.
                    seen = 31;
                } else {
                    while (decoding) {
                        int decodeElementIndex = beginStructure.n(descriptor);
                        if (decodeElementIndex == -1) {
                            decoding = false;
                        } else if (decodeElementIndex == 0) {
                            // The current holder value goes back into B as the last argument, so a
                            // repeated index passes the earlier result to the call; every element
                            // below follows the same pattern.
                            instrument = beginStructure.B(descriptor, 0, StringSerializer.a, instrument);
                            seen |= 1;
                        } else if (decodeElementIndex == 1) {
                            amountData = beginStructure.B(descriptor, 1, AmountData.AmountDataSerializer.INSTANCE, amountData);
                            seen |= 2;
                        } else if (decodeElementIndex == 2) {
                            goods = beginStructure.B(descriptor, 2, Goods.GoodsSerializer.INSTANCE, goods);
                            seen |= 4;
                        } else if (decodeElementIndex == 3) {
                            parentTransaction = beginStructure.B(descriptor, 3, ParentTransaction.ParentTransactionSerializer.INSTANCE, parentTransaction);
                            seen |= 8;
                        } else {
                            // Indexes -1 and 0 to 3 are handled by the earlier branches, so any
                            // index reaching here other than 4 is unknown and raises
                            // UnknownFieldException.
                            if (decodeElementIndex != 4) {
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            needPrintReceipt = beginStructure.B(descriptor, 4, BooleanSerializer.a, needPrintReceipt);
                            seen |= 16;
                        }
                    }
                }
                beginStructure.c(descriptor);
                // The casts are safe for the values read here, because each holder is only
                // assigned from B with the serializer that matches its element.
                return new OperationData(seen, (String) instrument, (AmountData) amountData, (Goods) goods, (ParentTransaction) parentTransaction, (Boolean) needPrintReceipt, null);
            }

            @Override
            public void b(Encoder encoder, OperationData value) {
                Intrinsics.i(encoder, "encoder");
                Intrinsics.i(value, "value");
                SerialDescriptor descriptor = a();
                CompositeEncoder beginStructure = encoder.b(descriptor);
                OperationData.writeSelf(value, beginStructure, descriptor);
                beginStructure.c(descriptor);
            }
        }

        public static final class OperationDataCompanion {
            private OperationDataCompanion() {
            }

            public OperationDataCompanion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer<OperationData> serializer() {
                return OperationDataSerializer.INSTANCE;
            }
        }

        /**
         * Each element is written when compositeEncoder.x(descriptor, index) returns true or the
         * field is non-null. With x false for all five, the no-arg OperationData writes no
         * elements at all, and decoding that empty object gives seen = 0 and five nulls, which is
         * an equal object.
         */
        public static final void writeSelf(OperationData operationData, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
            boolean writeInstrument;
            boolean writeAmountData;
            boolean writeGoods;
            boolean writeParentTransaction;
            boolean writeNeedPrintReceipt = false;
            if (compositeEncoder.x(serialDescriptor, 0) || operationData.instrument != null) {
                writeInstrument = true;
            } else {
                writeInstrument = false;
            }
            if (writeInstrument) {
                compositeEncoder.k(serialDescriptor, 0, StringSerializer.a, operationData.instrument);
            }
            if (compositeEncoder.x(serialDescriptor, 1) || operationData.amountData != null) {
                writeAmountData = true;
            } else {
                writeAmountData = false;
            }
            if (writeAmountData) {
                compositeEncoder.k(serialDescriptor, 1, AmountData.AmountDataSerializer.INSTANCE, operationData.amountData);
            }
            if (compositeEncoder.x(serialDescriptor, 2) || operationData.goods != null) {
                writeGoods = true;
            } else {
                writeGoods = false;
            }
            if (writeGoods) {
                compositeEncoder.k(serialDescriptor, 2, Goods.GoodsSerializer.INSTANCE, operationData.goods);
            }
            if (compositeEncoder.x(serialDescriptor, 3) || operationData.parentTransaction != null) {
                writeParentTransaction = true;
            } else {
                writeParentTransaction = false;
            }
            if (writeParentTransaction) {
                compositeEncoder.k(serialDescriptor, 3, ParentTransaction.ParentTransactionSerializer.INSTANCE, operationData.parentTransaction);
            }
            if (compositeEncoder.x(serialDescriptor, 4) || operationData.needPrintReceipt != null) {
                writeNeedPrintReceipt = true;
            }
            // This early return is the last step, so it only skips index 4; an element added after
            // needPrintReceipt would have to be written before this check or it would be skipped
            // as well.
            if (!writeNeedPrintReceipt) {
                return;
            }
            compositeEncoder.k(serialDescriptor, 4, BooleanSerializer.a, operationData.needPrintReceipt);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OperationData)) {
                return false;
            }
            OperationData operationData = (OperationData) other;
            if (!Intrinsics.d(this.instrument, operationData.instrument)) {
                return false;
            }
            if (!Intrinsics.d(this.amountData, operationData.amountData)) {
                return false;
            }
            if (!Intrinsics.d(this.goods, operationData.goods)) {
                return false;
            }
            if (!Intrinsics.d(this.parentTransaction, operationData.parentTransaction)) {
                return false;
            }
            if (!Intrinsics.d(this.needPrintReceipt, operationData.needPrintReceipt)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the fields with multiplier 31 in descriptor order, counting each null as 0.
            // An instance with only needPrintReceipt = true hashes to Boolean.TRUE.hashCode() =
            // 1231, because every earlier term is 0.
            String instrument = this.instrument;
            int receiptHash = 0;
            int afterInstrument = (instrument == null ? 0 : instrument.hashCode()) * 31;
            AmountData amountData = this.amountData;
            int afterAmountData = (afterInstrument + (amountData == null ? 0 : amountData.hashCode())) * 31;
            Goods goods = this.goods;
            int afterGoods = (afterAmountData + (goods == null ? 0 : goods.hashCode())) * 31;
            ParentTransaction parentTransaction = this.parentTransaction;
            int afterParentTransaction = (afterGoods + (parentTransaction == null ? 0 : parentTransaction.hashCode())) * 31;
            Boolean needPrintReceipt = this.needPrintReceipt;
            if (needPrintReceipt != null) {
                receiptHash = needPrintReceipt.hashCode();
            }
            return afterParentTransaction + receiptHash;
        }

        @Override
        public String toString() {
            return "OperationData(instrument=" + this.instrument + ", amountData=" + this.amountData + ", goods=" + this.goods + ", parentTransaction=" + this.parentTransaction + ", needPrintReceipt=" + this.needPrintReceipt + ")";
        }
    }

    /**
     * Three string elements. amount and currencyCode are required through mask 3, while
     * amountExponent is optional, filled with "0" when absent and left out on encode when it holds
     * "0" and x returns false.
     */
    @Serializable
    public static final class AmountData {

        public static final AmountDataCompanion Companion = new AmountDataCompanion(null);

        /**
         * Declaration order differs from the descriptor, which places amount at 0, currencyCode at
         * 1 and amountExponent at 2.
         */
        private final String amount;

        private final String amountExponent;

        private final String currencyCode;

        /**
         * Arguments follow descriptor order, not field declaration order; this constructor has no
         * default for the exponent, so callers must always supply one.
         */
        public AmountData(String amount, String currencyCode, String amountExponent) {
            Intrinsics.i(amount, "amount");
            Intrinsics.i(currencyCode, "currencyCode");
            Intrinsics.i(amountExponent, "amountExponent");
            this.amount = amount;
            this.currencyCode = currencyCode;
            this.amountExponent = amountExponent;
        }

        /**
         * Required mask 3 covers amount (bit 1) and currencyCode (bit 2). Example: seen = 5, with
         * amount and amountExponent only, gives 5 & 3 = 1, which differs from 3 and takes the
         * PluginExceptionsKt.b branch.
         */
        public AmountData(int seen, String amount, String currencyCode, String amountExponent, SerializationConstructorMarker marker) {
            if (3 != (seen & 3)) {
                PluginExceptionsKt.b(seen, 3, AmountDataSerializer.INSTANCE.a());
            }
            this.amount = amount;
            this.currencyCode = currencyCode;
            // Bit 4 marks amountExponent. When it is absent the literal "0" is used, the same
            // literal writeSelf compares against before skipping the element, so a skipped
            // exponent decodes back as "0".
            if ((seen & 4) == 0) {
                this.amountExponent = "0";
            } else {
                this.amountExponent = amountExponent;
            }
        }

        public static final class AmountDataSerializer implements GeneratedSerializer<AmountData> {
            public static final AmountDataSerializer INSTANCE = new AmountDataSerializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                        "by.altavia.smartx.services.cashless.altavia.dto.PelneLinRequest.AmountData",
                        INSTANCE,
                        3);
                // amount and currencyCode are registered with false and amountExponent with true,
                // matching mask 3 and the optional bit 4 in the constructor above.
                pluginGeneratedSerialDescriptor.c("amount", false);
                pluginGeneratedSerialDescriptor.c("currencyCode", false);
                pluginGeneratedSerialDescriptor.c("amountExponent", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private AmountDataSerializer() {
            }

            @Override
            public SerialDescriptor a() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] d() {
                return GeneratedSerializer.DefaultImpls.a(this);
            }

            @Override
            public KSerializer<?>[] e() {
                // One StringSerializer entry per element, three in all, in descriptor order.
                return new KSerializer[]{StringSerializer.a, StringSerializer.a, StringSerializer.a};
            }

            @Override
            public AmountData c(Decoder decoder) {
                Intrinsics.i(decoder, "decoder");
                SerialDescriptor descriptor = a();
                CompositeDecoder beginStructure = decoder.b(descriptor);
                boolean decoding = true;
                int seen = 0;
                String amountExponent = null;
                String amount = null;
                String currencyCode = null;
                if (beginStructure.l()) {
                    amount = beginStructure.E(descriptor, 0);
                    currencyCode = beginStructure.E(descriptor, 1);
                    amountExponent = beginStructure.E(descriptor, 2);
                    // 7 sets bit 4 as well, so on this path the "0" default never applies and
                    // amountExponent is whatever E returned for index 2.
                    seen = 7;
                } else {
                    while (decoding) {
                        int decodeElementIndex = beginStructure.n(descriptor);
                        if (decodeElementIndex == -1) {
                            decoding = false;
                        } else if (decodeElementIndex == 0) {
                            amount = beginStructure.E(descriptor, 0);
                            seen |= 1;
                        } else if (decodeElementIndex == 1) {
                            currencyCode = beginStructure.E(descriptor, 1);
                            seen |= 2;
                        } else {
                            // Indexes 0 and 1 are handled above, so anything other than 2 here is
                            // unknown and raises UnknownFieldException.
                            if (decodeElementIndex != 2) {
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            amountExponent = beginStructure.E(descriptor, 2);
                            seen |= 4;
                        }
                    }
                }
                beginStructure.c(descriptor);
                return new AmountData(seen, amount, currencyCode, amountExponent, null);
            }

            @Override
            public void b(Encoder encoder, AmountData value) {
                Intrinsics.i(encoder, "encoder");
                Intrinsics.i(value, "value");
                SerialDescriptor descriptor = a();
                CompositeEncoder beginStructure = encoder.b(descriptor);
                AmountData.writeSelf(value, beginStructure, descriptor);
                beginStructure.c(descriptor);
            }
        }

        public static final class AmountDataCompanion {
            private AmountDataCompanion() {
            }

            public AmountDataCompanion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer<AmountData> serializer() {
                return AmountDataSerializer.INSTANCE;
            }
        }

        /**
         * amount and currencyCode are always written. amountExponent is skipped only when
         * x(descriptor, 2) returns false and Intrinsics.d(amountExponent, "0") returns true.
         * Example: an exponent of "2" is always written, while "0" is written only when x returns
         * true.
         */
        public static final void writeSelf(AmountData amountData, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
            boolean notDefault;
            compositeEncoder.A(serialDescriptor, 0, amountData.amount);
            compositeEncoder.A(serialDescriptor, 1, amountData.currencyCode);
            if (!compositeEncoder.x(serialDescriptor, 2)) {
                if (!Intrinsics.d(amountData.amountExponent, "0")) {
                    notDefault = true;
                } else {
                    notDefault = false;
                }
                if (!notDefault) {
                    return;
                }
            }
            compositeEncoder.A(serialDescriptor, 2, amountData.amountExponent);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AmountData)) {
                return false;
            }
            AmountData amountData = (AmountData) other;
            if (!Intrinsics.d(this.amount, amountData.amount)) {
                return false;
            }
            if (!Intrinsics.d(this.currencyCode, amountData.currencyCode)) {
                return false;
            }
            if (!Intrinsics.d(this.amountExponent, amountData.amountExponent)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines in descriptor order with multiplier 31. Example: amount "1", currencyCode
            // "2" and exponent "0" have hashes 49, 50 and 48, giving (49 * 31 + 50) * 31 + 48 =
            // 1569 * 31 + 48 = 48687.
            return (((this.amount.hashCode() * 31) + this.currencyCode.hashCode()) * 31) + this.amountExponent.hashCode();
        }

        @Override
        public String toString() {
            return "AmountData(amount=" + this.amount + ", currencyCode=" + this.currencyCode + ", amountExponent=" + this.amountExponent + ")";
        }
    }

    /**
     * Wraps the list of Product items. The single product element is required through mask 1 and
     * written on every encode through the shared list serializer.
     */
    @Serializable
    public static final class Goods {

        public static final GoodsCompanion Companion = new GoodsCompanion(null);
        /**
         * One-entry array holding the list serializer over ProductSerializer.INSTANCE. e(), c and
         * writeSelf all read entry 0, so the three share one serializer instance. It is created
         * during Goods' static initialization, after Companion.
         */
        private static final KSerializer<Object>[] productSerializers = new KSerializer[]{new ArrayListSerializer(Product.ProductSerializer.INSTANCE)};

        /**
         * equals and hashCode delegate to this List, so two Goods match when their lists hold
         * equal products in the same order.
         */
        private final List<Product> product;

        public Goods(List<Product> product) {
            Intrinsics.i(product, "product");
            this.product = product;
        }

        /**
         * Decode-side constructor with required mask 1. The list arrives as a raw List from c and
         * is stored without any check on its element type.
         */
        public Goods(int seen, List product, SerializationConstructorMarker marker) {
            if (1 != (seen & 1)) {
                PluginExceptionsKt.b(seen, 1, GoodsSerializer.INSTANCE.a());
            }
            this.product = product;
        }

        public static final class GoodsSerializer implements GeneratedSerializer<Goods> {
            public static final GoodsSerializer INSTANCE = new GoodsSerializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                        "by.altavia.smartx.services.cashless.altavia.dto.PelneLinRequest.Goods",
                        INSTANCE,
                        1);
                pluginGeneratedSerialDescriptor.c("product", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private GoodsSerializer() {
            }

            @Override
            public SerialDescriptor a() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] d() {
                return GeneratedSerializer.DefaultImpls.a(this);
            }

            @Override
            public KSerializer<?>[] e() {
                // Reads entry 0 through getProductSerializers() rather than the field; both return
                // the same static array.
                return new KSerializer[]{Goods.getProductSerializers()[0]};
            }

            @Override
            public Goods c(Decoder decoder) {
                Intrinsics.i(decoder, "decoder");
                SerialDescriptor descriptor = a();
                CompositeDecoder beginStructure = decoder.b(descriptor);
                Object product = null;
                // The array is fetched once before either path runs, so both paths decode with the
                // same list serializer.
                KSerializer[] serializers = Goods.getProductSerializers();
                boolean decoding = true;
                int seen = 0;
                if (beginStructure.l()) {
                    product = beginStructure.x(descriptor, 0, serializers[0], null);
                    seen = 1;
                } else {
                    while (decoding) {
                        int decodeElementIndex = beginStructure.n(descriptor);
                        if (decodeElementIndex == -1) {
                            decoding = false;
                        } else {
                            if (decodeElementIndex != 0) {
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            product = beginStructure.x(descriptor, 0, serializers[0], product);
                            seen |= 1;
                        }
                    }
                }
                beginStructure.c(descriptor);
                // The raw cast to List does not check element types; those come from the list
                // serializer used in the reads above.
                return new Goods(seen, (List) product, null);
            }

            @Override
            public void b(Encoder encoder, Goods value) {
                Intrinsics.i(encoder, "encoder");
                Intrinsics.i(value, "value");
                SerialDescriptor descriptor = a();
                CompositeEncoder beginStructure = encoder.b(descriptor);
                Goods.writeSelf(value, beginStructure, descriptor);
                beginStructure.c(descriptor);
            }
        }

        public static final KSerializer[] getProductSerializers() {
            return productSerializers;
        }

        public static final class GoodsCompanion {
            private GoodsCompanion() {
            }

            public GoodsCompanion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer<Goods> serializer() {
                return GoodsSerializer.INSTANCE;
            }
        }

        public static final void writeSelf(Goods goods, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
            // Always writes the list at index 0 with the shared serializer. No emptiness check
            // comes before the call, so an empty list is still written as an element.
            compositeEncoder.y(serialDescriptor, 0, productSerializers[0], goods.product);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Goods)) {
                return false;
            }
            if (!Intrinsics.d(this.product, ((Goods) other).product)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.product.hashCode();
        }

        @Override
        public String toString() {
            return "Goods(product=" + this.product + ")";
        }
    }

    /**
     * One line item. price is the only required element (bit 2). The other five fall back to
     * "name", "1", "0", "TAX_0" and "PRODUCT" in both the decoding and the defaults constructors,
     * and writeSelf leaves out fields holding those values unless x returns true.
     */
    @Serializable
    public static final class Product {

        public static final ProductCompanion Companion = new ProductCompanion(null);

        /**
         * accountingSubject is declared first but is the last descriptor element, index 5; name is
         * 0, price 1, quantity 2, quantityExponent 3 and taxRate 4.
         */
        private final String accountingSubject;

        private final String name;

        private final String price;

        private final String quantity;

        private final String quantityExponent;

        private final String taxRate;

        /**
         * Takes every field in descriptor order with no defaults; the defaults constructor below
         * is the one that fills them in.
         */
        public Product(String name, String price, String quantity, String quantityExponent, String taxRate, String accountingSubject) {
            Intrinsics.i(name, "name");
            Intrinsics.i(price, "price");
            Intrinsics.i(quantity, "quantity");
            Intrinsics.i(quantityExponent, "quantityExponent");
            Intrinsics.i(taxRate, "taxRate");
            Intrinsics.i(accountingSubject, "accountingSubject");
            this.name = name;
            this.price = price;
            this.quantity = quantity;
            this.quantityExponent = quantityExponent;
            this.taxRate = taxRate;
            this.accountingSubject = accountingSubject;
        }

        public Product(String name, String price, String quantity, String quantityExponent, String taxRate, String accountingSubject, int defaults, DefaultConstructorMarker marker) {
            // Bits 1, 4, 8, 16 and 32 substitute defaults for name, quantity, quantityExponent,
            // taxRate and accountingSubject, and price is passed through untouched. Example:
            // defaults = 60 (4 + 8 + 16 + 32) keeps the given name and price and yields quantity
            // "1", quantityExponent "0", taxRate "TAX_0" and accountingSubject "PRODUCT".
            this((defaults & 1) != 0 ? "name" : name, price, (defaults & 4) != 0 ? "1" : quantity, (defaults & 8) != 0 ? "0" : quantityExponent, (defaults & 16) != 0 ? "TAX_0" : taxRate, (defaults & 32) != 0 ? "PRODUCT" : accountingSubject);
        }

        /**
         * Required mask 2 covers only price. Example: an input with name and quantity but no price
         * gives seen = 5, and 5 & 2 = 0 differs from 2, so the PluginExceptionsKt.b branch is
         * taken.
         */
        public Product(int seen, String name, String price, String quantity, String quantityExponent, String taxRate, String accountingSubject, SerializationConstructorMarker marker) {
            if (2 != (seen & 2)) {
                PluginExceptionsKt.b(seen, 2, ProductSerializer.INSTANCE.a());
            }
            // Each optional field here uses the same literal as the defaults constructor and
            // writeSelf; a changed default must be changed in all three places, or encoded
            // products will not decode back into equal objects.
            if ((seen & 1) == 0) {
                this.name = "name";
            } else {
                this.name = name;
            }
            this.price = price;
            if ((seen & 4) == 0) {
                this.quantity = "1";
            } else {
                this.quantity = quantity;
            }
            if ((seen & 8) == 0) {
                this.quantityExponent = "0";
            } else {
                this.quantityExponent = quantityExponent;
            }
            if ((seen & 16) == 0) {
                this.taxRate = "TAX_0";
            } else {
                this.taxRate = taxRate;
            }
            if ((seen & 32) == 0) {
                this.accountingSubject = "PRODUCT";
            } else {
                this.accountingSubject = accountingSubject;
            }
        }

        public static final class ProductSerializer implements GeneratedSerializer<Product> {
            public static final ProductSerializer INSTANCE = new ProductSerializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                        "by.altavia.smartx.services.cashless.altavia.dto.PelneLinRequest.Product",
                        INSTANCE,
                        6);
                // Only price is registered with false; the five elements registered with true are
                // the ones that get defaults in the constructors.
                pluginGeneratedSerialDescriptor.c("name", true);
                pluginGeneratedSerialDescriptor.c("price", false);
                pluginGeneratedSerialDescriptor.c("quantity", true);
                pluginGeneratedSerialDescriptor.c("quantityExponent", true);
                pluginGeneratedSerialDescriptor.c("taxRate", true);
                pluginGeneratedSerialDescriptor.c("accountingSubject", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private ProductSerializer() {
            }

            @Override
            public SerialDescriptor a() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] d() {
                return GeneratedSerializer.DefaultImpls.a(this);
            }

            @Override
            public KSerializer<?>[] e() {
                // Six StringSerializer entries, one per descriptor element.
                return new KSerializer[]{StringSerializer.a, StringSerializer.a, StringSerializer.a, StringSerializer.a, StringSerializer.a, StringSerializer.a};
            }

            @Override
            public Product c(Decoder decoder) {
                Intrinsics.i(decoder, "decoder");
                SerialDescriptor descriptor = a();
                CompositeDecoder beginStructure = decoder.b(descriptor);
                String name = null;
                String price = null;
                String quantity = null;
                String quantityExponent = null;
                String taxRate = null;
                String accountingSubject = null;
                int seen = 0;
                if (beginStructure.l()) {
                    name = beginStructure.E(descriptor, 0);
                    price = beginStructure.E(descriptor, 1);
                    quantity = beginStructure.E(descriptor, 2);
                    quantityExponent = beginStructure.E(descriptor, 3);
                    taxRate = beginStructure.E(descriptor, 4);
                    accountingSubject = beginStructure.E(descriptor, 5);
                    // 63 sets all six bits, so no default is applied on this path and every field
                    // is what E returned.
                    seen = 63;
                } else {
                    boolean decoding = true;
                    while (decoding) {
                        int decodeElementIndex = beginStructure.n(descriptor);
                        // -1 ends the loop, indexes 0 to 5 set bits 1, 2, 4, 8, 16 and 32 in
                        // order, and any other index raises UnknownFieldException.
                        switch (decodeElementIndex) {
                            case -1:
                                decoding = false;
                                break;
                            case 0:
                                name = beginStructure.E(descriptor, 0);
                                seen |= 1;
                                break;
                            case 1:
                                price = beginStructure.E(descriptor, 1);
                                seen |= 2;
                                break;
                            case 2:
                                quantity = beginStructure.E(descriptor, 2);
                                seen |= 4;
                                break;
                            case 3:
                                quantityExponent = beginStructure.E(descriptor, 3);
                                seen |= 8;
                                break;
                            case 4:
                                taxRate = beginStructure.E(descriptor, 4);
                                seen |= 16;
                                break;
                            case 5:
                                accountingSubject = beginStructure.E(descriptor, 5);
                                seen |= 32;
                                break;
                            default:
                                throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                }
                beginStructure.c(descriptor);
                return new Product(seen, name, price, quantity, quantityExponent, taxRate, accountingSubject, null);
            }

            @Override
            public void b(Encoder encoder, Product value) {
                Intrinsics.i(encoder, "encoder");
                Intrinsics.i(value, "value");
                SerialDescriptor descriptor = a();
                CompositeEncoder beginStructure = encoder.b(descriptor);
                Product.writeSelf(value, beginStructure, descriptor);
                beginStructure.c(descriptor);
            }
        }

        public static final class ProductCompanion {
            private ProductCompanion() {
            }

            public ProductCompanion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer<Product> serializer() {
                return ProductSerializer.INSTANCE;
            }
        }

        /**
         * price is always written. Each optional field is written when x returns true or
         * Intrinsics.d(field, default) returns false. Example: a Product holding a price and all
         * five defaults writes only price when x is false everywhere; decoding gives seen = 2, and
         * the constructor refills the same defaults, producing an equal Product.
         */
        public static final void writeSelf(Product product, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
            boolean writeName;
            boolean writeQuantity;
            boolean writeQuantityExponent;
            boolean writeTaxRate;
            boolean writeAccountingSubject;
            boolean writeLast = false;
            if (compositeEncoder.x(serialDescriptor, 0) || !Intrinsics.d(product.name, "name")) {
                writeName = true;
            } else {
                writeName = false;
            }
            if (writeName) {
                compositeEncoder.A(serialDescriptor, 0, product.name);
            }
            compositeEncoder.A(serialDescriptor, 1, product.price);
            if (compositeEncoder.x(serialDescriptor, 2) || !Intrinsics.d(product.quantity, "1")) {
                writeQuantity = true;
            } else {
                writeQuantity = false;
            }
            if (writeQuantity) {
                compositeEncoder.A(serialDescriptor, 2, product.quantity);
            }
            if (compositeEncoder.x(serialDescriptor, 3) || !Intrinsics.d(product.quantityExponent, "0")) {
                writeQuantityExponent = true;
            } else {
                writeQuantityExponent = false;
            }
            if (writeQuantityExponent) {
                compositeEncoder.A(serialDescriptor, 3, product.quantityExponent);
            }
            if (compositeEncoder.x(serialDescriptor, 4) || !Intrinsics.d(product.taxRate, "TAX_0")) {
                writeTaxRate = true;
            } else {
                writeTaxRate = false;
            }
            if (writeTaxRate) {
                compositeEncoder.A(serialDescriptor, 4, product.taxRate);
            }
            if (compositeEncoder.x(serialDescriptor, 5) || !Intrinsics.d(product.accountingSubject, "PRODUCT")) {
                writeAccountingSubject = true;
            } else {
                writeAccountingSubject = false;
            }
            // writeLast mirrors writeAccountingSubject, and the early return below skips only
            // index 5; an element added after accountingSubject would have to be written before
            // that check.
            if (writeAccountingSubject) {
                writeLast = true;
            }
            if (!writeLast) {
                return;
            }
            compositeEncoder.A(serialDescriptor, 5, product.accountingSubject);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Product)) {
                return false;
            }
            Product product = (Product) other;
            if (!Intrinsics.d(this.name, product.name)) {
                return false;
            }
            if (!Intrinsics.d(this.price, product.price)) {
                return false;
            }
            if (!Intrinsics.d(this.quantity, product.quantity)) {
                return false;
            }
            if (!Intrinsics.d(this.quantityExponent, product.quantityExponent)) {
                return false;
            }
            if (!Intrinsics.d(this.taxRate, product.taxRate)) {
                return false;
            }
            if (!Intrinsics.d(this.accountingSubject, product.accountingSubject)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Calls hashCode() on each of the six fields directly, unlike the null-tolerant
            // versions in OperationData and ParentTransaction, and combines them in descriptor
            // order with multiplier 31.
            return (((((((((this.name.hashCode() * 31) + this.price.hashCode()) * 31) + this.quantity.hashCode()) * 31) + this.quantityExponent.hashCode()) * 31) + this.taxRate.hashCode()) * 31) + this.accountingSubject.hashCode();
        }

        @Override
        public String toString() {
            return "Product(name=" + this.name + ", price=" + this.price + ", quantity=" + this.quantity + ", quantityExponent=" + this.quantityExponent + ", taxRate=" + this.taxRate + ", accountingSubject=" + this.accountingSubject + ")";
        }
    }

    /**
     * Four string elements, all required on decode through mask 15. The fields can still hold
     * null, because the public constructor stores its arguments directly and hashCode counts null
     * as 0.
     */
    @Serializable
    public static final class ParentTransaction {

        public static final ParentTransactionCompanion Companion = new ParentTransactionCompanion(null);

        private final String operationDay;

        private final String rrn;

        private final String terminalId;

        private final String transactionNumber;

        /**
         * No arguments are passed to Intrinsics.i here, unlike in the other public constructors,
         * so any of the four can be null.
         */
        public ParentTransaction(String terminalId, String operationDay, String transactionNumber, String rrn) {
            this.terminalId = terminalId;
            this.operationDay = operationDay;
            this.transactionNumber = transactionNumber;
            this.rrn = rrn;
        }

        public ParentTransaction(int seen, String terminalId, String operationDay, String transactionNumber, String rrn, SerializationConstructorMarker marker) {
            // Mask 15 requires all four elements to appear. Example: with rrn missing, seen = 7,
            // and 7 & 15 = 7 differs from 15, so the PluginExceptionsKt.b branch is taken.
            if (15 != (seen & 15)) {
                PluginExceptionsKt.b(seen, 15, ParentTransactionSerializer.INSTANCE.a());
            }
            this.terminalId = terminalId;
            this.operationDay = operationDay;
            this.transactionNumber = transactionNumber;
            this.rrn = rrn;
        }

        public final String getTerminalId() {
            return this.terminalId;
        }

        public final String getOperationDay() {
            return this.operationDay;
        }

        public final String getTransactionNumber() {
            return this.transactionNumber;
        }

        public static final class ParentTransactionSerializer implements GeneratedSerializer<ParentTransaction> {
            public static final ParentTransactionSerializer INSTANCE = new ParentTransactionSerializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                        "by.altavia.smartx.services.cashless.altavia.dto.PelneLinRequest.ParentTransaction",
                        INSTANCE,
                        4);
                // All four are registered with false, which matches the required mask 15.
                pluginGeneratedSerialDescriptor.c("terminalId", false);
                pluginGeneratedSerialDescriptor.c("operationDay", false);
                pluginGeneratedSerialDescriptor.c("transactionNumber", false);
                pluginGeneratedSerialDescriptor.c("rrn", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private ParentTransactionSerializer() {
            }

            @Override
            public SerialDescriptor a() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] d() {
                return GeneratedSerializer.DefaultImpls.a(this);
            }

            @Override
            public KSerializer<?>[] e() {
                // Each of the four entries is StringSerializer.a wrapped by
                // BuiltinSerializersKt.p, in descriptor order.
                return new KSerializer[]{BuiltinSerializersKt.p(StringSerializer.a), BuiltinSerializersKt.p(StringSerializer.a), BuiltinSerializersKt.p(StringSerializer.a), BuiltinSerializersKt.p(StringSerializer.a)};
            }

            @Override
            public ParentTransaction c(Decoder decoder) {
                Intrinsics.i(decoder, "decoder");
                SerialDescriptor descriptor = a();
                CompositeDecoder beginStructure = decoder.b(descriptor);
                int seen = 0;
                Object terminalId = null;
                Object operationDay = null;
                Object transactionNumber = null;
                Object rrn = null;
                boolean decoding = true;
                if (beginStructure.l()) {
                    // A single StringSerializer local is reused for all four reads on this path,
                    // and seen = 15 marks every element as read.
                    StringSerializer stringSerializer = StringSerializer.a;
                    terminalId = beginStructure.B(descriptor, 0, stringSerializer, null);
                    operationDay = beginStructure.B(descriptor, 1, stringSerializer, null);
                    transactionNumber = beginStructure.B(descriptor, 2, stringSerializer, null);
                    rrn = beginStructure.B(descriptor, 3, stringSerializer, null);
                    seen = 15;
                } else {
                    while (decoding) {
                        int decodeElementIndex = beginStructure.n(descriptor);
                        if (decodeElementIndex == -1) {
                            decoding = false;
                        } else if (decodeElementIndex == 0) {
                            // As in OperationData, the holder's current value is passed back into
                            // B, so a repeated index hands over the earlier result.
                            terminalId = beginStructure.B(descriptor, 0, StringSerializer.a, terminalId);
                            seen |= 1;
                        } else if (decodeElementIndex == 1) {
                            operationDay = beginStructure.B(descriptor, 1, StringSerializer.a, operationDay);
                            seen |= 2;
                        } else if (decodeElementIndex == 2) {
                            transactionNumber = beginStructure.B(descriptor, 2, StringSerializer.a, transactionNumber);
                            seen |= 4;
                        } else {
                            if (decodeElementIndex != 3) {
                                // Indexes 0 to 2 are handled above, so anything other than 3 here
                                // raises UnknownFieldException.
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            rrn = beginStructure.B(descriptor, 3, StringSerializer.a, rrn);
                            seen |= 8;
                        }
                    }
                }
                beginStructure.c(descriptor);
                return new ParentTransaction(seen, (String) terminalId, (String) operationDay, (String) transactionNumber, (String) rrn, null);
            }

            @Override
            public void b(Encoder encoder, ParentTransaction value) {
                Intrinsics.i(encoder, "encoder");
                Intrinsics.i(value, "value");
                SerialDescriptor descriptor = a();
                CompositeEncoder beginStructure = encoder.b(descriptor);
                ParentTransaction.writeSelf(value, beginStructure, descriptor);
                beginStructure.c(descriptor);
            }
        }

        public static final class ParentTransactionCompanion {
            private ParentTransactionCompanion() {
            }

            public ParentTransactionCompanion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer<ParentTransaction> serializer() {
                return ParentTransactionSerializer.INSTANCE;
            }
        }

        /**
         * Writes all four elements through k every time, with no x check, so an encoded instance
         * always carries every element that mask 15 demands on decode.
         */
        public static final void writeSelf(ParentTransaction parentTransaction, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
            StringSerializer stringSerializer = StringSerializer.a;
            compositeEncoder.k(serialDescriptor, 0, stringSerializer, parentTransaction.terminalId);
            compositeEncoder.k(serialDescriptor, 1, stringSerializer, parentTransaction.operationDay);
            compositeEncoder.k(serialDescriptor, 2, stringSerializer, parentTransaction.transactionNumber);
            compositeEncoder.k(serialDescriptor, 3, stringSerializer, parentTransaction.rrn);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ParentTransaction)) {
                return false;
            }
            ParentTransaction parentTransaction = (ParentTransaction) other;
            if (!Intrinsics.d(this.terminalId, parentTransaction.terminalId)) {
                return false;
            }
            if (!Intrinsics.d(this.operationDay, parentTransaction.operationDay)) {
                return false;
            }
            if (!Intrinsics.d(this.transactionNumber, parentTransaction.transactionNumber)) {
                return false;
            }
            if (!Intrinsics.d(this.rrn, parentTransaction.rrn)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the four fields with multiplier 31, counting null as 0. Example: all null
            // gives 0, and only rrn = "1" gives 49, because every earlier term is 0.
            String terminalId = this.terminalId;
            int rrnHash = 0;
            int afterTerminalId = (terminalId == null ? 0 : terminalId.hashCode()) * 31;
            String operationDay = this.operationDay;
            int afterOperationDay = (afterTerminalId + (operationDay == null ? 0 : operationDay.hashCode())) * 31;
            String transactionNumber = this.transactionNumber;
            int afterTransactionNumber = (afterOperationDay + (transactionNumber == null ? 0 : transactionNumber.hashCode())) * 31;
            String rrn = this.rrn;
            if (rrn != null) {
                rrnHash = rrn.hashCode();
            }
            return afterTransactionNumber + rrnHash;
        }

        @Override
        public String toString() {
            return "ParentTransaction(terminalId=" + this.terminalId + ", operationDay=" + this.operationDay + ", transactionNumber=" + this.transactionNumber + ", rrn=" + this.rrn + ")";
        }
    }

    /**
     * Serializer for the top-level class; it reads and writes the two nested objects through their
     * own INSTANCE singletons and holds no state beyond its descriptor.
     */
    public static final class PelneLinRequestSerializer implements GeneratedSerializer<PelneLinRequest> {

        public static final PelneLinRequestSerializer INSTANCE = new PelneLinRequestSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Two elements, both registered with false, which matches the required mask 3 in the
            // decoding constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "by.altavia.smartx.services.cashless.altavia.dto.PelneLinRequest",
                    INSTANCE,
                    2);
            pluginGeneratedSerialDescriptor.c("credentials", false);
            pluginGeneratedSerialDescriptor.c("operationData", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private PelneLinRequestSerializer() {
        }

        @Override
        public SerialDescriptor a() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] d() {
            return GeneratedSerializer.DefaultImpls.a(this);
        }

        @Override
        public KSerializer<?>[] e() {
            // Child serializers in descriptor order: Credentials at index 0 and OperationData at
            // index 1.
            return new KSerializer[]{Credentials.CredentialsSerializer.INSTANCE, OperationData.OperationDataSerializer.INSTANCE};
        }

        @Override
        public PelneLinRequest c(Decoder decoder) {
            Intrinsics.i(decoder, "decoder");
            SerialDescriptor descriptor = a();
            CompositeDecoder beginStructure = decoder.b(descriptor);
            boolean decoding = true;
            int seen = 0;
            Object credentials = null;
            Object operationData = null;
            if (beginStructure.l()) {
                credentials = beginStructure.x(descriptor, 0, Credentials.CredentialsSerializer.INSTANCE, null);
                operationData = beginStructure.x(descriptor, 1, OperationData.OperationDataSerializer.INSTANCE, null);
                seen = 3;
            } else {
                while (decoding) {
                    int decodeElementIndex = beginStructure.n(descriptor);
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        credentials = beginStructure.x(descriptor, 0, Credentials.CredentialsSerializer.INSTANCE, credentials);
                        seen |= 1;
                    } else {
                        if (decodeElementIndex != 1) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        operationData = beginStructure.x(descriptor, 1, OperationData.OperationDataSerializer.INSTANCE, operationData);
                        seen |= 2;
                    }
                }
            }
            beginStructure.c(descriptor);
            // An element never read leaves its holder null and its bit clear, which the
            // required-mask check in the constructor then catches.
            return new PelneLinRequest(seen, (Credentials) credentials, (OperationData) operationData, null);
        }

        @Override
        public void b(Encoder encoder, PelneLinRequest value) {
            Intrinsics.i(encoder, "encoder");
            Intrinsics.i(value, "value");
            SerialDescriptor descriptor = a();
            CompositeEncoder beginStructure = encoder.b(descriptor);
            PelneLinRequest.writeSelf(value, beginStructure, descriptor);
            beginStructure.c(descriptor);
        }
    }

    /**
     * Companion type for the top-level class; serializer() always returns the same
     * PelneLinRequestSerializer singleton.
     */
    public static final class PelneLinRequestCompanion {
        private PelneLinRequestCompanion() {
        }

        public PelneLinRequestCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<PelneLinRequest> serializer() {
            return PelneLinRequestSerializer.INSTANCE;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PelneLinRequest)) {
            return false;
        }
        PelneLinRequest pelneLinRequest = (PelneLinRequest) other;
        if (!Intrinsics.d(this.credentials, pelneLinRequest.credentials)) {
            return false;
        }
        if (!Intrinsics.d(this.operationData, pelneLinRequest.operationData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two nested hashes with multiplier 31, and each of those combines its own
        // fields, so the result depends on every field in the tree.
        return (this.credentials.hashCode() * 31) + this.operationData.hashCode();
    }

    @Override
    public String toString() {
        // The nested toString results are embedded, so the text includes every nested field, the
        // authorization token among them.
        return "PelneLinRequest(credentials=" + this.credentials + ", operationData=" + this.operationData + ")";
    }
}
