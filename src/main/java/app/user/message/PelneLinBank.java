/*
 * Describes a bank entry by name, package name, icon and email, and converts it to and from
 * kotlinx.serialization formats. In serialized input, name, packageName and icon must be present,
 * and icon may be null. Email may be left out, and then it becomes null. Decoding collects
 * elements into locals with a seen bitmask and hands them to the marker constructor for the
 * presence check. Encoding goes through writeSelf, which omits a null email unless the format asks
 * for default values. Code builds instances through the public constructor or copy, which reject a
 * null name or packageName.
 */
package app.user.message;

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
public final class PelneLinBank {
    public static final PelneLinBankCompanion Companion = new PelneLinBankCompanion(null);
    private final String name;
    private final String packageName;
    private final String icon;
    private String email;

    /**
     * Decoding path. Bits 1, 2 and 4 mark name, packageName and icon, and all must be set; bit 8
     * marks email. Example: seen 7 passes and gives a null email, while seen 13 (icon missing)
     * fails because 13 & 7 is 5.
     */
    public PelneLinBank(int seen, String name, String packageName, String icon, String email, SerializationConstructorMarker serializationConstructorMarker) {
        // name, packageName and icon are required, email is optional
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, PelneLinBankSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.packageName = packageName;
        this.icon = icon;
        // An absent email falls back to null, the same value writeSelf leaves out. So an object
        // without an email keeps a null email through a round trip.
        if ((seen & 8) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
    }

    /**
     * Direct constructor: name and packageName are checked for null, while icon and email accept
     * null.
     */
    public PelneLinBank(String name, String packageName, String icon, String email) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.name = name;
        this.packageName = packageName;
        this.icon = icon;
        this.email = email;
    }
    public final String getEmail() {
        return this.email;
    }
    public final String getIcon() {
        return this.icon;
    }
    public final String getName() {
        return this.name;
    }
    public final String getPackageName() {
        return this.packageName;
    }

    public static final class PelneLinBankCompanion {
        private PelneLinBankCompanion() {
        }

        public PelneLinBankCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<PelneLinBank> serializer() {
            return PelneLinBankSerializer.INSTANCE;
        }
    }

    public static final class PelneLinBankSerializer implements GeneratedSerializer<PelneLinBank> {
        public static final PelneLinBankSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Icon and email both use nullable string serializers, so either may hold an explicit
            // null. Only email may be missing as a key.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        static {
            PelneLinBankSerializer pelneLinBankSerializer = new PelneLinBankSerializer();
            INSTANCE = pelneLinBankSerializer;
            // Four elements; only email is added with optional=true, which matches the seen & 8
            // branch in the constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.dto.response.PelneLinBank", pelneLinBankSerializer, 4);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("packageName", false);
            pluginGeneratedSerialDescriptor.addElement("icon", false);
            pluginGeneratedSerialDescriptor.addElement("email", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private PelneLinBankSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public PelneLinBank deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String icon;
            String email;
            String name;
            String packageName;
            int seen;
            // Sequential formats supply all four elements, so seen is 15 and email keeps whatever
            // was read, including null.
            if (input.decodeSequentially()) {
                name = input.decodeStringElement(serialDesc, 0);
                packageName = input.decodeStringElement(serialDesc, 1);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                icon = input.decodeNullableSerializableElement(serialDesc, 2, stringSerializer, null);
                email = input.decodeNullableSerializableElement(serialDesc, 3, stringSerializer, null);
                seen = 15;
            } else {
                // All locals start null. If name or packageName is absent it stays null, and the
                // constructor then rejects it through seen.
                name = null;
                packageName = null;
                icon = null;
                email = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        name = input.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        packageName = input.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        icon = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, icon);
                        seen |= 4;
                    } else if (index != 3) {
                        throw new UnknownFieldException(index);
                    } else {
                        email = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, email);
                        seen |= 8;
                    }
                }
            }
            input.endStructure(serialDesc);
            return new PelneLinBank(seen, name, packageName, icon, email, null);
        }

        @Override
        public void serialize(Encoder encoder, PelneLinBank value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            PelneLinBank.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    /**
     * Backs copy with default arguments. Each set bit in mask takes that field from the source
     * instead of from the argument. Example: mask 10 (8 + 2) keeps the existing packageName and
     * email and uses the passed name and icon. The obj parameter is not read.
     */
    public static PelneLinBank copy$default(PelneLinBank pelneLinBank, String name, String packageName, String icon, String email, int mask, Object obj) {
        if ((mask & 1) != 0) {
            name = pelneLinBank.name;
        }
        if ((mask & 2) != 0) {
            packageName = pelneLinBank.packageName;
        }
        if ((mask & 4) != 0) {
            icon = pelneLinBank.icon;
        }
        if ((mask & 8) != 0) {
            email = pelneLinBank.email;
        }
        return pelneLinBank.copy(name, packageName, icon, email);
    }

    /**
     * Icon is always written, even when null, because it is a required element.
     */
    public static final void writeSelf(PelneLinBank self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.name);
        output.encodeStringElement(serialDesc, 1, self.packageName);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, self.icon);
        // shouldEncodeElementDefault reports the format's setting for default-valued elements.
        // When it is false and email is null, the element is skipped entirely.
        boolean encodeDefault = output.shouldEncodeElementDefault(serialDesc, 3);
        String email = self.email;
        if (encodeDefault || email != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, stringSerializer, email);
        }
    }

    /**
     * Builds a new instance through the checking constructor, so a copy cannot carry a null name
     * or packageName.
     */
    public final PelneLinBank copy(String name, String packageName, String icon, String email) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        return new PelneLinBank(name, packageName, icon, email);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PelneLinBank)) {
            return false;
        }
        PelneLinBank pelneLinBank = (PelneLinBank) other;
        if (!Intrinsics.areEqual(this.name, pelneLinBank.name) || !Intrinsics.areEqual(this.packageName, pelneLinBank.packageName) || !Intrinsics.areEqual(this.icon, pelneLinBank.icon) || !Intrinsics.areEqual(this.email, pelneLinBank.email)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Name and packageName are hashed directly; icon and email add 0 when null, matching the
        // null-tolerant equals.
        int hashCode = ((this.name.hashCode() * 31) + this.packageName.hashCode()) * 31;
        String icon = this.icon;
        int emailHash = 0;
        int hashCode2 = (hashCode + (icon == null ? 0 : icon.hashCode())) * 31;
        String email = this.email;
        if (email != null) {
            emailHash = email.hashCode();
        }
        return hashCode2 + emailHash;
    }

    @Override
    public String toString() {
        return "PelneLinBank(name=" + this.name + ", packageName=" + this.packageName + ", icon=" + this.icon + ", email=" + this.email + ")";
    }
}
