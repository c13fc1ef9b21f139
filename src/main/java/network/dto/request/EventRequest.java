/*
 * Immutable event report for a cash box, holding its serial, number, event code, event parameter
 * and a date string, with a generated kotlinx.serialization serializer. All five elements are
 * required and carry snake_case names on the wire. Encoding goes through the static write method,
 * which emits every field unconditionally. Decoding gathers the fields plus a five-bit mask, and
 * the synthetic constructor rejects input lacking any of them.
 */
package network.dto.request;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class EventRequest {
    public static final EventRequestCompanion Companion = new EventRequestCompanion(null);
    private final String cashBoxSerial;
    private final int cashBoxNumber;
    private final int eventCode;
    private final String eventParameter;
    private final String date;

    /**
     * Writes the fields in descriptor index order 0..4; none is skipped because none is optional.
     */
    public static final void write(EventRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.cashBoxSerial);
        output.encodeIntElement(serialDesc, 1, self.cashBoxNumber);
        output.encodeIntElement(serialDesc, 2, self.eventCode);
        output.encodeStringElement(serialDesc, 3, self.eventParameter);
        output.encodeStringElement(serialDesc, 4, self.date);
    }

    /**
     * The three strings are checked for null; the two ints need no check.
     */
    public EventRequest(String cashBoxSerial, int cashBoxNumber, int eventCode, String eventParameter, String date) {
        Intrinsics.checkNotNullParameter(cashBoxSerial, "cashBoxSerial");
        Intrinsics.checkNotNullParameter(eventParameter, "eventParameter");
        Intrinsics.checkNotNullParameter(date, "date");
        this.cashBoxSerial = cashBoxSerial;
        this.cashBoxNumber = cashBoxNumber;
        this.eventCode = eventCode;
        this.eventParameter = eventParameter;
        this.date = date;
    }

    public EventRequest(int seen, String cashBoxSerial, int cashBoxNumber, int eventCode, String eventParameter, String date, SerializationConstructorMarker serializationConstructorMarker) {
        // 31 has bits 1, 2, 4, 8 and 16 set, one per field. Example: input missing only "date"
        // yields seen=15, and 15&31=15 differs from 31, so a missing-field error is thrown.
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, EventRequest.EventRequestSerializer.INSTANCE.getDescriptor());
        }
        this.cashBoxSerial = cashBoxSerial;
        this.cashBoxNumber = cashBoxNumber;
        this.eventCode = eventCode;
        this.eventParameter = eventParameter;
        this.date = date;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EventRequest)) {
            return false;
        }
        EventRequest eventRequest = (EventRequest) o;
        if (!Intrinsics.areEqual(this.cashBoxSerial, eventRequest.cashBoxSerial)) {
            return false;
        }
        if (this.cashBoxNumber != eventRequest.cashBoxNumber) {
            return false;
        }
        if (this.eventCode != eventRequest.eventCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventParameter, eventRequest.eventParameter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, eventRequest.date)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, the same fields equals
        // compares; every field is non-null, so no null guard is needed.
        return ((((((this.cashBoxSerial.hashCode() * 31) + this.cashBoxNumber) * 31) + this.eventCode) * 31) + this.eventParameter.hashCode()) * 31 + this.date.hashCode();
    }

    @Override
    public String toString() {
        return "EventRequest(cashBoxSerial=" + this.cashBoxSerial + ", cashBoxNumber=" + this.cashBoxNumber + ", eventCode=" + this.eventCode + ", eventParameter=" + this.eventParameter + ", date=" + this.date + ")";
    }

    public static final class EventRequestSerializer implements GeneratedSerializer<EventRequest> {
        public static final EventRequestSerializer INSTANCE = new EventRequestSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private EventRequestSerializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element index: ints at indices 1 and 2, strings at 0, 3 and 4,
            // reusing one StringSerializer instance.
            return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, IntSerializer.INSTANCE, stringSerializer, stringSerializer};
        }

        static {
            // Five elements, each added as non-optional; the order here fixes the indices used by
            // write and deserialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.dto.request.EventRequest", INSTANCE, 5);
            // Wire names are snake_case and differ from the Java field names, so encoded keys look
            // like cashbox_serial rather than cashBoxSerial.
            pluginGeneratedSerialDescriptor.addElement("cashbox_serial", false);
            pluginGeneratedSerialDescriptor.addElement("cashbox_number", false);
            pluginGeneratedSerialDescriptor.addElement("event_code", false);
            pluginGeneratedSerialDescriptor.addElement("event_parameter", false);
            pluginGeneratedSerialDescriptor.addElement("date", false);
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
        public EventRequest deserialize(Decoder decoder) {
            String cashBoxSerial;
            String eventParameter;
            String date;
            int eventCode;
            int cashBoxNumber;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // Sequential decoding reads all five in index order and marks every bit at once (31).
            if (beginStructure.decodeSequentially()) {
                cashBoxSerial = beginStructure.decodeStringElement(descriptor2, 0);
                cashBoxNumber = beginStructure.decodeIntElement(descriptor2, 1);
                eventCode = beginStructure.decodeIntElement(descriptor2, 2);
                eventParameter = beginStructure.decodeStringElement(descriptor2, 3);
                date = beginStructure.decodeStringElement(descriptor2, 4);
                seen = 31;
            } else {
                boolean z = true;
                // Starting values for the out-of-order path: absent strings stay null and absent
                // ints stay 0 until the constructor's mask check rejects the input.
                cashBoxSerial = null;
                eventParameter = null;
                date = null;
                cashBoxNumber = 0;
                eventCode = 0;
                seen = 0;
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    // -1 ends the loop; each known index reads its element and sets its own bit,
                    // so a key seen twice simply overwrites the earlier value.
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex == 0) {
                            cashBoxSerial = beginStructure.decodeStringElement(descriptor2, 0);
                            seen |= 1;
                        } else if (decodeElementIndex == 1) {
                            cashBoxNumber = beginStructure.decodeIntElement(descriptor2, 1);
                            seen |= 2;
                        } else if (decodeElementIndex == 2) {
                            eventCode = beginStructure.decodeIntElement(descriptor2, 2);
                            seen |= 4;
                        } else if (decodeElementIndex == 3) {
                            eventParameter = beginStructure.decodeStringElement(descriptor2, 3);
                            seen |= 8;
                        } else if (decodeElementIndex == 4) {
                            date = beginStructure.decodeStringElement(descriptor2, 4);
                            seen |= 16;
                        } else {
                            // Any index beyond 4 aborts decoding.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    } else {
                        z = false;
                    }
                }
            }
            beginStructure.endStructure(descriptor2);
            // The mask travels with the values so the constructor can tell which elements were
            // missing.
            return new EventRequest(seen, cashBoxSerial, cashBoxNumber, eventCode, eventParameter, date, null);
        }

        @Override
        public void serialize(Encoder encoder, EventRequest eventRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(eventRequest, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Uses the same write routine as direct callers, wrapped in beginStructure and
            // endStructure.
            EventRequest.write(eventRequest, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final class EventRequestCompanion {
        private EventRequestCompanion() {
        }

        public EventRequestCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<EventRequest> serializer() {
            return EventRequest.EventRequestSerializer.INSTANCE;
        }
    }
}
