package mapping;

import app.cheque4.ProductId;
import dto.ProductIdDto;
import kotlin.jvm.internal.Intrinsics;
public final class ModelMappingKt {

    /**
     * The DTO stores the code type's type value, not the code type itself.
     */
    public static final ProductIdDto toDto(ProductId $this$toDto) {
        Intrinsics.i($this$toDto, "<this>");
        return new ProductIdDto($this$toDto.getCodeType().getType(), $this$toDto.getId());
    }

    /**
     * Builds the result through ProductId.Companion.create.
     */
    public static final ProductId fromDto(ProductIdDto $this$mapped) {
        Intrinsics.i($this$mapped, "<this>");
        return ProductId.Companion.create($this$mapped.getType(), $this$mapped.getValue());
    }
}
