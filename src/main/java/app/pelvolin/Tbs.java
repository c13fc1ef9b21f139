/*
 * Serializable pair of strings, tbs and sign, both required. The Serializer writes them at indices
 * 0 and 1 through writeSelf and reads them back either in sequence or by index, recording a bit
 * per field. The only constructor is the one deserialization calls, and it throws unless both bits
 * are set. equals, hashCode and toString use both fields.
 */
package app.pelvolin;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class Tbs {
    private final String tbs;

    private final String sign;

    public String getTbs() {
        return this.tbs;
    }

    public String getSign() {
        return this.sign;
    }

    /**
     * tbs goes at index 0 and sign at 1, matching the descriptor and childSerializers; both are
     * plain string elements.
     */
    public static final void writeSelf(Tbs self, kotlinx.serialization.encoding.CompositeEncoder output, kotlinx.serialization.descriptors.SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.tbs);
        output.encodeStringElement(serialDesc, 1, self.sign);
    }

    /**
     * Mask 3 covers bit 1 for tbs and bit 2 for sign. Example: if only sign arrives, seen is 2,
     * and 2 & 3 = 2, not 3, so a missing-field exception naming tbs is thrown.
     */
    public Tbs(int seen, String tbs, String sign, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.tbs = tbs;
        this.sign = sign;
    }

    public static final class Serializer implements GeneratedSerializer<Tbs> {

        public static final Serializer INSTANCE;

        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            final Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "by.altavia.smartx.domain.fiscal.Tbs",
                    serializer,
                    2);
            // Both elements are added as not optional, matching the mask-3 check in the
            // constructor.
            pluginGeneratedSerialDescriptor.addElement("tbs", false);
            pluginGeneratedSerialDescriptor.addElement("sign", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public kotlinx.serialization.KSerializer<?>[] childSerializers() {
            return new kotlinx.serialization.KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public Tbs deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            int i;
            String str;
            String str2;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            kotlinx.serialization.descriptors.SerialDescriptor serialDesc = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDesc);
            String str3 = null;
            // In sequential mode tbs lands in str and sign in str3, and the mask is set to 3
            // directly.
            if (input.decodeSequentially()) {
                str = input.decodeStringElement(serialDesc, 0);
                str3 = input.decodeStringElement(serialDesc, 1);
                i = 3;
            } else {
                boolean z = true;
                i = 0;
                str = null;
                int i2 = 0;
                while (z) {
                    // Here the variables swap roles while reading: index 0 goes into str3 and
                    // index 1 into str. Any index other than -1, 0 or 1 throws
                    // UnknownFieldException.
                    int n = input.decodeElementIndex(serialDesc);
                    if (n == -1) {
                        z = false;
                    } else if (n != 0) {
                        if (n != 1) {
                            throw new UnknownFieldException(n);
                        }
                        str = input.decodeStringElement(serialDesc, 1);
                        i2 |= 2;
                    } else {
                        str3 = input.decodeStringElement(serialDesc, 0);
                        i2 |= 1;
                    }
                }
                // These three assignments swap the variables back, so both branches reach the
                // constructor with str as tbs and str3 as sign. Example: reading tbs "A" and sign
                // "B" leaves str3 "A" and str "B", and after the swap str is "A" and str3 is "B".
                str2 = str3;
                str3 = str;
                str = str2;
                i = i2;
            }
            input.endStructure(serialDesc);
            return new Tbs(i, str, str3, null);
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, Tbs value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            kotlinx.serialization.descriptors.SerialDescriptor serialDesc = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDesc);
            Tbs.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    public static final Companion Companion = new Companion(null);

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Tbs)) {
                return false;
            }
            Tbs tbs = (Tbs) other;

            if (!Intrinsics.areEqual(this.tbs, tbs.tbs)) {
                return false;
            }
            return Intrinsics.areEqual(this.sign, tbs.sign);
        }
        return true;
    }

    public int hashCode() {
        // Multiplying tbs's hash by 31 before adding sign's hash means swapping the two values
        // generally changes the result.
        return (this.tbs.hashCode() * 31) + this.sign.hashCode();
    }

    public String toString() {
        return "Tbs(tbs=" + this.tbs + ", sign=" + this.sign + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final kotlinx.serialization.KSerializer<Tbs> serializer() {
            // Returns the singleton Serializer for this type.
            return Serializer.INSTANCE;
        }
    }
}
