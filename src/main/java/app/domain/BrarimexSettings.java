/*
 * Holds an immutable settings record made of a required regNum and optional qrData and token
 * strings, and lets kotlinx.serialization read and write it. To serialize,
 * BrarimexSettingsSerializer opens a structure and hands the work to writeSelf. To deserialize, it
 * gathers the elements into locals along with a presence mask, then passes both to the mask-taking
 * constructor, which enforces the required field and sets absent ones to null. The element order
 * regNum, qrData, token (indices 0, 1, 2) is shared by the descriptor, writeSelf, deserialize,
 * childSerializers and mask bits 1, 2 and 4, so all of them must change together.
 */
package app.domain;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class BrarimexSettings {

    /**
     * Gives access to serializer(); the marker argument only selects the overload used to create
     * it.
     */
    public static final BrarimexSettingsCompanion Companion = new BrarimexSettingsCompanion(null);
    /**
     * Never null: the plain constructor null-checks it, and the mask constructor throws a
     * missing-field error when it was not read.
     */
    private final String regNum;
    /**
     * Optional; null when the serialized form leaves it out or a caller passes null.
     */
    private final String qrData;
    private final String token;

    /**
     * Used only by deserialize. procid is the mask of elements actually read: bit 1 regNum, bit 2
     * qrData, bit 4 token. The marker argument only keeps this overload distinct.
     */
    public BrarimexSettings(
            int procid,
            String regNum,
            String qrData,
            String token,
            SerializationConstructorMarker serializationconstructormarker) {
        if ((procid & 1) != 1) {
            // Throws before any field is set when regNum was not read; for example, mask 6 (qrData
            // and token only) fails here.
            PluginExceptionsKt.throwMissingFieldException(procid, 1, BrarimexSettingsSerializer.INSTANCE.getDescriptor());
        }
        this.regNum = regNum;
        // Absent optional elements fall back to null, so mask 5 yields qrData null and the decoded
        // token.
        if ((procid & 2) == 0) {
            this.qrData = null;
        } else {
            this.qrData = qrData;
        }
        if ((procid & 4) != 0) {
            this.token = token;
        } else {
            this.token = null;
        }
    }

    public BrarimexSettings(String regNum, String qrData, String token) {
        // Rejects a null regNum from Java callers; qrData and token may be null.
        Intrinsics.checkNotNullParameter(regNum, "regNum");
        this.regNum = regNum;
        this.qrData = qrData;
        this.token = token;
    }

    // Bits in mask select which arguments fall back to this instance's values
    public static BrarimexSettings copy$default(BrarimexSettings settings, String regNum, String qrData, String token, int mask, Object marker) {
        // copy still null-checks regNum, so when bit 1 is clear the passed regNum must be
        // non-null. For example, mask 6 keeps this instance's qrData and token and takes the new
        // regNum.
        return settings.copy((mask & 1) != 0 ? settings.regNum : regNum,
                (mask & 2) != 0 ? settings.qrData : qrData,
                (mask & 4) != 0 ? settings.token : token);
    }

    /**
     * regNum is always written at index 0. Each nullable field is skipped while null unless the
     * encoder asks for defaults. So qrData null and token "t" writes only elements 0 and 2, and
     * deserialize rebuilds an equal object because missing fields default to null.
     */
    public static final void writeSelf(
            BrarimexSettings self,
            CompositeEncoder output,
            SerialDescriptor serialDesc) {

        String value = self.regNum;
        output.encodeStringElement(serialDesc, 0, value);
        boolean shouldEncode = output.shouldEncodeElementDefault(serialDesc, 1);
        Object qrData = self.qrData;
        if (shouldEncode || qrData != null) {
            value = self.qrData;
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value);
        }
        shouldEncode = output.shouldEncodeElementDefault(serialDesc, 2);
        String token = self.token;
        if (shouldEncode || token != null) {
            value = self.token;
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value);
        }
    }

    /**
     * Builds a new instance and leaves this one unchanged.
     */
    public final BrarimexSettings copy(String regNum, String qrData, String token) {
        Intrinsics.checkNotNullParameter(regNum, "regNum");
        return new BrarimexSettings(regNum, qrData, token);
    }

    public final String getQrData() {
        return qrData;
    }

    public final String getRegNum() {
        return regNum;
    }

    public final String getToken() {
        return token;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrarimexSettings)) {
            return false;
        }
        BrarimexSettings companion = (BrarimexSettings) other;
        // All three fields are compared with null-safe equality, matching the fields used by
        // hashCode.
        if (!Intrinsics.areEqual(this.regNum, companion.regNum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qrData, companion.qrData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, companion.token)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int base = this.regNum.hashCode() * 31;
        String qrData = this.qrData;
        // Computes (regNum*31 + qrData)*31 + token, with a null field counting as 0, so equal
        // records always hash alike.
        return (base + (qrData == null ? 0 : qrData.hashCode())) * 31 + (token == null ? 0 : token.hashCode());
    }

    @Override
    public String toString() {
        return "BrarimexSettings(regNum=" + regNum + ", qrData=" + qrData + ", token=" + token + ")";
    }

    public static final class BrarimexSettingsCompanion {
        private BrarimexSettingsCompanion() {
        }

        public BrarimexSettingsCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<BrarimexSettings> serializer() {
            return BrarimexSettingsSerializer.INSTANCE;
        }
    }

    /**
     * One stateless instance, returned by Companion.serializer(); the static block builds its
     * descriptor once.
     */
    public static final class BrarimexSettingsSerializer implements GeneratedSerializer<BrarimexSettings> {
        public static final BrarimexSettingsSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private BrarimexSettingsSerializer() {
        }

        static {
            BrarimexSettingsSerializer brarimexSettingsSerializer = new BrarimexSettingsSerializer();
            INSTANCE = brarimexSettingsSerializer;
            // The element count of 3 must equal the number of addElement calls below.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.BrarimexSettings", brarimexSettingsSerializer, 3);
            // The second argument marks optionality: regNum must be present, while qrData and
            // token may be left out.
            generatedDescriptor.addElement("regNum", false);
            generatedDescriptor.addElement("qrData", true);
            generatedDescriptor.addElement("token", true);
            descriptor = generatedDescriptor;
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
            // Returns one serializer per element in index order. The two optional strings are
            // wrapped as nullable so an explicit null can be read.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer[] arr = new KSerializer[3];
            arr[0] = stringSerializer;
            arr[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            arr[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            return arr;
        }

        @Override
        public BrarimexSettings deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);

            int index;
            Object qrData;
            String regNum;
            Object token;
            int mask;

            qrData = null;
            regNum = null;
            token = null;

            // The format picks sequential mode when elements come in fixed order with none
            // missing, so all three are read directly and the mask is set to 7.
            if (input.decodeSequentially()) {
                regNum = input.decodeStringElement(serialDesc, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                qrData = input.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, null);
                token = input.decodeNullableSerializableElement(serialDesc, 2, stringSerializer, null);
                mask = 7;
            } else {
                boolean reading = true;
                mask = 0;

                while (reading) {
                    // Otherwise elements may arrive in any order or be skipped. -1 ends the
                    // structure, and each index that is read sets its mask bit.
                    index = input.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        mask |= 1;
                        regNum = input.decodeStringElement(serialDesc, 0);
                    } else {
                        StringSerializer stringSerializer;
                        if (index == 1) {
                            stringSerializer = StringSerializer.INSTANCE;
                            // The value read so far is passed as the previous value; for a string
                            // the new read replaces it.
                            qrData = input.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, qrData);
                            mask |= 2;
                        } else {
                            if (index != 2) {
                                // Any index above 2 lies outside the descriptor and aborts
                                // decoding.
                                throw new UnknownFieldException(index);
                            }

                            stringSerializer = StringSerializer.INSTANCE;
                            token = input.decodeNullableSerializableElement(serialDesc, 2, stringSerializer, token);
                            mask |= 4;
                        }
                    }
                }
            }

            // The structure is closed before the result is built; the constructor then throws if
            // bit 1 (regNum) was never set.
            input.endStructure(serialDesc);
            return new BrarimexSettings(mask, regNum, (String) qrData, (String) token, null);
        }

        @Override
        public void serialize(Encoder encoder, BrarimexSettings value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            // writeSelf must run between beginStructure and endStructure on the same encoder.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }
}
