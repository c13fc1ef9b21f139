/*
 * Suspending queries over CatalogEntity rows: lookups by id or rrn resolve to a single entity.
 * Queries by status or by a start/end period, all rows, a catalog between two period bounds, and a
 * refresh each resolve to a list.
 */
package app.transaction3;

import app.db.CatalogEntity;
import java.util.List;
import kotlin.coroutines.Continuation;

public interface TransactionDao {

    Object findById(long id, Continuation<? super CatalogEntity> continuation);

    Object getAll(Continuation<? super List<CatalogEntity>> continuation);

    Object findByPeriod(long startDate, long endDate, Continuation<? super List<CatalogEntity>> continuation);

    Object findByStatus(String status, Continuation<? super List<CatalogEntity>> continuation);

    Object findByRrn(String rrn, Continuation<? super CatalogEntity> continuation);

    Object loadCatalog(long periodMin, long periodMax, Continuation<? super List<CatalogEntity>> continuation);

    Object refreshCatalog(Continuation<? super List<CatalogEntity>> continuation);
}
