/*
 * Holds one category (id, external id, name) in final fields and serializes it with
 * kotlinx.serialization through the nested CategoryDtoSerializer singleton, which CatalogDto uses
 * for each entry of its categories list. serialize wraps writeSelf in begin and end calls.
 * deserialize reads the three elements in fixed order or by index and tracks them in a bitmask,
 * and the marker constructor rejects input unless all three were present.
 */
package catalog2;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class CategoryDto {

    /**
     * Static entry point whose serializer() returns the shared CategoryDtoSerializer.INSTANCE.
     */
    public static final CategoryDtoCompanion Companion = new CategoryDtoCompanion(null);

    private final long id;
    private final String externalId;
    private final String name;

    public CategoryDto(int seen1, long id, String externalId, String name, SerializationConstructorMarker marker) {
        // seen1 holds bit 0 for id, bit 1 for externalId and bit 2 for name, and the mask 7 needs
        // all three. Example: input with only id and name gives seen1 = 1 | 4 = 5, and 5 & 7 = 5
        // is not 7, so it throws with the descriptor.
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, CategoryDtoSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.externalId = externalId;
        this.name = name;
    }

    /**
     * Emits the three elements in descriptor order; the caller opens and closes the structure
     * around it.
     */
    public static final void writeSelf(CategoryDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeLongElement(serialDesc, 0, self.id);
        output.encodeStringElement(serialDesc, 1, self.externalId);
        output.encodeStringElement(serialDesc, 2, self.name);
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Compares id with !=, then externalId and name with the null-tolerant Intrinsics.areEqual,
     * stopping at the first mismatch.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CategoryDto)) {
            return false;
        } else {
            CategoryDto dto = (CategoryDto) other;
            if (this.id != dto.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.externalId, dto.externalId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, dto.name)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Multiply-by-31 fold in the same order as equals; externalId and name are dereferenced
     * directly and must be non-null here.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(this.id);
        result = result * 31 + this.externalId.hashCode();
        result = result * 31 + this.name.hashCode();
        return result;
    }

    /**
     * The output is labelled CategoriesDTO and spells the external id as external_id, unlike the
     * field name.
     */
    @Override
    public String toString() {
        long id = this.id;
        String externalId = this.externalId;
        String name = this.name;
        return "CategoriesDTO(id=" + id + ", external_id=" + externalId + ", name=" + name + ")";
    }

    public static final class CategoryDtoCompanion {
        private CategoryDtoCompanion() {
        }

        public CategoryDtoCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<CategoryDto> serializer() {
            return CategoryDtoSerializer.INSTANCE;
        }
    }

    public static final class CategoryDtoSerializer implements GeneratedSerializer<CategoryDto> {

        public static final CategoryDtoSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private CategoryDtoSerializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Serializers in element order: one long, then two strings, none of them nullable.
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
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
        public CategoryDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            long id = 0;
            int seen = 0;
            String externalId = null;
            String name = null;
            // A fixed-order decoder supplies all three elements in one pass, so seen becomes 7
            // without per-element bits.
            if (input.decodeSequentially()) {
                id = input.decodeLongElement(desc, 0);
                externalId = input.decodeStringElement(desc, 1);
                name = input.decodeStringElement(desc, 2);
                seen = 7;
            } else {
                boolean reading = true;

                // Reads indices until -1; a repeated index overwrites the earlier value and leaves
                // its bit set.
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            // break leaves only the switch; the while loop then sees that reading
                            // is false and stops.
                            break;
                        case 0:
                            id = input.decodeLongElement(desc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            externalId = input.decodeStringElement(desc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            name = input.decodeStringElement(desc, 2);
                            seen |= 4;
                            break;
                        // Any index other than 0, 1, 2 or -1 throws UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // Closes the structure before construction, so the missing-field check in the
            // constructor runs after the decoder is done.
            input.endStructure(desc);
            return new CategoryDto(seen, id, externalId, name, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, CategoryDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            CategoryDto.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        static {
            // INSTANCE is set first because the descriptor takes the serializer. The count 3 is
            // the number of elements, and the addElement order below assigns indices 0 to 2, each
            // marked non-optional.
            CategoryDtoSerializer serializer = new CategoryDtoSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.dto.response.catalog.CategoriesDTO", serializer, 3);
            desc.addElement("id", false);
            desc.addElement("external_id", false);
            desc.addElement("name", false);
            descriptor = desc;
        }
    }
}
