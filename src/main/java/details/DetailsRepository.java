/*
 * Kotlin suspend-style loaders: one lists catalog items for a cache guid, the other fetches a
 * cached payload by id and code.
 */
package details;

import cashbox.CachedPayload;
import catalog2.CatalogDto;
import java.util.List;
import kotlin.coroutines.Continuation;

public interface DetailsRepository {

    Object loadItems(String cacheGuid, Continuation<? super List<CatalogDto>> continuation);

    Object loadDetails(String id, String code, Continuation<? super CachedPayload> continuation);
}
