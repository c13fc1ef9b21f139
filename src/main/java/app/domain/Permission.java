/*
 * Defines the user permissions, each carrying a distinct power-of-two bit so several can be
 * combined into one int flag set. For serialization, PermissionSerializer writes and reads each
 * constant's ordinal against an EnumDescriptor that lists the names in declaration order. The
 * companion hands the serializer out through a lazy that PermissionSerializerLazy fills. The
 * encoded value is therefore the position, not the bit.
 */
package app.domain;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public enum Permission {
    /**
     * Bits 1 through 1024 fill the low 11 bits, so OpenShift | Deposit = 5. A new constant needs
     * the next unused power of two to stay separable.
     */
    OpenShift(1),
    CloseShift(2),
    Deposit(4),
    Withdraw(8),
    RollBack(16),
    MoneyBack(32),
    Catalog(64),
    Calculator(128),
    Users(256),
    Terminal(512),
    MultiCurrency(1024);

    // Flag value of this permission within a permission bit set
    private final int bit;

    public static final PermissionCompanion Companion = new PermissionCompanion(null);
    /**
     * Resolved once on the first serializer() call, using the same PUBLICATION rule as the other
     * lazy serializers.
     */
    private static final Lazy<KSerializer<Object>> serializerLazy = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            PermissionSerializerLazy.INSTANCE);

    Permission(int bit) {
        this.bit = bit;
    }

    public static final Lazy getSerializerLazy() {
        return serializerLazy;
    }

    public final int getBit() {
        return bit;
    }

    public static final class PermissionSerializer implements GeneratedSerializer<Permission> {
        public static final PermissionSerializer INSTANCE;
        private static final EnumDescriptor descriptor;

        private PermissionSerializer() {
        }
        static {
            PermissionSerializer permissionSerializer = new PermissionSerializer();
            INSTANCE = permissionSerializer;
            // The count of 11 and the order of names must match the enum declaration, because
            // deserialize indexes values() with the decoded position.
            EnumDescriptor enumDescriptor = new EnumDescriptor("by.altavia.smartx.domain.Permission", 11);
            enumDescriptor.addElement("OpenShift", false);
            enumDescriptor.addElement("CloseShift", false);
            enumDescriptor.addElement("Deposit", false);
            enumDescriptor.addElement("Withdraw", false);
            enumDescriptor.addElement("RollBack", false);
            enumDescriptor.addElement("MoneyBack", false);
            enumDescriptor.addElement("Catalog", false);
            enumDescriptor.addElement("Calculator", false);
            enumDescriptor.addElement("Users", false);
            enumDescriptor.addElement("Terminal", false);
            enumDescriptor.addElement("MultiCurrency", false);
            descriptor = enumDescriptor;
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
        public void serialize(Encoder encoder, Permission value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Encodes the ordinal, so reordering the constants changes what existing stored values
            // decode to.
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override
        public Permission deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The decoded index selects the constant at that position in declaration order.
            return values()[decoder.decodeEnum(getDescriptor())];
        }
    }

    public static final class PermissionCompanion {
        private PermissionCompanion() {
        }

        /**
         * The first call forces the lazy; later calls return the same PermissionSerializer.
         */
        private final KSerializer cachedSerializer() {
            Lazy serializerLazy;
            Object value;
            serializerLazy = Permission.getSerializerLazy();
            value = serializerLazy.getValue();
            return (KSerializer) value;
        }

        public final KSerializer<Permission> serializer() {
            return cachedSerializer();
        }

        public PermissionCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
