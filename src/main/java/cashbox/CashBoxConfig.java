/*
 * Maps a cash-box configuration to and from a serialized form with kotlinx.serialization. The
 * top-level record holds a list of sections, an optional list of users, an optional ChequeConfig
 * and six boolean flags, and nests two smaller records for the users and the ChequeConfig. Each
 * record has a singleton serializer whose descriptor fixes the element names and indexes.
 * deserialize collects decoded values into locals and ORs one bit per element into a mask, then
 * passes the mask to a constructor that either throws for missing required elements or fills in
 * defaults. serialize delegates to the static writeSelf, which writes elements in index order and
 * skips optional elements left at their defaults unless the encoder asks for defaults; each
 * Companion.serializer() returns the matching singleton.
 */
package cashbox;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import java.util.List;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import app.cheque4.Section;

/**
 * Immutable record with nine elements. The serializer builds it only through the masked
 * constructor below, and its values are read back through writeSelf and the getters.
 */
@Serializable
public final class CashBoxConfig {
    /**
     * Assigned by its field initializer, which runs before the static block that fills
     * serializers; it only hands out the serializer singleton.
     */
    public static final CashBoxConfigCompanion Companion = new CashBoxConfigCompanion(null);
    /**
     * Per-element serializers, indexed like the descriptor. Only slots 0 and 1 (the two lists)
     * hold entries; the other slots are null because writeSelf and deserialize name those
     * serializers directly.
     */
    private static final KSerializer[] serializers;
    /**
     * Decoded with a non-nullable element read, so a deserialized instance holds a list here;
     * hashCode calls hashCode on it with no null check.
     */
    private final List<Section> sections;
    /**
     * May be null: it is written and read as a nullable element, and equals and hashCode both
     * accept null for it.
     */
    private final List<CashboxUser> cashboxUsers;
    /**
     * Nullable like the user list; when present it is handled by ChequeConfigSerializer rather
     * than through the serializers array.
     */
    private final ChequeConfig chequeConfig;
    /**
     * First of six flags stored at indexes 3 through 8, each read and written as a plain boolean.
     */
    private final boolean fastSale;
    private final boolean saveCurrency;
    private final boolean alwaysPrint;
    private final boolean serverMode;
    private final boolean alwaysOnMode;
    private final boolean storedReceiptsConfigs;

    /**
     * Used by deserialize. n2 is the bitmask of elements actually read, with bit 1 << i for
     * element index i. The SerializationConstructorMarker parameter is not read and only sets this
     * signature apart.
     */
    public CashBoxConfig(int n2, List sections, List cashboxUsers, ChequeConfig chequeConfig, boolean fastSale, boolean saveCurrency, boolean alwaysPrint, boolean serverMode, boolean alwaysOnMode, boolean storedReceiptsConfigs, SerializationConstructorMarker serializationConstructorMarker) {
        super();
        // all nine fields are required
        if (511 != (n2 & 0x1ff)) {
            // Example: input lacking fast_sale (index 3, bit 8) gives n2 = 511 - 8 = 503, and 503
            // & 0x1ff is 503, not 511, so this throws. The descriptor is passed so the absent
            // element names can be reported.
            PluginExceptionsKt.throwMissingFieldException(n2, 511, CashBoxConfig.CashBoxConfigSerializer.INSTANCE.getDescriptor());
        }
        // Values are stored exactly as the decoder produced them, with no null checks or copies
        // made here.
        this.sections = sections;
        this.cashboxUsers = cashboxUsers;
        this.chequeConfig = chequeConfig;
        this.fastSale = fastSale;
        this.saveCurrency = saveCurrency;
        this.alwaysPrint = alwaysPrint;
        this.serverMode = serverMode;
        this.alwaysOnMode = alwaysOnMode;
        this.storedReceiptsConfigs = storedReceiptsConfigs;
    }

    /**
     * Read by CashBoxConfigSerializer so that decoding uses the same list serializers that
     * writeSelf uses for encoding.
     */
    public static final KSerializer[] getSerializers() {
        return serializers;
    }

    /**
     * Writes all nine elements in index order with no skipping, since none is optional. serialize
     * calls it between beginStructure and endStructure with the shared descriptor.
     */
    public static final void writeSelf(CashBoxConfig cashBoxConfig, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] kSerializerArray = serializers;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, kSerializerArray[0], cashBoxConfig.sections);
        // A null user list goes through the nullable writer, so it is written as an explicit null
        // rather than omitted; the decoder still requires index 1 to be present.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, kSerializerArray[1], cashBoxConfig.cashboxUsers);
        // The ChequeConfig singleton is used directly here because slot 2 of the serializers array
        // is null.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, CashBoxConfig.ChequeConfig.ChequeConfigSerializer.INSTANCE, cashBoxConfig.chequeConfig);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 3, cashBoxConfig.fastSale);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 4, cashBoxConfig.saveCurrency);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 5, cashBoxConfig.alwaysPrint);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 6, cashBoxConfig.serverMode);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 7, cashBoxConfig.alwaysOnMode);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 8, cashBoxConfig.storedReceiptsConfigs);
    }

    public final List<CashboxUser> getCashboxUsers() {
        return this.cashboxUsers;
    }

    public final ChequeConfig getChequeConfig() {
        return this.chequeConfig;
    }

    public final List<Section> getSections() {
        return this.sections;
    }

    /**
     * Compares the nine elements in declaration order and returns at the first difference.
     * Intrinsics.areEqual treats two nulls as equal, which covers the nullable user list and
     * ChequeConfig.
     */
    @Override
    public boolean equals(Object other2) {
        if (this == other2) {
            return true;
        }
        if (!(other2 instanceof CashBoxConfig)) {
            return false;
        }
        CashBoxConfig cashBoxConfig = (CashBoxConfig)other2;
        if (!Intrinsics.areEqual(this.sections, cashBoxConfig.sections)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cashboxUsers, cashBoxConfig.cashboxUsers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chequeConfig, cashBoxConfig.chequeConfig)) {
            return false;
        }
        if (this.fastSale != cashBoxConfig.fastSale) {
            return false;
        }
        if (this.saveCurrency != cashBoxConfig.saveCurrency) {
            return false;
        }
        if (this.alwaysPrint != cashBoxConfig.alwaysPrint) {
            return false;
        }
        if (this.serverMode != cashBoxConfig.serverMode) {
            return false;
        }
        if (this.alwaysOnMode != cashBoxConfig.alwaysOnMode) {
            return false;
        }
        return this.storedReceiptsConfigs == cashBoxConfig.storedReceiptsConfigs;
    }

    @Override
    public int hashCode() {
        // Folds each element in with multiplier 31 in declaration order; a null list or config
        // adds 0 and each flag adds 1 or 0. Example: two instances differing only in fastSale
        // differ by 31^5 = 28,629,151, because that term is multiplied by 31 five more times.
        int n2 = this.sections.hashCode() * 31;
        List<CashboxUser> list = this.cashboxUsers;
        n2 = (n2 + (list == null ? 0 : list.hashCode())) * 31;
        ChequeConfig cheque = this.chequeConfig;
        n2 = (n2 + (cheque != null ? cheque.hashCode() : 0)) * 31;
        n2 = (n2 + (this.fastSale ? 1 : 0)) * 31;
        n2 = (n2 + (this.saveCurrency ? 1 : 0)) * 31;
        n2 = (n2 + (this.alwaysPrint ? 1 : 0)) * 31;
        n2 = (n2 + (this.serverMode ? 1 : 0)) * 31;
        n2 = (n2 + (this.alwaysOnMode ? 1 : 0)) * 31;
        return n2 + (this.storedReceiptsConfigs ? 1 : 0);
    }

    @Override
    public String toString() {
        // Prints every element in declaration order; the user list and the nested config print
        // through their own toString methods.
        return "CashBoxConfig(sections=" + this.sections + ", cashboxUsers=" + this.cashboxUsers + ", chequeConfig=" + this.chequeConfig + ", fastSale=" + this.fastSale + ", saveCurrency=" + this.saveCurrency + ", alwaysPrint=" + this.alwaysPrint + ", serverMode=" + this.serverMode + ", alwaysOnMode=" + this.alwaysOnMode + ", storedReceiptsConfigs=" + this.storedReceiptsConfigs + ")";
    }

    static {
        // Slots 0 and 1 wrap the Section and CashboxUser serializers in ArrayListSerializer, so
        // the lists decode as ArrayList; the remaining seven slots stay null.
        serializers = new KSerializer[]{new ArrayListSerializer(Section.Serializer.INSTANCE), new ArrayListSerializer(CashboxUser.CashboxUserSerializer.INSTANCE), null, null, null, null, null, null, null};
    }

    /**
     * Stateless singleton. deserialize, serialize and the constructor's missing-field check all
     * share the descriptor built in its static block.
     */
    public static final class CashBoxConfigSerializer
    implements GeneratedSerializer<CashBoxConfig> {
        public static final CashBoxConfigSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private CashBoxConfigSerializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] kSerializerArray = CashBoxConfig.getSerializers();
            // Returns serializers aligned with the descriptor's indexes. The user list and the
            // ChequeConfig are wrapped with getNullable to match their nullable reads and writes,
            // while sections keeps its non-null serializer.
            return new KSerializer[]{kSerializerArray[0], BuiltinSerializersKt.getNullable(kSerializerArray[1]), BuiltinSerializersKt.getNullable(CashBoxConfig.ChequeConfig.ChequeConfigSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public CashBoxConfig deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            // Every element read goes through this composite decoder, which is closed by
            // endStructure before the instance is built.
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArray = CashBoxConfig.getSerializers();
            // True only when the format promises every element in index order, which lets the
            // first branch read indexes 0 to 8 directly without asking for each index.
            boolean bl = compositeDecoder.decodeSequentially();
            // Collects one bit per element read; the constructor uses its final value to decide
            // whether any required element was missing.
            int n = 0;
            Object sectionsValue;
            Object cashboxUsersValue;
            Object chequeConfigValue;
            boolean fastSaleValue;
            boolean saveCurrencyValue;
            boolean alwaysPrintValue;
            boolean serverModeValue;
            boolean alwaysOnModeValue;
            boolean storedReceiptsConfigsValue;
            if (bl) {
                // The previous value passed is null because each element is read exactly once on
                // this path.
                sectionsValue = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, kSerializerArray[0], null);
                cashboxUsersValue = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, kSerializerArray[1], null);
                chequeConfigValue = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, CashBoxConfig.ChequeConfig.ChequeConfigSerializer.INSTANCE, null);
                fastSaleValue = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                saveCurrencyValue = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                alwaysPrintValue = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                serverModeValue = compositeDecoder.decodeBooleanElement(serialDescriptor, 6);
                alwaysOnModeValue = compositeDecoder.decodeBooleanElement(serialDescriptor, 7);
                storedReceiptsConfigsValue = compositeDecoder.decodeBooleanElement(serialDescriptor, 8);
                // All nine bits are set, since the sequential path read every element.
                n = 511;
            } else {
                // Placeholders for elements that never appear. The bit for such an element stays
                // clear, and the constructor throws before any field is assigned, so these
                // defaults never reach an instance.
                chequeConfigValue = null;
                sectionsValue = null;
                cashboxUsersValue = null;
                alwaysOnModeValue = false;
                serverModeValue = false;
                alwaysPrintValue = false;
                fastSaleValue = false;
                storedReceiptsConfigsValue = false;
                saveCurrencyValue = false;
                boolean reading = true;
                while (reading) {
                    // Returns the index of the next element in whatever order the input holds it,
                    // or -1 (CompositeDecoder.DECODE_DONE) when the structure ends.
                    int n2 = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (n2) {
                        case -1: {
                            reading = false;
                            continue;
                        }
                        case 0: {
                            // A repeated key runs this case again. The earlier value is passed as
                            // the previous value and the same bit is set again, so duplicates
                            // leave the mask unchanged.
                            sectionsValue = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, kSerializerArray[0], sectionsValue);
                            n |= 1;
                            continue;
                        }
                        case 1: {
                            cashboxUsersValue = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, kSerializerArray[1], cashboxUsersValue);
                            n |= 2;
                            continue;
                        }
                        case 2: {
                            chequeConfigValue = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, CashBoxConfig.ChequeConfig.ChequeConfigSerializer.INSTANCE, chequeConfigValue);
                            n |= 4;
                            continue;
                        }
                        case 3: {
                            // Boolean reads take no previous value, so a repeated key simply
                            // overwrites the earlier flag.
                            fastSaleValue = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                            n |= 8;
                            continue;
                        }
                        case 4: {
                            saveCurrencyValue = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                            n |= 0x10;
                            continue;
                        }
                        case 5: {
                            alwaysPrintValue = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                            n |= 0x20;
                            continue;
                        }
                        case 6: {
                            serverModeValue = compositeDecoder.decodeBooleanElement(serialDescriptor, 6);
                            n |= 0x40;
                            continue;
                        }
                        case 7: {
                            alwaysOnModeValue = compositeDecoder.decodeBooleanElement(serialDescriptor, 7);
                            n |= 0x80;
                            continue;
                        }
                        case 8: {
                            storedReceiptsConfigsValue = compositeDecoder.decodeBooleanElement(serialDescriptor, 8);
                            n |= 0x100;
                            continue;
                        }
                        default: {
                            // An index outside 0 to 8 is rejected with UnknownFieldException
                            // carrying that index.
                            throw new UnknownFieldException(n2);
                        }
                    }
                }
            }
            // Closed before construction, so the missing-field check runs only after the whole
            // structure has been consumed.
            compositeDecoder.endStructure(serialDescriptor);
            // The Object locals are cast back to their element types. Null placeholders cast
            // without error, and the mask check in the constructor decides whether the result is
            // valid.
            return new CashBoxConfig(n, (List)sectionsValue, (List)cashboxUsersValue, (ChequeConfig)chequeConfigValue, fastSaleValue, saveCurrencyValue, alwaysPrintValue, serverModeValue, alwaysOnModeValue, storedReceiptsConfigsValue, null);
        }

        @Override
        public void serialize(Encoder encoder, CashBoxConfig cashBoxConfig) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(cashBoxConfig, "value");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Element writing lives in writeSelf, so serialize only brackets it with
            // beginStructure and endStructure on the same descriptor.
            CashBoxConfig.writeSelf(cashBoxConfig, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // None of these records has type parameters, so the interface's default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            INSTANCE = new CashBoxConfigSerializer();
            // The count 9 must equal the number of addElement calls below, and the same descriptor
            // is passed to the missing-field check.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.dto.response.config.CashBoxConfig", INSTANCE, 9);
            // These names are the keys the format reads and writes. Their call order fixes indexes
            // 0 through 8 used in writeSelf and deserialize, so inserting or reordering elements
            // shifts every index and mask bit. Each is marked not optional (false), which matches
            // the 511 check.
            pluginGeneratedSerialDescriptor.addElement("sections", false);
            pluginGeneratedSerialDescriptor.addElement("cashbox_users", false);
            pluginGeneratedSerialDescriptor.addElement("cheque_config", false);
            pluginGeneratedSerialDescriptor.addElement("fast_sale", false);
            pluginGeneratedSerialDescriptor.addElement("save_currency", false);
            pluginGeneratedSerialDescriptor.addElement("always_print", false);
            pluginGeneratedSerialDescriptor.addElement("server_mode", false);
            pluginGeneratedSerialDescriptor.addElement("always_on_mode", false);
            pluginGeneratedSerialDescriptor.addElement("stored_receipts_configs", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * One user entry in CashBoxConfig's user list: name, an optional description, a password and a
     * list of integer permissions.
     */
    @Serializable
    public static final class CashboxUser {
        public static final CashboxUserCompanion Companion = new CashboxUserCompanion(null);
        /**
         * Only slot 3 (the permissions list) is filled; the string elements use StringSerializer
         * directly.
         */
        private static final KSerializer[] serializers;
        private final String name;
        private final String description;
        private final String password;
        /**
         * Read and written through ArrayListSerializer(IntSerializer), so a decoded list holds
         * boxed Integers.
         */
        private final List<Integer> permissions;

        public CashboxUser(int n2, String name, String description, String password, List permissions, SerializationConstructorMarker serializationConstructorMarker) {
            super();
            // name, password and permissions are required; description is optional
            if (13 != (n2 & 13)) {
                // 13 is bits 1, 4 and 8, that is, indexes 0, 2 and 3. A missing password yields n2
                // = 1 + 2 + 8 = 11, and 11 & 13 = 9, which is not 13, so this throws.
                PluginExceptionsKt.throwMissingFieldException(n2, 13, CashboxUser.CashboxUserSerializer.INSTANCE.getDescriptor());
            }
            this.name = name;
            // Bit 2 stands for element 1. When it is clear the key was absent, and null is stored
            // instead of the placeholder. Example: name, password and permissions alone give n2 =
            // 1 + 4 + 8 = 13, which passes the check above and leaves description null.
            if ((n2 & 2) == 0) {
                this.description = null;
            } else {
                this.description = description;
            }
            this.password = password;
            this.permissions = permissions;
        }

        public static final KSerializer[] getSerializers() {
            return serializers;
        }

        /**
         * Always writes name, password and permissions in index order; description is conditional.
         * serialize calls it between beginStructure and endStructure.
         */
        public static final void writeSelf(CashboxUser cashboxUser, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
            KSerializer[] kSerializerArray = serializers;
            compositeEncoder.encodeStringElement(serialDescriptor, 0, cashboxUser.name);
            // A null description is normally omitted. It is written, possibly as an explicit null,
            // only when the encoder asks for default values; either way it decodes back to null.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || cashboxUser.description != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, cashboxUser.description);
            }
            compositeEncoder.encodeStringElement(serialDescriptor, 2, cashboxUser.password);
            // kSerializerArray[3] is the ArrayListSerializer of ints created in the static block.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 3, kSerializerArray[3], cashboxUser.permissions);
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getName() {
            return this.name;
        }

        public final String getPassword() {
            return this.password;
        }

        public final List<Integer> getPermissions() {
            return this.permissions;
        }

        /**
         * Uses the same first-difference pattern as the outer record; only description can be null
         * here, and areEqual handles that.
         */
        @Override
        public boolean equals(Object other2) {
            if (this == other2) {
                return true;
            }
            if (!(other2 instanceof CashboxUser)) {
                return false;
            }
            CashboxUser cashboxUser = (CashboxUser)other2;
            if (!Intrinsics.areEqual(this.name, cashboxUser.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, cashboxUser.description)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.password, cashboxUser.password)) {
                return false;
            }
            return Intrinsics.areEqual(this.permissions, cashboxUser.permissions);
        }

        @Override
        public int hashCode() {
            // name and password are hashed directly because they come from non-nullable string
            // reads; a null description adds 0.
            int n2 = this.name.hashCode();
            String string2 = this.description;
            int n3 = string2 == null ? 0 : string2.hashCode();
            return ((n2 * 31 + n3) * 31 + this.password.hashCode()) * 31 + this.permissions.hashCode();
        }

        @Override
        public String toString() {
            return "CashboxUser(name=" + this.name + ", description=" + this.description + ", password=" + this.password + ", permissions=" + this.permissions + ")";
        }

        static {
            KSerializer[] kSerializerArray;
            // Built once during class initialization and shared by writeSelf and the serializer's
            // decode path.
            kSerializerArray = new KSerializer[]{null, null, null, new ArrayListSerializer(IntSerializer.INSTANCE)};
            serializers = kSerializerArray;
        }

        /**
         * Singleton serializer for CashboxUser. It uses the same mask scheme as
         * CashBoxConfigSerializer, but with four elements and one of them optional.
         */
        public static final class CashboxUserSerializer
        implements GeneratedSerializer<CashboxUser> {
            public static final CashboxUserSerializer INSTANCE;
            private static final PluginGeneratedSerialDescriptor descriptor;

            private CashboxUserSerializer() {
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                KSerializer[] kSerializerArray = CashboxUser.getSerializers();
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // One StringSerializer instance fills three slots; slot 1 is its nullable wrapper,
                // matching the optional description.
                return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, kSerializerArray[3]};
            }

            @Override
            public CashboxUser deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = this.getDescriptor();
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                KSerializer[] kSerializerArray = CashboxUser.getSerializers();
                Object descriptionValue;
                Object permissionsValue;
                String nameValue;
                String passwordValue;
                int n;
                // On the sequential fast path all four elements are read in index order, each with
                // no previous value.
                if (compositeDecoder.decodeSequentially()) {
                    nameValue = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    descriptionValue = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                    passwordValue = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    permissionsValue = compositeDecoder.decodeSerializableElement(serialDescriptor, 3, kSerializerArray[3], null);
                    // 15 sets the bits for all four indexes, so description counts as read even
                    // when it decoded to null.
                    n = 15;
                } else {
                    // Placeholders. name, password and permissions must be overwritten or the
                    // constructor throws, while description may stay null.
                    nameValue = null;
                    descriptionValue = null;
                    passwordValue = null;
                    permissionsValue = null;
                    n = 0;
                    boolean bl = true;
                    while (bl) {
                        // The nested ifs dispatch on the index like a switch: -1 ends the loop,
                        // indexes 0 to 3 each read one element and set its bit, and any other
                        // index throws.
                        int n4 = compositeDecoder.decodeElementIndex(serialDescriptor);
                        if (n4 != -1) {
                            if (n4 != 0) {
                                if (n4 != 1) {
                                    if (n4 != 2) {
                                        if (n4 != 3) {
                                            throw new UnknownFieldException(n4);
                                        }
                                        permissionsValue = compositeDecoder.decodeSerializableElement(serialDescriptor, 3, kSerializerArray[3], permissionsValue);
                                        n |= 8;
                                        continue;
                                    }
                                    passwordValue = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                                    n |= 4;
                                    continue;
                                }
                                // An explicit null in the input sets bit 2 and stores null, which
                                // ends in the same state as an absent key.
                                descriptionValue = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, descriptionValue);
                                n |= 2;
                                continue;
                            }
                            nameValue = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                            n |= 1;
                            continue;
                        }
                        bl = false;
                    }
                }
                compositeDecoder.endStructure(serialDescriptor);
                // When the mask lacks any of bits 1, 4 or 8, the constructor throws before the
                // null placeholders are stored.
                return new CashboxUser(n, nameValue, (String)descriptionValue, passwordValue, (List)permissionsValue, null);
            }

            @Override
            public void serialize(Encoder encoder, CashboxUser cashboxUser) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(cashboxUser, "value");
                SerialDescriptor serialDescriptor = this.getDescriptor();
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                CashboxUser.writeSelf(cashboxUser, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            static {
                INSTANCE = new CashboxUserSerializer();
                // The count 4 matches the four addElement calls, whose order fixes indexes 0 to 3.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.dto.response.config.CashBoxConfig.CashboxUser", INSTANCE, 4);
                pluginGeneratedSerialDescriptor.addElement("name", false);
                // description is the only element marked optional (true), which matches the
                // required mask of 13 that leaves out bit 2.
                pluginGeneratedSerialDescriptor.addElement("description", true);
                pluginGeneratedSerialDescriptor.addElement("password", false);
                pluginGeneratedSerialDescriptor.addElement("permissions", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

        public static final class CashboxUserCompanion {
            private CashboxUserCompanion() {
            }

            public CashboxUserCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Returns the shared singleton, so every lookup uses the same descriptor.
             */
            public final KSerializer<CashboxUser> serializer() {
                return CashboxUser.CashboxUserSerializer.INSTANCE;
            }
        }
    }

    /**
     * Record of six settings in which every element has a default: empty strings for the four text
     * elements and null for nameLines and posNum.
     */
    @Serializable
    public static final class ChequeConfig {
        /**
         * Assigned in the static block at the end of the class rather than where it is declared.
         */
        public static final ChequeConfigCompanion Companion;
        private final String tradePoint;
        private final String address;
        private final String phone;
        private final String promotionText;
        /**
         * Boxed types, so an absent value can be held as null; the same holds for posNum.
         */
        private final Integer nameLines;
        private final Boolean posNum;

        /**
         * Mask 63 (binary 111111) sets all six default bits, so the null arguments are ignored and
         * every field gets its default.
         */
        public ChequeConfig() {
            this(null, null, null, null, null, null, 63, null);
        }

        /**
         * Used by deserialize. Each bit of n2 set means that element was read from the input; the
         * marker parameter is not read.
         */
        public ChequeConfig(int n2, String tradePoint, String address, String phone, String promotionText, Integer nameLines, Boolean posNum, SerializationConstructorMarker serializationConstructorMarker) {
            super();
            // The required mask is 0, so n2 & 0 is 0 for any input and this check passes, in line
            // with the descriptor marking all six elements optional.
            if (0 != (n2 & 0)) {
                PluginExceptionsKt.throwMissingFieldException(n2, 0, ChequeConfig.ChequeConfigSerializer.INSTANCE.getDescriptor());
            }
            // A clear bit replaces the null placeholder with the default. Example: input holding
            // only phone gives n2 = 4, so tradePoint, address and promotionText get their default,
            // phone takes the read value, and nameLines and posNum stay null.
            if ((n2 & 1) == 0) {
                this.tradePoint = "";
            } else {
                this.tradePoint = tradePoint;
            }
            if ((n2 & 2) == 0) {
                this.address = "";
            } else {
                this.address = address;
            }
            if ((n2 & 4) == 0) {
                this.phone = "";
            } else {
                this.phone = phone;
            }
            if ((n2 & 8) == 0) {
                this.promotionText = "";
            } else {
                this.promotionText = promotionText;
            }
            if ((n2 & 0x10) == 0) {
                this.nameLines = null;
            } else {
                this.nameLines = nameLines;
            }
            if ((n2 & 0x20) == 0) {
                this.posNum = null;
            } else {
                this.posNum = posNum;
            }
        }

        /**
         * checkNotNullParameter throws at once when any of the four text values is null; nameLines
         * and posNum accept null.
         */
        public ChequeConfig(String tradePoint, String address, String phone, String promotionText, Integer nameLines, Boolean posNum) {
            Intrinsics.checkNotNullParameter(tradePoint, "tradePoint");
            Intrinsics.checkNotNullParameter(address, "address");
            Intrinsics.checkNotNullParameter(phone, "phone");
            Intrinsics.checkNotNullParameter(promotionText, "promotionText");
            this.tradePoint = tradePoint;
            this.address = address;
            this.phone = phone;
            this.promotionText = promotionText;
            this.nameLines = nameLines;
            this.posNum = posNum;
        }

        // each set bit in the mask selects the default value for that parameter
        public ChequeConfig(String tradePoint, String address, String phone, String promotionText, Integer nameLines, Boolean posNum, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Example: mask 0x30 keeps the four given strings and forces nameLines and posNum to
            // null. promotionText tests its bit the other way round but with the same effect. The
            // result then goes through the null checks of the six-argument constructor.
            this((mask & 1) != 0 ? "" : tradePoint, (mask & 2) != 0 ? "" : address, (mask & 4) != 0 ? "" : phone, (mask & 8) == 0 ? promotionText : "", (mask & 0x10) != 0 ? null : nameLines, (mask & 0x20) != 0 ? null : posNum);
        }

        /**
         * Writes each element only when it differs from its default or the encoder's
         * shouldEncodeElementDefault asks for defaults. Omitted elements decode back to the same
         * defaults through the masked constructor, so an encode-decode round trip gives an equal
         * record.
         */
        public static final void writeSelf(ChequeConfig chequeConfig, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(chequeConfig.tradePoint, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, chequeConfig.tradePoint);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(chequeConfig.address, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, chequeConfig.address);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(chequeConfig.phone, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 2, chequeConfig.phone);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(chequeConfig.promotionText, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 3, chequeConfig.promotionText);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || chequeConfig.nameLines != null) {
                // nameLines and posNum use nullable writers. When defaults are requested, a null
                // is written explicitly and decodes to null with its bit set.
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, chequeConfig.nameLines);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || chequeConfig.posNum != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, chequeConfig.posNum);
            }
        }

        public final String getAddress() {
            return this.address;
        }

        public final Integer getNameLines() {
            return this.nameLines;
        }

        public final String getPhone() {
            return this.phone;
        }

        public final Boolean getPosNum() {
            return this.posNum;
        }

        public final String getPromotionText() {
            return this.promotionText;
        }

        /**
         * Compares values only. A record built from input that omits phone equals one whose input
         * sends phone as its default, because both end up holding the same string.
         */
        @Override
        public boolean equals(Object other2) {
            if (this == other2) {
                return true;
            }
            if (!(other2 instanceof ChequeConfig)) {
                return false;
            }
            ChequeConfig chequeConfig = (ChequeConfig)other2;
            if (!Intrinsics.areEqual(this.tradePoint, chequeConfig.tradePoint)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.address, chequeConfig.address)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.phone, chequeConfig.phone)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.promotionText, chequeConfig.promotionText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nameLines, chequeConfig.nameLines)) {
                return false;
            }
            return Intrinsics.areEqual(this.posNum, chequeConfig.posNum);
        }

        public final String getTradePoint() {
            return this.tradePoint;
        }

        @Override
        public int hashCode() {
            // The four strings always hold a value here (a default, a checked argument or a
            // non-nullable string read), so they are hashed directly; nameLines and posNum add 0
            // when null.
            int n3 = (((this.tradePoint.hashCode() * 31 + this.address.hashCode()) * 31 + this.phone.hashCode()) * 31 + this.promotionText.hashCode()) * 31;
            Integer n2 = this.nameLines;
            int n4 = (n3 + (n2 == null ? 0 : n2.hashCode())) * 31;
            Boolean bl = this.posNum;
            return n4 + (bl != null ? bl.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ChequeConfig(tradePoint=" + this.tradePoint + ", address=" + this.address + ", phone=" + this.phone + ", promotionText=" + this.promotionText + ", nameLines=" + this.nameLines + ", posNum=" + this.posNum + ")";
        }

        static {
            // Runs at class initialization; Companion only wraps the serializer lookup.
            Companion = new ChequeConfigCompanion(null);
        }

        public static final class ChequeConfigSerializer
        implements GeneratedSerializer<ChequeConfig> {
            public static final ChequeConfigSerializer INSTANCE;
            private static final PluginGeneratedSerialDescriptor descriptor;

            private ChequeConfigSerializer() {
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // The text slots use the plain StringSerializer because their defaults are strings
                // rather than null; only the last two slots are nullable.
                return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
            }

            @Override
            public ChequeConfig deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = this.getDescriptor();
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                // string2 through string5 hold tradePoint, address, phone and promotionText, which
                // are indexes 0 to 3.
                String string2 = null;
                String string3;
                String string4;
                String string5;
                Object nameLinesValue;
                Object posNumValue;
                int n;
                // On the sequential fast path all six elements are read in order and n becomes 63,
                // so no defaults are applied.
                if (compositeDecoder.decodeSequentially()) {
                    string2 = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    string3 = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    string4 = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    string5 = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    nameLinesValue = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, null);
                    posNumValue = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, null);
                    n = 63;
                } else {
                    boolean bl = true;
                    string3 = null;
                    string4 = null;
                    string5 = null;
                    nameLinesValue = null;
                    posNumValue = null;
                    n = 0;
                    while (bl) {
                        // This switch uses break rather than continue. The default case listed
                        // first still only catches indexes outside -1 to 5, and case 5 ends the
                        // switch with no break because it is last.
                        int n3 = compositeDecoder.decodeElementIndex(serialDescriptor);
                        switch (n3) {
                            default: {
                                throw new UnknownFieldException(n3);
                            }
                            case -1: {
                                bl = false;
                                break;
                            }
                            case 0: {
                                string2 = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                                n |= 1;
                                break;
                            }
                            case 1: {
                                string3 = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                                n |= 2;
                                break;
                            }
                            case 2: {
                                string4 = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                                n |= 4;
                                break;
                            }
                            case 3: {
                                string5 = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                                n |= 8;
                                break;
                            }
                            case 4: {
                                nameLinesValue = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, nameLinesValue);
                                n |= 0x10;
                                break;
                            }
                            case 5: {
                                posNumValue = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, posNumValue);
                                n |= 0x20;
                            }
                        }
                    }
                }
                compositeDecoder.endStructure(serialDescriptor);
                // Null placeholders for absent elements do no harm here: their bits are clear, so
                // the constructor substitutes the defaults.
                return new ChequeConfig(n, string2, string3, string4, string5, (Integer)nameLinesValue, (Boolean)posNumValue, null);
            }

            @Override
            public void serialize(Encoder encoder, ChequeConfig chequeConfig) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(chequeConfig, "value");
                SerialDescriptor serialDescriptor = this.getDescriptor();
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                ChequeConfig.writeSelf(chequeConfig, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            static {
                INSTANCE = new ChequeConfigSerializer();
                // The count 6 must match the six addElement calls. These keys are camelCase,
                // unlike the snake_case keys of the outer record.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.dto.response.config.CashBoxConfig.ChequeConfig", INSTANCE, 6);
                // true marks the element optional, so the input may leave it out and writeSelf may
                // skip it while it holds its default.
                pluginGeneratedSerialDescriptor.addElement("tradePoint", true);
                pluginGeneratedSerialDescriptor.addElement("address", true);
                pluginGeneratedSerialDescriptor.addElement("phone", true);
                pluginGeneratedSerialDescriptor.addElement("promotionText", true);
                pluginGeneratedSerialDescriptor.addElement("nameLines", true);
                pluginGeneratedSerialDescriptor.addElement("posNum", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

        public static final class ChequeConfigCompanion {
            private ChequeConfigCompanion() {
            }

            public ChequeConfigCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer<ChequeConfig> serializer() {
                return ChequeConfig.ChequeConfigSerializer.INSTANCE;
            }
        }
    }

    /**
     * Companion for the top-level record; its serializer() is the lookup point for
     * CashBoxConfigSerializer.INSTANCE and holds no other state.
     */
    public static final class CashBoxConfigCompanion {
        private CashBoxConfigCompanion() {
        }

        public CashBoxConfigCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<CashBoxConfig> serializer() {
            return CashBoxConfig.CashBoxConfigSerializer.INSTANCE;
        }
    }
}
