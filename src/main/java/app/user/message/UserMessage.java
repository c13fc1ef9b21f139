/*
 * Carries a user-facing text in English and Russian and maps it to and from serialized form with
 * kotlinx.serialization under the names lang_en and lang_ru. Both elements must appear in the
 * input, but either may hold null. The nested serializer tracks in a bit mask which elements it
 * read, and the synthetic constructor rejects input lacking either one. getMessage chooses a text
 * from the default locale's language, and the companion returns the serializer.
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
public final class UserMessage {
    /**
     * Exposes the generated serializer through Companion.serializer().
     */
    public static final UserMessageCompanion Companion = new UserMessageCompanion(null);

    private final String langEn;

    private final String langRu;

    public static final class UserMessageSerializer implements GeneratedSerializer<UserMessage> {
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final UserMessageSerializer INSTANCE = new UserMessageSerializer();

        private UserMessageSerializer() {
        }

        static {
            // Both elements are added as not optional (false), so each key has to be present even
            // when its value is null.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.dto.response.UserMessage", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("lang_en", false);
            pluginGeneratedSerialDescriptor.addElement("lang_ru", false);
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
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Nullable string serializers let a null value decode as null instead of failing.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public UserMessage deserialize(Decoder decoder) {
            String langEn;
            String langRu;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String langRuValue = null;
            // In sequential mode both elements are read in order, so mask is set to 3 directly
            // (bit 1 for lang_en, bit 2 for lang_ru).
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                langEn = (String) input.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
                langRu = (String) input.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
                mask = 3;
            } else {
                langEn = null;
                boolean reading = true;
                int readMask = 0;
                while (reading) {
                    // An index of -1 ends the loop; the bits gathered so far go to the
                    // constructor.
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The current value is passed as the old value, so a repeated lang_en key
                        // is decoded with the earlier one available.
                        langEn = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, langEn);
                        readMask |= 1;
                    } else if (index != 1) {
                        // Only indices 0 and 1 exist; any other index aborts decoding.
                        throw new UnknownFieldException(index);
                    } else {
                        langRuValue = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, langRuValue);
                        readMask |= 2;
                    }
                }
                langRu = langRuValue;
                mask = readMask;
            }
            input.endStructure(desc);
            // Example: input with only lang_en yields mask 1, and the constructor then throws a
            // missing-field exception for lang_ru.
            return new UserMessage(mask, langEn, langRu, null);
        }

        @Override
        public void serialize(Encoder encoder, UserMessage value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            UserMessage.write(value, output, desc);
            output.endStructure(desc);
        }
    }

    public UserMessage(int seen, String langEn, String langRu, SerializationConstructorMarker marker) {
        // Both bits must be set; seen = 2 gives 2 & 3 = 2, not 3, and throws, naming the absent
        // element from the descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, UserMessageSerializer.INSTANCE.getDescriptor());
        }
        this.langEn = langEn;
        this.langRu = langRu;
    }

    public static final void write(UserMessage self, CompositeEncoder output, SerialDescriptor serialDesc) {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both elements are passed to the encoder even when null, matching the rule that neither
        // may be absent when read back.
        output.encodeNullableSerializableElement(serialDesc, 0, stringSerializer, self.langEn);
        output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, self.langRu);
    }

    public final String getLangRu() {
        return this.langRu;
    }

    /**
     * The text for the user: English when the device's language is English, else Russian; the
     * other text when that one is null.
     */
    public final String getMessage() {
        // The default locale is read on each call, so a locale change applies to the next call;
        // every language other than "en" prefers Russian. Example: locale "fr" with langRu null
        // and langEn "Hi" returns "Hi", and the result is null only when both texts are null.
        boolean english = "en".equals(java.util.Locale.getDefault().getLanguage());
        String first = english ? this.langEn : this.langRu;
        return first != null ? first : (english ? this.langRu : this.langEn);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UserMessage) {
            UserMessage userMessage = (UserMessage) obj;
            // Equality compares both texts, treating two nulls as equal.
            return Intrinsics.areEqual(this.langEn, userMessage.langEn) && Intrinsics.areEqual(this.langRu, userMessage.langRu);
        }
        return false;
    }

    public int hashCode() {
        String langEnValue = this.langEn;
        int langRuHash = 0;
        // A null text contributes 0, so a message with both texts null hashes to 0.
        int hashCode = (langEnValue == null ? 0 : langEnValue.hashCode()) * 31;
        String langRuValue = this.langRu;
        if (langRuValue != null) {
            langRuHash = langRuValue.hashCode();
        }
        return hashCode + langRuHash;
    }

    public String toString() {
        return "UserMessage(langEn=" + this.langEn + ", langRu=" + this.langRu + ')';
    }

    public static final class UserMessageCompanion {
        private UserMessageCompanion() {
        }

        public UserMessageCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<UserMessage> serializer() {
            return UserMessageSerializer.INSTANCE;
        }
    }
}
