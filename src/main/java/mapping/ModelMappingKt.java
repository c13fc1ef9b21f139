/*
 * Converts ProductId between the app model and the network DTO. toDto passes the code type's code
 * and the id, and fromDto rebuilds the model through fromCode with the DTO's type and value.
 */
package mapping;

import app.cheque4.ProductId;
import kotlin.jvm.internal.Intrinsics;
public final class ModelMappingKt {

    public static final network.dto.common.ProductId toDto(ProductId $this$toDto) {
        Intrinsics.checkNotNullParameter($this$toDto, "<this>");
        return new network.dto.common.ProductId($this$toDto.getCodeType().getCode(), $this$toDto.getId());
    }

    public static final ProductId fromDto(network.dto.common.ProductId $this$mapped) {
        Intrinsics.checkNotNullParameter($this$mapped, "<this>");
        return ProductId.Companion.fromCode($this$mapped.getType(), $this$mapped.getValue());
    }
}
