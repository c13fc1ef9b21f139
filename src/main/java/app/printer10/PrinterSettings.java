/*
 * Holds the active PrinterConfig together with a list of configs, with the same serialization
 * scheme as PrinterConfig. Decoding records each field that is present in a two-bit mask. The
 * serialization constructor fills absent fields with defaults: a default PrinterConfig, and a
 * one-element list holding one. Encoding omits a field whose value equals its default, unless the
 * encoder asks for defaults. Nested configs go through PrinterConfigSerializer, so their own field
 * defaults apply inside them.
 */
package app.printer10;

import java.util.List;

import kotlin.collections.CollectionsKt;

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

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class PrinterSettings {
    public static final PrinterSettingsCompanion Companion = new PrinterSettingsCompanion(null);
    /**
     * Index 1 holds the list serializer that wraps PrinterConfigSerializer and is used by
     * deserialize, childSerializers and write$Self. Index 0 stays null because config is handled
     * by PrinterConfigSerializer directly in each of them.
     */
    private static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, new ArrayListSerializer(PrinterConfig.PrinterConfigSerializer.INSTANCE)};
    private final PrinterConfig config;
    private final List<PrinterConfig> configs;

    public static final class PrinterSettingsSerializer implements GeneratedSerializer<PrinterSettings> {
        public static final PrinterSettingsSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PrinterSettingsSerializer printerSettingsSerializer = new PrinterSettingsSerializer();
            INSTANCE = printerSettingsSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.printer.PrinterSettings", printerSettingsSerializer, 2);
            // Both elements are optional, so an empty structure decodes to the defaults for both
            // fields.
            pluginGeneratedSerialDescriptor.addElement("config", true);
            pluginGeneratedSerialDescriptor.addElement("configs", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private PrinterSettingsSerializer() {
        }

        /**
         * Uses the same mask scheme as PrinterConfig, with bit 1 for config and bit 2 for configs.
         * For example, input carrying only configs gives mask 2, so config becomes a default
         * PrinterConfig.
         */
        @Override
        public PrinterSettings deserialize(Decoder decoder) {
            int mask;
            PrinterConfig printerConfig;
            List list;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            KSerializer[] childSerializers = PrinterSettings.getChildSerializers();
            // In sequential mode both elements arrive in order, so both are read directly and the
            // mask is 3.
            if (composite.decodeSequentially()) {
                PrinterConfig decodedConfig = (PrinterConfig) composite.decodeSerializableElement(desc, 0, PrinterConfig.PrinterConfigSerializer.INSTANCE, null);
                printerConfig = decodedConfig;
                list = (List) composite.decodeSerializableElement(desc, 1, childSerializers[1], null);
                mask = 3;
            } else {
                boolean reading = true;
                int readMask = 0;
                List readList = null;
                PrinterConfig readConfig = null;
                while (reading) {
                    int index = composite.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The config already read is passed as the old value; a repeated key
                        // overwrites config, and the bit stays set.
                        readConfig = (PrinterConfig) composite.decodeSerializableElement(desc, 0, PrinterConfig.PrinterConfigSerializer.INSTANCE, readConfig);
                        readMask |= 1;
                    } else {
                        // Any index other than -1, 0 or 1 stops decoding with
                        // UnknownFieldException.
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        readList = (List) composite.decodeSerializableElement(desc, 1, childSerializers[1], readList);
                        readMask |= 2;
                    }
                }
                mask = readMask;
                printerConfig = readConfig;
                list = readList;
            }
            composite.endStructure(desc);
            return new PrinterSettings(mask, printerConfig, list, (SerializationConstructorMarker) null);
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
            KSerializer[] serializers = PrinterSettings.getChildSerializers();
            // The order matches the descriptor: config at 0 and the list at 1.
            return new KSerializer[]{PrinterConfig.PrinterConfigSerializer.INSTANCE, serializers[1]};
        }

        @Override
        public void serialize(Encoder encoder, PrinterSettings value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            // Field writing is delegated to write$Self, between beginStructure and endStructure.
            PrinterSettings.write$Self(value, composite, desc);
            composite.endStructure(desc);
        }
    }

    public static final class PrinterSettingsCompanion {
        private PrinterSettingsCompanion() {
        }

        public final KSerializer<PrinterSettings> serializer() {
            return PrinterSettingsSerializer.INSTANCE;
        }

        public PrinterSettingsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Mask 3 sets both bits, so both fields take their defaults and the null arguments are
     * ignored.
     */
    public PrinterSettings() {
        this((PrinterConfig) null, (List) null, 3, (DefaultConstructorMarker) null);
    }

    /**
     * A set bit selects the default, the reverse of the serialization constructor's mask. Each
     * default is built fresh through PrinterConfig's defaults constructor with mask 31.
     */
    public PrinterSettings(PrinterConfig printerConfig, List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? new PrinterConfig(null, null, 0, 0, 0, 31, null) : printerConfig, (mask & 2) != 0 ? CollectionsKt.listOf(new PrinterConfig(null, null, 0, 0, 0, 31, null)) : list);
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * A set bit keeps this instance's field; for example, mask 2 with a new config replaces only
     * config and reuses the current list.
     */
    public static PrinterSettings copy$default(PrinterSettings printerSettings, PrinterConfig printerConfig, List list, int mask, Object obj) {
        if ((mask & 1) != 0) {
            printerConfig = printerSettings.config;
        }
        if ((mask & 2) != 0) {
            list = printerSettings.configs;
        }
        return printerSettings.copy(printerConfig, list);
    }

    /**
     * Compares against freshly built defaults with equals, so a config that holds default values
     * is omitted even when it is a different object. configs is omitted only when it is a list of
     * exactly one default config, since list equality checks size and elements in order; a list of
     * two default configs is still written.
     */
    public static final void write$Self(PrinterSettings printerSettings, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer<Object>[] serializers = childSerializers;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(printerSettings.config, new PrinterConfig(null, null, 0, 0, 0, 31, null))) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, PrinterConfig.PrinterConfigSerializer.INSTANCE, printerSettings.config);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(printerSettings.configs, CollectionsKt.listOf(new PrinterConfig(null, null, 0, 0, 0, 31, null)))) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, serializers[1], printerSettings.configs);
        }
    }

    /**
     * Throws through checkNotNullParameter if either argument is null.
     */
    public final PrinterSettings copy(PrinterConfig config, List<PrinterConfig> configs) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(configs, "configs");
        return new PrinterSettings(config, configs);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PrinterSettings)) {
                return false;
            }
            PrinterSettings printerSettings = (PrinterSettings) other;
            if (!Intrinsics.areEqual(this.config, printerSettings.config) || !Intrinsics.areEqual(this.configs, printerSettings.configs)) {
                return false;
            }
        }
        return true;
    }

    public final PrinterConfig getConfig() {
        return this.config;
    }

    public final List<PrinterConfig> getConfigs() {
        return this.configs;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal settings hash alike.
        return (this.config.hashCode() * 31) + this.configs.hashCode();
    }

    @Override
    public String toString() {
        return "PrinterSettings(config=" + this.config + ", configs=" + this.configs + ")";
    }

    // Each bit of mask marks a field that was present in the decoded input; absent fields get their defaults.
    public PrinterSettings(int mask, PrinterConfig printerConfig, List list, SerializationConstructorMarker serializationConstructorMarker) {
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, PrinterSettingsSerializer.INSTANCE.getDescriptor());
        }
        // These defaults must match the ones in the defaults constructor and write$Self; otherwise
        // an omitted field would decode to a different value than the one that was written.
        this.config = (mask & 1) == 0 ? new PrinterConfig(null, null, 0, 0, 0, 31, null) : printerConfig;
        if ((mask & 2) == 0) {
            this.configs = CollectionsKt.listOf(new PrinterConfig(null, null, 0, 0, 0, 31, null));
        } else {
            this.configs = list;
        }
    }

    /**
     * Stores the caller's list reference directly after the null checks.
     */
    public PrinterSettings(PrinterConfig config, List<PrinterConfig> configs) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(configs, "configs");
        this.config = config;
        this.configs = configs;
    }
}
