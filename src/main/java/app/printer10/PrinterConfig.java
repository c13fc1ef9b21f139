/*
 * Holds one immutable printer profile and the kotlinx.serialization code for it. The profile is a
 * name, a text Encoding, a row width in symbols, a printer-side encoding code and a feed count.
 * PrinterConfigSerializer reads fields in any order and records the ones that arrive in a bit
 * mask. The serialization constructor then fills each missing field with its default. On the write
 * side, write$Self skips any field equal to its default unless the encoder asks for defaults.
 * Encoding has its own serializer, reached lazily through its companion.
 */
package app.printer10;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;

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

import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PrinterConfig {
    public static final PrinterConfigCompanion Companion = new PrinterConfigCompanion(null);
    /**
     * The five-argument constructor and copy reject a null name or encoding; the other
     * constructors fill these fields either from decoded input or from the fixed defaults.
     */
    private final Encoding encoding;
    private final int feedNumber;
    private final String name;
    private final int printerEncodingCode;
    private final int symbolsInRow;

    /**
     * The order of the constants matters: the serializer writes ordinal() and reads back
     * values()[index], so reordering or inserting constants changes what stored data decodes to.
     */
    @Serializable
    public enum Encoding {
        CP866("CP866"),
        CP1251("CP1251");

        public static final EncodingCompanion Companion;
        /**
         * PUBLICATION mode lets racing threads each run the initializer, but only one result is
         * kept; since the initializer returns the singleton, callers get the same serializer
         * either way.
         */
        private static final Lazy<KSerializer<Object>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, EncodingLazyInitializer.INSTANCE);
        private final String label;

        public static final class EncodingSerializer implements GeneratedSerializer<Encoding> {
            public static final EncodingSerializer INSTANCE;
            private static final EnumDescriptor descriptor;

            static {
                EncodingSerializer encodingSerializer = new EncodingSerializer();
                INSTANCE = encodingSerializer;
                // The descriptor's element order, CP866 then CP1251, must mirror the constant
                // order, because the index returned by decodeEnum is used directly as an index
                // into values().
                EnumDescriptor enumDescriptor = new EnumDescriptor("by.altavia.smartx.domain.printer.PrinterConfig.Encoding", 2);
                enumDescriptor.addElement("CP866", false);
                enumDescriptor.addElement("CP1251", false);
                descriptor = enumDescriptor;
            }

            private EncodingSerializer() {
            }

            @Override
            public Encoding deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                // decodeEnum yields a descriptor element index; for example, 1 maps to
                // values()[1], which is CP1251.
                return Encoding.values()[decoder.decodeEnum(getDescriptor())];
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{StringSerializer.INSTANCE};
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
            public void serialize(Encoder encoder, Encoding value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                // Passes the ordinal, so CP866 is 0 and CP1251 is 1; the format decides whether
                // that is written as the number or as the descriptor's element name.
                encoder.encodeEnum(getDescriptor(), value.ordinal());
            }
        }

        public static final class EncodingCompanion {
            private EncodingCompanion() {
            }

            /**
             * Resolving the Lazy runs EncodingLazyInitializer only on first use; later calls
             * return the cached serializer.
             */
            private final KSerializer lazySerializer() {
                return (KSerializer) getSerializerLazy().getValue();
            }

            public final KSerializer<Encoding> serializer() {
                return lazySerializer();
            }

            public EncodingCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        static {
            Companion = new EncodingCompanion(null);
        }

        Encoding(String str) {
            this.label = str;
        }

        public static final Lazy getSerializerLazy() {
            return serializerLazy;
        }

        /**
         * Maps each constant to a fixed caption that is longer than the label; a constant without
         * a case falls to the default branch and throws NoWhenBranchMatchedException.
         */
        public final String getDisplayName() {
            String str;
            switch (this) {
                case CP866:
                    str = "PC866 (CP866)";
                    break;
                case CP1251:
                    str = "WPC1251 (CP1251)";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return str;
        }

        /**
         * Returns the string given in the constant's declaration, which for both constants is the
         * same text as the constant name.
         */
        public final String getLabel() {
            return this.label;
        }
    }

    public static final class PrinterConfigSerializer implements GeneratedSerializer<PrinterConfig> {
        public static final PrinterConfigSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PrinterConfigSerializer printerConfigSerializer = new PrinterConfigSerializer();
            INSTANCE = printerConfigSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.printer.PrinterConfig", printerConfigSerializer, 5);
            // The fields are registered as indices 0 to 4, and each one is optional, so an absent
            // field is not an error and the serialization constructor supplies its default.
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("encoding", true);
            pluginGeneratedSerialDescriptor.addElement("symbolsInRow", true);
            pluginGeneratedSerialDescriptor.addElement("printerEncodingCode", true);
            pluginGeneratedSerialDescriptor.addElement("feedNumber", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private PrinterConfigSerializer() {
        }

        /**
         * Builds the result through the mask constructor. Each decoded field sets one bit: name 1,
         * encoding 2, symbolsInRow 4, printerEncodingCode 8, feedNumber 16. For example, input
         * with only name and feedNumber leaves mask 17, so the other fields become CP1251, 32 and
         * 6.
         */
        @Override
        public PrinterConfig deserialize(Decoder decoder) {
            Encoding encoding;
            int feedNumber;
            String name;
            int printerEncodingCode;
            int symbolsInRow;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            // Sequential mode is chosen by formats that deliver every element in descriptor order,
            // so all five are read directly and the mask is 31, with every bit set.
            if (composite.decodeSequentially()) {
                String decodedName = composite.decodeStringElement(desc, 0);
                Encoding decodedEncoding = (Encoding) composite.decodeSerializableElement(desc, 1, Encoding.EncodingSerializer.INSTANCE, null);
                int decodedSymbolsInRow = composite.decodeIntElement(desc, 2);
                int decodedEncodingCode = composite.decodeIntElement(desc, 3);
                feedNumber = composite.decodeIntElement(desc, 4);
                printerEncodingCode = decodedEncodingCode;
                symbolsInRow = decodedSymbolsInRow;
                mask = 31;
                name = decodedName;
                encoding = decodedEncoding;
            } else {
                boolean reading = true;
                int readMask = 0;
                int readSymbolsInRow = 0;
                int readFeedNumber = 0;
                int readEncodingCode = 0;
                Encoding readEncoding = null;
                String readName = null;
                // Runs until decodeElementIndex returns -1 for the end of the structure; elements
                // may come in any order, and a repeated one overwrites the earlier value.
                while (reading) {
                    int index = composite.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        readName = composite.decodeStringElement(desc, 0);
                        readMask |= 1;
                    } else if (index == 1) {
                        // The encoding already read is passed as the old value, so a repeated key
                        // goes through the serializer with the previous result available.
                        readEncoding = (Encoding) composite.decodeSerializableElement(desc, 1, Encoding.EncodingSerializer.INSTANCE, readEncoding);
                        readMask |= 2;
                    } else if (index == 2) {
                        readSymbolsInRow = composite.decodeIntElement(desc, 2);
                        readMask |= 4;
                    } else if (index == 3) {
                        readEncodingCode = composite.decodeIntElement(desc, 3);
                        readMask |= 8;
                    } else {
                        // Any index other than -1 and 0 to 4 stops decoding with
                        // UnknownFieldException.
                        if (index != 4) {
                            throw new UnknownFieldException(index);
                        }
                        readFeedNumber = composite.decodeIntElement(desc, 4);
                        readMask |= 16;
                    }
                }
                encoding = readEncoding;
                feedNumber = readFeedNumber;
                name = readName;
                printerEncodingCode = readEncodingCode;
                symbolsInRow = readSymbolsInRow;
                mask = readMask;
            }
            // endStructure is called before the object is built, so the decoder has consumed the
            // end of the structure even when later defaults are applied.
            composite.endStructure(desc);
            return new PrinterConfig(mask, name, encoding, symbolsInRow, printerEncodingCode, feedNumber, (SerializationConstructorMarker) null);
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
            // The entries follow descriptor indices 0 to 4: a string, the enum and three ints.
            return new KSerializer[]{StringSerializer.INSTANCE, Encoding.EncodingSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, PrinterConfig value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            PrinterConfig.write$Self(value, composite, desc);
            composite.endStructure(desc);
        }
    }

    public static final class PrinterConfigCompanion {
        private PrinterConfigCompanion() {
        }

        public final KSerializer<PrinterConfig> serializer() {
            return PrinterConfigSerializer.INSTANCE;
        }

        public PrinterConfigCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Creates an instance with all defaults: mask 31 sets every bit, so the defaults constructor
     * ignores the null and zero arguments.
     */
    public PrinterConfig() {
        this((String) null, (Encoding) null, 0, 0, 0, 31, (DefaultConstructorMarker) null);
    }

    /**
     * Here a set bit means "use the default", the reverse of the serialization constructor's mask.
     * For example, mask 6 keeps the given name, takes CP1251 and 32, and keeps the given
     * printerEncodingCode and feedNumber.
     */
    public PrinterConfig(String name, Encoding encoding, int symbolsInRow, int printerEncodingCode, int feedNumber, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "Конфигурация RPP02N" : name, (mask & 2) != 0 ? Encoding.CP1251 : encoding, (mask & 4) != 0 ? 32 : symbolsInRow, (mask & 8) != 0 ? 6 : printerEncodingCode, (mask & 16) != 0 ? 3 : feedNumber);
    }

    /**
     * A set bit keeps this instance's field instead of the argument; for example, mask 30 with a
     * new name yields a copy that differs only in name. The result still goes through copy's null
     * checks.
     */
    public static PrinterConfig copy$default(PrinterConfig printerConfig, String name, Encoding encoding, int symbolsInRow, int printerEncodingCode, int feedNumber, int mask, Object obj) {
        if ((mask & 1) != 0) {
            name = printerConfig.name;
        }
        if ((mask & 2) != 0) {
            encoding = printerConfig.encoding;
        }
        if ((mask & 4) != 0) {
            symbolsInRow = printerConfig.symbolsInRow;
        }
        if ((mask & 8) != 0) {
            printerEncodingCode = printerConfig.printerEncodingCode;
        }
        if ((mask & 16) != 0) {
            feedNumber = printerConfig.feedNumber;
        }
        return printerConfig.copy(name, encoding, symbolsInRow, printerEncodingCode, feedNumber);
    }

    /**
     * Each field is written only if the encoder wants defaults or the value differs from its
     * default. The name is compared with equals, while the enum is compared by reference. Omitted
     * fields come back as the same defaults on reading, because the descriptor marks all five as
     * optional.
     */
    public static final void write$Self(PrinterConfig printerConfig, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(printerConfig.name, "Конфигурация RPP02N")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 0, printerConfig.name);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || printerConfig.encoding != Encoding.CP1251) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, Encoding.EncodingSerializer.INSTANCE, printerConfig.encoding);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || printerConfig.symbolsInRow != 32) {
            compositeEncoder.encodeIntElement(serialDescriptor, 2, printerConfig.symbolsInRow);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || printerConfig.printerEncodingCode != 6) {
            compositeEncoder.encodeIntElement(serialDescriptor, 3, printerConfig.printerEncodingCode);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || printerConfig.feedNumber != 3) {
            compositeEncoder.encodeIntElement(serialDescriptor, 4, printerConfig.feedNumber);
        }
    }

    /**
     * Throws through checkNotNullParameter if name or encoding is null, before any object is
     * built.
     */
    public final PrinterConfig copy(String name, Encoding encoding, int symbolsInRow, int printerEncodingCode, int feedNumber) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(encoding, "encoding");
        return new PrinterConfig(name, encoding, symbolsInRow, printerEncodingCode, feedNumber);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PrinterConfig)) {
                return false;
            }
            PrinterConfig printerConfig = (PrinterConfig) other;
            // Compares all five fields, so two profiles with equal values are equal even if they
            // are different objects.
            if (!Intrinsics.areEqual(this.name, printerConfig.name) || this.encoding != printerConfig.encoding || this.symbolsInRow != printerConfig.symbolsInRow || this.printerEncodingCode != printerConfig.printerEncodingCode || this.feedNumber != printerConfig.feedNumber) {
                return false;
            }
        }
        return true;
    }

    public final Encoding getEncoding() {
        return this.encoding;
    }

    public final int getFeedNumber() {
        return this.feedNumber;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPrinterEncodingCode() {
        return this.printerEncodingCode;
    }

    public final int getSymbolsInRow() {
        return this.symbolsInRow;
    }

    @Override
    public int hashCode() {
        // Combines the same five fields that equals compares, using the multiplier 31, so equal
        // profiles always hash alike.
        return (((((((this.name.hashCode() * 31) + this.encoding.hashCode()) * 31) + this.symbolsInRow) * 31) + this.printerEncodingCode) * 31) + this.feedNumber;
    }

    @Override
    public String toString() {
        return "PrinterConfig(name=" + this.name + ", encoding=" + this.encoding + ", symbolsInRow=" + this.symbolsInRow + ", printerEncodingCode=" + this.printerEncodingCode + ", feedNumber=" + this.feedNumber + ")";
    }

    // Each bit of mask marks a field that was present in the decoded input; absent fields get their defaults.
    public PrinterConfig(int mask, String name, Encoding encoding, int symbolsInRow, int printerEncodingCode, int feedNumber, SerializationConstructorMarker serializationConstructorMarker) {
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, PrinterConfigSerializer.INSTANCE.getDescriptor());
        }
        // These defaults must match those in the defaults constructor and in write$Self; otherwise
        // an omitted field would decode to a different value than the one that was written.
        this.name = (mask & 1) == 0 ? "Конфигурация RPP02N" : name;
        if ((mask & 2) == 0) {
            this.encoding = Encoding.CP1251;
        } else {
            this.encoding = encoding;
        }
        if ((mask & 4) == 0) {
            this.symbolsInRow = 32;
        } else {
            this.symbolsInRow = symbolsInRow;
        }
        if ((mask & 8) == 0) {
            this.printerEncodingCode = 6;
        } else {
            this.printerEncodingCode = printerEncodingCode;
        }
        if ((mask & 16) == 0) {
            this.feedNumber = 3;
        } else {
            this.feedNumber = feedNumber;
        }
    }

    /**
     * This is the only constructor that stores the caller's values as given; the other
     * constructors end up here or apply the same defaults themselves.
     */
    public PrinterConfig(String name, Encoding encoding, int symbolsInRow, int printerEncodingCode, int feedNumber) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(encoding, "encoding");
        this.name = name;
        this.encoding = encoding;
        this.symbolsInRow = symbolsInRow;
        this.printerEncodingCode = printerEncodingCode;
        this.feedNumber = feedNumber;
    }
}
