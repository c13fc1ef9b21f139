/*
 * Converts a stored catalog entity into the catalog info kept on a receipt line, turning its
 * categories into their names in the same order and packing its weight, negative-allowed and
 * discount flags into the options.
 */
package app.mapping;

import app.cheque4.CatalogInfo;
import app.db.CatalogEntity;
import catalog2.CategoryDto;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ReceiptMapping {
    public static final CatalogInfo toReceipt(CatalogEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "<this>");
        Iterable<CategoryDto> categories = entity.getCategories();
        // An entity with no categories gives an empty name list, not null.
        ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
        for (CategoryDto category : categories) {
            names.add(category.getName());
        }

        String article = entity.getArticle();
        long id = entity.getId();
        String externalId = entity.getExternalId();
        // The third flag (discount fixed) is true only when the entity carries a discount of its own.
        CatalogInfo.Options options = new CatalogInfo.Options(entity.isWeight(), entity.isAllowNegative(), !entity.getDiscount().isZero());
        return new CatalogInfo(names, options, id, externalId, article);
    }
}
