/*
 * Models a response made of a transaction and a result, with nested types for instrument data and
 * error data, and gives each type a serializer that maps it to and from a kotlinx.serialization
 * format. Decoding enters at PelneLinResponseSerializer, which hands the transaction element to
 * TransactionSerializer (which hands element 3 to InstrumentSpecificDataSerializer) and the result
 * element to ResultSerializer (which hands errorData to ErrorDataSerializer). Each deserializer
 * builds a bitmask of the elements it read, or takes the full mask on its fixed-order path, and
 * passes it to the type's mask-checking constructor, which throws a missing-field exception when a
 * required bit is unset. Encoding runs the other way: each serialize gets a CompositeEncoder for
 * its descriptor, calls the type's static write with the same element indexes as the descriptor,
 * then calls endStructure.
 */
package app.pelnelin;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PelneLinResponse {

    /**
     * Shared companion instance; its serializer() returns the PelneLinResponseSerializer
     * singleton, which is the way into encoding or decoding the whole tree.
     */
    public static final PelneLinResponseCompanion Companion = new PelneLinResponseCompanion(null);
    /**
     * hashCode checks this field for null before hashing it, so a null transaction contributes 0,
     * and equals compares it through Intrinsics.areEqual.
     */
    private final Transaction transaction;
    /**
     * Element 1 of the descriptor, read and written through ResultSerializer; compared second in
     * equals and hashed last in hashCode.
     */
    private final Result result;

    /**
     * Called by PelneLinResponseSerializer.deserialize with its bitmask of elements read; the
     * marker argument is not used and that caller passes null. Bit 1 is transaction and bit 2 is
     * result, so a payload holding only result gives seenFields 2, 2 & 3 = 2, and the check below
     * throws.
     */
    public PelneLinResponse(int seenFields, Transaction transaction, Result result, SerializationConstructorMarker serializationConstructorMarker) {
        // One bit per decoded field; every field is required.
        if ((seenFields & 3) != 3) {
            // Receives the actual mask, the expected mask 3 and the descriptor, so the exception
            // can name the missing elements; the fields are never assigned because this call
            // throws.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, PelneLinResponseSerializer.INSTANCE.getDescriptor());
        }
        this.transaction = transaction;
        this.result = result;
    }

    /**
     * Element indexes must match the descriptor order in PelneLinResponseSerializer (0 transaction,
     * 1 result). This method reads the private fields directly, and serialize calls it before
     * endStructure.
     */
    public static final void write(PelneLinResponse pelneLinResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // The transaction element is delegated to TransactionSerializer, which writes its own
        // nested structure through Transaction.write.
        compositeEncoder.k(serialDescriptor, 0, Transaction.TransactionSerializer.INSTANCE, pelneLinResponse.transaction);
        // The result element is delegated to ResultSerializer, whose serialize calls Result.write
        // for errorData, code and description.
        compositeEncoder.y(serialDescriptor, 1, Result.ResultSerializer.INSTANCE, pelneLinResponse.result);
    }

    public final Result getResult() {
        return this.result;
    }

    public final Transaction getTransaction() {
        return this.transaction;
    }

    /**
     * Identity short-circuits first; Intrinsics.areEqual then treats two nulls as equal, so two
     * responses with null transactions and equal results compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PelneLinResponse)) {
            return false;
        }
        PelneLinResponse pelneLinResponse = (PelneLinResponse) obj;
        if (!Intrinsics.areEqual(this.transaction, pelneLinResponse.transaction)) {
            return false;
        }
        return Intrinsics.areEqual(this.result, pelneLinResponse.result);
    }

    /**
     * Combines with multiplier 31 and counts a null transaction as 0, so a response whose
     * transaction is null hashes to exactly result.hashCode().
     */
    @Override
    public int hashCode() {
        Transaction transaction = this.transaction;
        return ((transaction == null ? 0 : transaction.hashCode()) * 31) + this.result.hashCode();
    }

    /**
     * Nested toString calls render the whole tree, so the output includes every
     * InstrumentSpecificData value, cardholderName among them.
     */
    @Override
    public String toString() {
        return "PelneLinResponse(transaction=" + this.transaction + ", result=" + this.result + ')';
    }

    /**
     * Holds four string elements; all four keys must be present in decoded input, and equals and
     * hashCode handle a null value in each field.
     */
    @Serializable
    public static final class InstrumentSpecificData {

        /**
         * Its serializer() returns the InstrumentSpecificDataSerializer singleton.
         */
        public static final InstrumentSpecificDataCompanion Companion = new InstrumentSpecificDataCompanion(null);
        private final String authorizationCode;
        private final String cardholderName;
        private final String maskedPan;
        private final String rrn;

        /**
         * Bits 1, 2, 4 and 8 stand for authorizationCode, cardholderName, maskedPan and rrn,
         * giving a full mask of 15. If rrn is absent the mask is 7, 7 & 15 = 7, and the exception
         * is thrown before any field is assigned.
         */
        public InstrumentSpecificData(int seenFields, String authorizationCode, String cardholderName, String maskedPan, String rrn, SerializationConstructorMarker serializationConstructorMarker) {
            if ((seenFields & 15) != 15) {
                PluginExceptionsKt.throwMissingFieldException(seenFields, 15, InstrumentSpecificDataSerializer.INSTANCE.getDescriptor());
            }
            this.authorizationCode = authorizationCode;
            this.cardholderName = cardholderName;
            this.maskedPan = maskedPan;
            this.rrn = rrn;
        }

        /**
         * Writes the elements at indexes 0 to 3 in the same order as the addElement calls in the
         * serializer's static block; a mismatch would put values under the wrong names. One
         * StringSerializer instance is reused for all four calls.
         */
        public static final void write(InstrumentSpecificData instrumentSpecificData, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.k(serialDescriptor, 0, stringSerializer, instrumentSpecificData.authorizationCode);
            compositeEncoder.k(serialDescriptor, 1, stringSerializer, instrumentSpecificData.cardholderName);
            compositeEncoder.k(serialDescriptor, 2, stringSerializer, instrumentSpecificData.maskedPan);
            compositeEncoder.k(serialDescriptor, 3, stringSerializer, instrumentSpecificData.rrn);
        }

        public final String getMaskedPan() {
            return this.maskedPan;
        }

        public final String getRrn() {
            return this.rrn;
        }

        /**
         * Compares the four strings in declaration order and returns false at the first pair that
         * differs.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InstrumentSpecificData)) {
                return false;
            }
            InstrumentSpecificData instrumentSpecificData = (InstrumentSpecificData) obj;
            if (!Intrinsics.areEqual(this.authorizationCode, instrumentSpecificData.authorizationCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cardholderName, instrumentSpecificData.cardholderName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.maskedPan, instrumentSpecificData.maskedPan)) {
                return false;
            }
            return Intrinsics.areEqual(this.rrn, instrumentSpecificData.rrn);
        }

        /**
         * Folds the four hashes left to right with multiplier 31 and counts a null string as 0;
         * with all four null the result is ((0*31+0)*31+0)*31+0 = 0. The rrn hash is added last,
         * with no multiply after it.
         */
        @Override
        public int hashCode() {
            String authorizationCode = this.authorizationCode;
            int rrnHash = 0;
            int hashCode = (((((authorizationCode == null ? 0 : authorizationCode.hashCode()) * 31) + (this.cardholderName == null ? 0 : this.cardholderName.hashCode())) * 31) + (this.maskedPan == null ? 0 : this.maskedPan.hashCode())) * 31;
            String rrn = this.rrn;
            if (rrn != null) {
                rrnHash = rrn.hashCode();
            }
            return hashCode + rrnHash;
        }

        @Override
        public String toString() {
            return "InstrumentSpecificData(authorizationCode=" + this.authorizationCode + ", cardholderName=" + this.cardholderName + ", maskedPan=" + this.maskedPan + ", rrn=" + this.rrn + ')';
        }

        /**
         * Singleton serializer for InstrumentSpecificData; its descriptor is built once in the
         * static block and shared by every encode and decode.
         */
        public static final class InstrumentSpecificDataSerializer implements GeneratedSerializer<InstrumentSpecificData> {

            public static final InstrumentSpecificDataSerializer INSTANCE = new InstrumentSpecificDataSerializer();
            /**
             * Assigned only at the end of the static block, after all four elements are added.
             */
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // INSTANCE is assigned on the line above and static initializers run top to
                // bottom, so the descriptor receives a non-null serializer here; moving this block
                // above INSTANCE would hand it null.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.services.cashless.altavia.dto.PelneLinResponse.InstrumentSpecificData", INSTANCE, 4);
                // The order of these calls fixes indexes 0 to 3 for write and deserialize. The
                // false flag marks each element as required, matching the mask of 15 that the
                // constructor demands.
                pluginGeneratedSerialDescriptor.addElement("authorizationCode", false);
                pluginGeneratedSerialDescriptor.addElement("cardholderName", false);
                pluginGeneratedSerialDescriptor.addElement("maskedPan", false);
                pluginGeneratedSerialDescriptor.addElement("rrn", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            /**
             * Private so that INSTANCE stays the only instance.
             */
            private InstrumentSpecificDataSerializer() {
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            /**
             * One entry per element in index order, each built from StringSerializer.INSTANCE
             * through BuiltinSerializersKt.p.
             */
            @Override
            public KSerializer<?>[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{BuiltinSerializersKt.p(stringSerializer), BuiltinSerializersKt.p(stringSerializer), BuiltinSerializersKt.p(stringSerializer), BuiltinSerializersKt.p(stringSerializer)};
            }

            /**
             * Two paths fill the same locals, and the constructor then checks the mask. On the
             * first path the four elements are read at fixed indexes 0 to 3 and the mask is set to
             * 15 without tracking. On the second path a loop sets one bit for each index it
             * handles.
             */
            @Override
            public InstrumentSpecificData deserialize(Decoder decoder) {
                String maskedPan;
                int seenFields;
                Object rrn;
                Object authorizationCode;
                Object cardholderName;
                Intrinsics.i(decoder, "decoder");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeDecoder composite = decoder.b(descriptor2);
                // Declared outside the branch because the loop updates it in place; the first path
                // leaves it null and stores its value in authorizationCode instead.
                String readAuthorizationCode = null;
                // When this check is true, elements are taken strictly in descriptor order with no
                // loop, and seenFields is taken to be 15.
                if (composite.l()) {
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    authorizationCode = composite.B(descriptor2, 0, stringSerializer, null);
                    cardholderName = composite.B(descriptor2, 1, stringSerializer, null);
                    Object decodedMaskedPan = composite.B(descriptor2, 2, stringSerializer, null);
                    rrn = composite.B(descriptor2, 3, stringSerializer, null);
                    maskedPan = (String) decodedMaskedPan;
                    seenFields = 15;
                } else {
                    // An index of -1 ends the loop, 0 to 3 read one element and set its bit, and
                    // any other index throws UnknownFieldException. A repeated index reads again
                    // and leaves its bit set. For example, indexes 0, 2, 0, 3 and then -1 give a
                    // mask of 1|4|8 = 13, so cardholderName is missing and the constructor throws.
                    boolean reading = true;
                    int mask = 0;
                    String readCardholderName = null;
                    Object readRrn = null;
                    String readMaskedPan = null;
                    while (reading) {
                        int index = composite.n(descriptor2);
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            readAuthorizationCode = composite.B(descriptor2, 0, StringSerializer.INSTANCE, readAuthorizationCode);
                            mask |= 1;
                        } else if (index == 1) {
                            readCardholderName = composite.B(descriptor2, 1, StringSerializer.INSTANCE, readCardholderName);
                            mask |= 2;
                        } else if (index == 2) {
                            readMaskedPan = composite.B(descriptor2, 2, StringSerializer.INSTANCE, readMaskedPan);
                            mask |= 4;
                        } else if (index == 3) {
                            readRrn = composite.B(descriptor2, 3, StringSerializer.INSTANCE, readRrn);
                            mask |= 8;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    }
                    // Copies the loop locals into the variables shared with the first path, so
                    // both paths reach the same constructor call.
                    Object cardholderNameValue = readCardholderName;
                    maskedPan = readMaskedPan;
                    seenFields = mask;
                    rrn = readRrn;
                    authorizationCode = readAuthorizationCode;
                    cardholderName = cardholderNameValue;
                }
                // Runs on both paths before the constructor, so it happens even when the mask
                // check then throws.
                composite.c(descriptor2);
                // A cast of null yields null, so a null string passes through unchanged; the
                // trailing null fills the marker parameter.
                return new InstrumentSpecificData(seenFields, (String) authorizationCode, (String) cardholderName, maskedPan, (String) rrn, null);
            }

            /**
             * Gets a CompositeEncoder for the descriptor, lets InstrumentSpecificData.write emit
             * the four elements, then ends the structure. write must run between the two calls, or
             * its elements would fall outside the structure.
             */
            @Override
            public void serialize(Encoder encoder, InstrumentSpecificData instrumentSpecificData) {
                Intrinsics.i(encoder, "encoder");
                Intrinsics.i(instrumentSpecificData, "value");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeEncoder composite = encoder.b(descriptor2);
                InstrumentSpecificData.write(instrumentSpecificData, composite, descriptor2);
                composite.endStructure(descriptor2);
            }

            /**
             * The class has no type parameters, so this falls back to the default from
             * GeneratedSerializer.DefaultImpls.
             */
            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }
        }

        /**
         * Holds serializer(), which returns the InstrumentSpecificDataSerializer singleton.
         */
        public static final class InstrumentSpecificDataCompanion {
            private InstrumentSpecificDataCompanion() {
            }

            /**
             * Takes a marker it does not use and delegates to the private constructor; the
             * Companion field passes null.
             */
            public InstrumentSpecificDataCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer<InstrumentSpecificData> serializer() {
                return InstrumentSpecificDataSerializer.INSTANCE;
            }
        }
    }

    /**
     * Three long identifiers plus nested InstrumentSpecificData. While decoding, the longs start
     * at 0 until they are read, and the mask check rejects input that lacks any of them.
     */
    @Serializable
    public static final class Transaction {

        public static final TransactionCompanion Companion = new TransactionCompanion(null);
        private final InstrumentSpecificData instrumentSpecificData;
        private final long operationDay;
        private final long terminalId;
        private final long transactionNumber;

        /**
         * The mask comes first, then the values in descriptor order. Bits 1, 2, 4 and 8 map to
         * terminalId, operationDay, transactionNumber and instrumentSpecificData, so a missing
         * operationDay gives mask 13 and a missing-field exception.
         */
        public Transaction(int seenFields, long terminalId, long operationDay, long transactionNumber, InstrumentSpecificData instrumentSpecificData, SerializationConstructorMarker serializationConstructorMarker) {
            if ((seenFields & 15) != 15) {
                PluginExceptionsKt.throwMissingFieldException(seenFields, 15, TransactionSerializer.INSTANCE.getDescriptor());
            }
            this.terminalId = terminalId;
            this.operationDay = operationDay;
            this.transactionNumber = transactionNumber;
            this.instrumentSpecificData = instrumentSpecificData;
        }

        /**
         * The three ids at indexes 0 to 2 use encodeLongElement. The nested object at index 3 goes
         * through InstrumentSpecificDataSerializer, which opens its own nested structure.
         */
        public static final void write(Transaction transaction, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
            compositeEncoder.encodeLongElement(serialDescriptor, 0, transaction.terminalId);
            compositeEncoder.encodeLongElement(serialDescriptor, 1, transaction.operationDay);
            compositeEncoder.encodeLongElement(serialDescriptor, 2, transaction.transactionNumber);
            compositeEncoder.y(serialDescriptor, 3, InstrumentSpecificData.InstrumentSpecificDataSerializer.INSTANCE, transaction.instrumentSpecificData);
        }

        public final InstrumentSpecificData getInstrumentSpecificData() {
            return this.instrumentSpecificData;
        }

        public final long getTerminalId() {
            return this.terminalId;
        }

        /**
         * Compares the three longs with != first, then the nested data through
         * Intrinsics.areEqual.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Transaction)) {
                return false;
            }
            Transaction transaction = (Transaction) obj;
            if (this.terminalId != transaction.terminalId) {
                return false;
            }
            if (this.operationDay != transaction.operationDay) {
                return false;
            }
            if (this.transactionNumber != transaction.transactionNumber) {
                return false;
            }
            return Intrinsics.areEqual(this.instrumentSpecificData, transaction.instrumentSpecificData);
        }

        /**
         * Combines Long.hashCode of each id with multiplier 31 and calls the nested hashCode
         * directly. With terminalId 1, operationDay 2 and transactionNumber 3 the running value is
         * ((1*31+2)*31+3)*31 = 31806 before the nested hash is added.
         */
        @Override
        public int hashCode() {
            return (((((Long.hashCode(this.terminalId) * 31) + Long.hashCode(this.operationDay)) * 31) + Long.hashCode(this.transactionNumber)) * 31) + this.instrumentSpecificData.hashCode();
        }

        @Override
        public String toString() {
            return "Transaction(terminalId=" + this.terminalId + ", operationDay=" + this.operationDay + ", transactionNumber=" + this.transactionNumber + ", instrumentSpecificData=" + this.instrumentSpecificData + ')';
        }

        /**
         * Singleton with a four-element descriptor; deserialize hands element 3 to
         * InstrumentSpecificDataSerializer.
         */
        public static final class TransactionSerializer implements GeneratedSerializer<Transaction> {

            public static final TransactionSerializer INSTANCE = new TransactionSerializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Runs after INSTANCE is set, so the descriptor holds this serializer and not
                // null.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.services.cashless.altavia.dto.PelneLinResponse.Transaction", INSTANCE, 4);
                // These names and their order fix the indexes that write, childSerializers and
                // deserialize rely on.
                pluginGeneratedSerialDescriptor.addElement("terminalId", false);
                pluginGeneratedSerialDescriptor.addElement("operationDay", false);
                pluginGeneratedSerialDescriptor.addElement("transactionNumber", false);
                pluginGeneratedSerialDescriptor.addElement("instrumentSpecificData", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private TransactionSerializer() {
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // LongSerializer for the three ids, then the InstrumentSpecificData serializer, in
                // element order.
                LongSerializer longSerializer = LongSerializer.INSTANCE;
                return new KSerializer[]{longSerializer, longSerializer, longSerializer, InstrumentSpecificData.InstrumentSpecificDataSerializer.INSTANCE};
            }

            /**
             * Follows the same two-path pattern as InstrumentSpecificData, with a fixed-order read
             * that takes mask 15 or an index loop that sets bits. An absent id is still 0 when the
             * loop exits, but its bit is unset, so the constructor throws instead of keeping the
             * 0.
             */
            @Override
            public Transaction deserialize(Decoder decoder) {
                long transactionNumber;
                long operationDay;
                Object instrumentSpecificData;
                int seenFields;
                long terminalId;
                Intrinsics.i(decoder, "decoder");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeDecoder composite = decoder.b(descriptor2);
                if (composite.l()) {
                    // The ids are read at fixed indexes 0, 1 and 2 in turn, so on this path the
                    // elements are taken in descriptor order.
                    long decodedTerminalId = composite.u(descriptor2, 0);
                    long decodedOperationDay = composite.u(descriptor2, 1);
                    long decodedTransactionNumber = composite.u(descriptor2, 2);
                    instrumentSpecificData = composite.x(descriptor2, 3, InstrumentSpecificData.InstrumentSpecificDataSerializer.INSTANCE, null);
                    terminalId = decodedTerminalId;
                    operationDay = decodedOperationDay;
                    transactionNumber = decodedTransactionNumber;
                    seenFields = 15;
                } else {
                    boolean reading = true;
                    long readTransactionNumber = 0;
                    Object readInstrumentSpecificData = null;
                    int mask = 0;
                    long readOperationDay = 0;
                    long readTerminalId = 0;
                    // An index of -1 stops the loop, 0 to 3 each set their bit, and any other
                    // index throws UnknownFieldException.
                    while (reading) {
                        int index = composite.n(descriptor2);
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            readTerminalId = composite.u(descriptor2, 0);
                            mask |= 1;
                        } else if (index == 1) {
                            readOperationDay = composite.u(descriptor2, 1);
                            mask |= 2;
                        } else if (index == 2) {
                            readTransactionNumber = composite.u(descriptor2, 2);
                            mask |= 4;
                        } else if (index == 3) {
                            readInstrumentSpecificData = composite.x(descriptor2, 3, InstrumentSpecificData.InstrumentSpecificDataSerializer.INSTANCE, readInstrumentSpecificData);
                            mask |= 8;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    }
                    // Copies the loop results into the variables shared with the fixed-order path.
                    instrumentSpecificData = readInstrumentSpecificData;
                    seenFields = mask;
                    terminalId = readTerminalId;
                    transactionNumber = readTransactionNumber;
                    operationDay = readOperationDay;
                }
                // Runs on both paths before the constructor checks the mask.
                composite.c(descriptor2);
                return new Transaction(seenFields, terminalId, operationDay, transactionNumber, (InstrumentSpecificData) instrumentSpecificData, null);
            }

            /**
             * Gets a CompositeEncoder, calls Transaction.write for the four elements, then ends
             * the structure; the order of these three steps must not change.
             */
            @Override
            public void serialize(Encoder encoder, Transaction transaction) {
                Intrinsics.i(encoder, "encoder");
                Intrinsics.i(transaction, "value");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeEncoder composite = encoder.b(descriptor2);
                Transaction.write(transaction, composite, descriptor2);
                composite.endStructure(descriptor2);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }
        }

        /**
         * Holds serializer(), which returns the TransactionSerializer singleton; the public
         * constructor's marker is not used.
         */
        public static final class TransactionCompanion {
            private TransactionCompanion() {
            }

            public TransactionCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer<Transaction> serializer() {
                return TransactionSerializer.INSTANCE;
            }
        }
    }

    /**
     * An int code and a string description; both elements are required, so the full mask is 3.
     */
    @Serializable
    public static final class ErrorData {

        public static final ErrorDataCompanion Companion = new ErrorDataCompanion(null);
        private final int code;
        private final String description;

        /**
         * Bit 1 is code and bit 2 is description. Input holding only description gives mask 2, so
         * code is reported missing.
         */
        public ErrorData(int seenFields, int code, String description, SerializationConstructorMarker serializationConstructorMarker) {
            if ((seenFields & 3) != 3) {
                PluginExceptionsKt.throwMissingFieldException(seenFields, 3, ErrorDataSerializer.INSTANCE.getDescriptor());
            }
            this.code = code;
            this.description = description;
        }

        /**
         * Both fields use the primitive element writers, so no child serializer is involved;
         * indexes 0 and 1 match the descriptor.
         */
        public static final void write(ErrorData errorData, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
            compositeEncoder.encodeIntElement(serialDescriptor, 0, errorData.code);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, errorData.description);
        }

        public final int getCode() {
            return this.code;
        }

        public final String getDescription() {
            return this.description;
        }

        /**
         * Compares code first with != and then description through Intrinsics.areEqual.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErrorData)) {
                return false;
            }
            ErrorData errorData = (ErrorData) obj;
            if (this.code != errorData.code) {
                return false;
            }
            return Intrinsics.areEqual(this.description, errorData.description);
        }

        /**
         * Integer.hashCode returns the value itself, so code 2 with description "x" (hash 120)
         * gives 2*31 + 120 = 182.
         */
        @Override
        public int hashCode() {
            return (Integer.hashCode(this.code) * 31) + this.description.hashCode();
        }

        @Override
        public String toString() {
            return "ErrorData(code=" + this.code + ", description=" + this.description + ')';
        }

        /**
         * Singleton serializer with a two-element descriptor for code and description.
         */
        public static final class ErrorDataSerializer implements GeneratedSerializer<ErrorData> {

            public static final ErrorDataSerializer INSTANCE = new ErrorDataSerializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Two elements, code at index 0 and description at index 1, both marked required.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.services.cashless.altavia.dto.PelneLinResponse.ErrorData", INSTANCE, 2);
                pluginGeneratedSerialDescriptor.addElement("code", false);
                pluginGeneratedSerialDescriptor.addElement("description", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private ErrorDataSerializer() {
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // IntSerializer for code and StringSerializer for description, in element order.
                return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
            }

            /**
             * readCode starts at 0, so a payload without code leaves 0 in the local with bit 1
             * unset, and the constructor rejects it rather than building an ErrorData with code 0.
             */
            @Override
            public ErrorData deserialize(Decoder decoder) {
                int seenFields;
                String description;
                int code;
                Intrinsics.i(decoder, "decoder");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeDecoder composite = decoder.b(descriptor2);
                // On this path code and description are read at indexes 0 and 1 in turn, and the
                // mask is taken to be 3.
                if (composite.l()) {
                    int decodedCode = composite.m(descriptor2, 0);
                    description = composite.E(descriptor2, 1);
                    seenFields = 3;
                    code = decodedCode;
                } else {
                    boolean reading = true;
                    String readDescription = null;
                    int readCode = 0;
                    int mask = 0;
                    // An index of -1 ends the loop, 0 and 1 set bits 1 and 2, and anything else
                    // throws UnknownFieldException.
                    while (reading) {
                        int index = composite.n(descriptor2);
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            readCode = composite.m(descriptor2, 0);
                            mask |= 1;
                        } else if (index == 1) {
                            readDescription = composite.E(descriptor2, 1);
                            mask |= 2;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    }
                    description = readDescription;
                    seenFields = mask;
                    code = readCode;
                }
                // Runs before the constructor on both paths, so it happens even when the mask
                // check throws.
                composite.c(descriptor2);
                return new ErrorData(seenFields, code, description, null);
            }

            /**
             * Gets a CompositeEncoder, lets ErrorData.write emit both elements, then ends the
             * structure.
             */
            @Override
            public void serialize(Encoder encoder, ErrorData errorData) {
                Intrinsics.i(encoder, "encoder");
                Intrinsics.i(errorData, "value");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeEncoder composite = encoder.b(descriptor2);
                ErrorData.write(errorData, composite, descriptor2);
                composite.endStructure(descriptor2);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }
        }

        /**
         * Holds serializer(), which returns the ErrorDataSerializer singleton.
         */
        public static final class ErrorDataCompanion {
            private ErrorDataCompanion() {
            }

            public ErrorDataCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer<ErrorData> serializer() {
                return ErrorDataSerializer.INSTANCE;
            }
        }
    }

    /**
     * errorData, code and description. errorData is the only one of the three whose hashCode
     * branch treats null as 0.
     */
    @Serializable
    public static final class Result {

        public static final ResultCompanion Companion = new ResultCompanion(null);
        private final int code;
        private final String description;
        private final ErrorData errorData;

        /**
         * Mask 7 covers all three elements: bit 1 is errorData, bit 2 is code, bit 4 is
         * description. errorData comes before code here, matching the element order.
         */
        public Result(int seenFields, ErrorData errorData, int code, String description, SerializationConstructorMarker serializationConstructorMarker) {
            if ((seenFields & 7) != 7) {
                PluginExceptionsKt.throwMissingFieldException(seenFields, 7, ResultSerializer.INSTANCE.getDescriptor());
            }
            this.errorData = errorData;
            this.code = code;
            this.description = description;
        }

        /**
         * errorData at index 0 goes through ErrorDataSerializer, while code and description use
         * the primitive writers at 1 and 2.
         */
        public static final void write(Result result, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
            compositeEncoder.k(serialDescriptor, 0, ErrorData.ErrorDataSerializer.INSTANCE, result.errorData);
            compositeEncoder.encodeIntElement(serialDescriptor, 1, result.code);
            compositeEncoder.encodeStringElement(serialDescriptor, 2, result.description);
        }

        public final ErrorData getErrorData() {
            return this.errorData;
        }

        /**
         * Checks errorData first through Intrinsics.areEqual, then code, then description.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Result)) {
                return false;
            }
            Result result = (Result) obj;
            if (!Intrinsics.areEqual(this.errorData, result.errorData)) {
                return false;
            }
            if (this.code != result.code) {
                return false;
            }
            return Intrinsics.areEqual(this.description, result.description);
        }

        /**
         * A null errorData contributes 0, so errorData null, code 5 and description "a" (hash 97)
         * give (0*31+5)*31+97 = 252.
         */
        @Override
        public int hashCode() {
            ErrorData errorData = this.errorData;
            return ((((errorData == null ? 0 : errorData.hashCode()) * 31) + Integer.hashCode(this.code)) * 31) + this.description.hashCode();
        }

        @Override
        public String toString() {
            return "Result(errorData=" + this.errorData + ", code=" + this.code + ", description=" + this.description + ')';
        }

        /**
         * Holds serializer(), which returns the ResultSerializer singleton.
         */
        public static final class ResultCompanion {
            private ResultCompanion() {
            }

            public ResultCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer<Result> serializer() {
                return ResultSerializer.INSTANCE;
            }
        }

        /**
         * Singleton serializer for Result; deserialize hands element 0 to ErrorDataSerializer.
         */
        public static final class ResultSerializer implements GeneratedSerializer<Result> {

            public static final ResultSerializer INSTANCE = new ResultSerializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Three required elements in the order errorData, code, description, which matches
                // write and the constructor's bits 1, 2 and 4.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.services.cashless.altavia.dto.PelneLinResponse.Result", INSTANCE, 3);
                pluginGeneratedSerialDescriptor.addElement("errorData", false);
                pluginGeneratedSerialDescriptor.addElement("code", false);
                pluginGeneratedSerialDescriptor.addElement("description", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private ResultSerializer() {
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // The ErrorData entry is wrapped with BuiltinSerializersKt.p; the int and string
                // entries are used directly.
                return new KSerializer[]{BuiltinSerializersKt.p(ErrorData.ErrorDataSerializer.INSTANCE), IntSerializer.INSTANCE, StringSerializer.INSTANCE};
            }

            /**
             * Same two-path pattern with a full mask of 7. If description is absent,
             * readDescription stays null and bit 4 stays unset, so the constructor throws before
             * storing it.
             */
            @Override
            public Result deserialize(Decoder decoder) {
                Object errorData;
                int code;
                int seenFields;
                String description;
                Intrinsics.i(decoder, "decoder");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeDecoder composite = decoder.b(descriptor2);
                // On this path the three elements are read at fixed indexes 0, 1 and 2, and
                // seenFields is taken to be 7.
                if (composite.l()) {
                    errorData = composite.B(descriptor2, 0, ErrorData.ErrorDataSerializer.INSTANCE, null);
                    int decodedCode = composite.m(descriptor2, 1);
                    description = composite.E(descriptor2, 2);
                    seenFields = 7;
                    code = decodedCode;
                } else {
                    boolean reading = true;
                    int readCode = 0;
                    Object readErrorData = null;
                    String readDescription = null;
                    int mask = 0;
                    // An index of -1 ends the loop, 0 to 2 set bits 1, 2 and 4, and any other
                    // index throws UnknownFieldException.
                    while (reading) {
                        int index = composite.n(descriptor2);
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            readErrorData = composite.B(descriptor2, 0, ErrorData.ErrorDataSerializer.INSTANCE, readErrorData);
                            mask |= 1;
                        } else if (index == 1) {
                            readCode = composite.m(descriptor2, 1);
                            mask |= 2;
                        } else if (index == 2) {
                            readDescription = composite.E(descriptor2, 2);
                            mask |= 4;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    }
                    errorData = readErrorData;
                    code = readCode;
                    seenFields = mask;
                    description = readDescription;
                }
                // Runs on both paths ahead of the constructor's mask check.
                composite.c(descriptor2);
                return new Result(seenFields, (ErrorData) errorData, code, description, null);
            }

            /**
             * Gets a CompositeEncoder, calls Result.write for the three elements, then ends the
             * structure.
             */
            @Override
            public void serialize(Encoder encoder, Result result) {
                Intrinsics.i(encoder, "encoder");
                Intrinsics.i(result, "value");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeEncoder composite = encoder.b(descriptor2);
                Result.write(result, composite, descriptor2);
                composite.endStructure(descriptor2);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }
        }
    }

    /**
     * Holds the serializer() that returns the top-level serializer.
     */
    public static final class PelneLinResponseCompanion {
        private PelneLinResponseCompanion() {
        }

        public PelneLinResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<PelneLinResponse> serializer() {
            return PelneLinResponseSerializer.INSTANCE;
        }
    }

    /**
     * Serializer for the whole tree: transaction goes through TransactionSerializer and result
     * through ResultSerializer, and each of those recurses into its own nested type.
     */
    public static final class PelneLinResponseSerializer implements GeneratedSerializer<PelneLinResponse> {

        public static final PelneLinResponseSerializer INSTANCE = new PelneLinResponseSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Two required elements, transaction at 0 and result at 1, matching write and bits 1
            // and 2 in the constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.services.cashless.altavia.dto.PelneLinResponse", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("transaction", false);
            pluginGeneratedSerialDescriptor.addElement("result", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private PelneLinResponseSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One entry per element in index order; the transaction entry is wrapped with
            // BuiltinSerializersKt.p and the result entry is used directly.
            return new KSerializer[]{BuiltinSerializersKt.p(Transaction.TransactionSerializer.INSTANCE), Result.ResultSerializer.INSTANCE};
        }

        /**
         * transaction is declared before the branch and updated directly in the loop, while result
         * goes through readResult; both end up in the variables passed to the constructor.
         */
        @Override
        public PelneLinResponse deserialize(Decoder decoder) {
            Object result;
            Object transaction;
            int seenFields;
            Intrinsics.i(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder composite = decoder.b(descriptor2);
            // On this path transaction and result are read at indexes 0 and 1 in turn, and the
            // mask is taken to be 3.
            if (composite.l()) {
                transaction = composite.B(descriptor2, 0, Transaction.TransactionSerializer.INSTANCE, null);
                result = composite.x(descriptor2, 1, Result.ResultSerializer.INSTANCE, null);
                seenFields = 3;
            } else {
                boolean reading = true;
                int mask = 0;
                transaction = null;
                Object readResult = null;
                // An index of -1 ends the loop, 0 and 1 set bits 1 and 2, and any other index
                // throws UnknownFieldException. If result never appears, the mask is at most 1 and
                // the constructor throws.
                while (reading) {
                    int index = composite.n(descriptor2);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        transaction = composite.B(descriptor2, 0, Transaction.TransactionSerializer.INSTANCE, transaction);
                        mask |= 1;
                    } else if (index == 1) {
                        readResult = composite.x(descriptor2, 1, Result.ResultSerializer.INSTANCE, readResult);
                        mask |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                result = readResult;
                seenFields = mask;
            }
            // Runs on both paths before the constructor validates the mask.
            composite.c(descriptor2);
            return new PelneLinResponse(seenFields, (Transaction) transaction, (Result) result, null);
        }

        /**
         * Gets a CompositeEncoder, lets PelneLinResponse.write emit both elements, then ends the
         * structure.
         */
        @Override
        public void serialize(Encoder encoder, PelneLinResponse pelneLinResponse) {
            Intrinsics.i(encoder, "encoder");
            Intrinsics.i(pelneLinResponse, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder composite = encoder.b(descriptor2);
            PelneLinResponse.write(pelneLinResponse, composite, descriptor2);
            composite.endStructure(descriptor2);
        }

        /**
         * The class has no type parameters, so this uses the default from
         * GeneratedSerializer.DefaultImpls.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }
}
