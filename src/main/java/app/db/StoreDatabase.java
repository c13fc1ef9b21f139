/*
 * Entry point for building the typed database: a single factory object exposes the SQL schema and
 * assembles a StoreDatabase from a driver and one adapter holder per entity table. Both operations
 * delegate to AppDatabaseKt functions keyed by StoreDatabase's Kotlin class. The resulting
 * database inherits transaction support from Transacter and exposes its queries through queries().
 */
package app.db;

import app.cash.sqldelight.Transacter;
import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlDriver;
import app.cash.sqldelight.db.SqlSchema;
import app.database.AppDatabaseKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public interface StoreDatabase extends Transacter {

  /**
   * Returns the query object covering the tables; its concrete type is AppDatabaseImpl.
   */
  public AppDatabaseImpl queries();

  /**
   * Shared access point for the stateless factory singleton.
   */
  public static final StoreDatabaseFactory FACTORY = StoreDatabaseFactory.INSTANCE;

  public static final class StoreDatabaseFactory {

    static final StoreDatabaseFactory INSTANCE = new StoreDatabaseFactory();

    private StoreDatabaseFactory() {
    }

    /**
     * Looks up the schema registered for StoreDatabase's Kotlin class. The returned SqlSchema is
     * what a driver uses to create or migrate the tables.
     */
    public final SqlSchema<QueryResult.Value<Unit>> databaseQuery() {
      return AppDatabaseKt.schema(Reflection.getOrCreateKotlinClass(StoreDatabase.class));
    }

    /**
     * Every argument is null-checked before delegation, so a missing adapter fails here with its
     * parameter label. The adapters are passed on in the order they arrive.
     */
    public final StoreDatabase newDatabase(SqlDriver driver,
        CashBoxConfigsEntity.CashBoxConfigsEntityAdapter cashBoxConfigsEntityAdapter,
        CatalogEntity.CatalogEntityAdapter catalogEntityAdapter,
        ChequeEntity.ChequeEntityAdapter chequeEntityAdapter, CounterEntity.Adapters
        counterEntityAdapter, DocumentEntity.Adapters documentEntityAdapter,
        PendingRequest.EnvAdapterHolder pendingRequestEntityAdapter, PendingRollBack.PaymentsAdapterHolder
        pendingRollBackEntityAdapter, User.UserAdapters userAdapter) {
      Intrinsics.checkNotNullParameter(driver, "driver");
      Intrinsics.checkNotNullParameter(cashBoxConfigsEntityAdapter, "CashBoxConfigsEntityAdapter");
      Intrinsics.checkNotNullParameter(catalogEntityAdapter, "CatalogEntityAdapter");
      Intrinsics.checkNotNullParameter(chequeEntityAdapter, "ChequeEntityAdapter");
      Intrinsics.checkNotNullParameter(counterEntityAdapter, "CounterEntityAdapter");
      Intrinsics.checkNotNullParameter(documentEntityAdapter, "DocumentEntityAdapter");
      Intrinsics.checkNotNullParameter(pendingRequestEntityAdapter, "PendingRequestEntityAdapter");
      Intrinsics.checkNotNullParameter(pendingRollBackEntityAdapter, "PendingRollBackEntityAdapter");
      Intrinsics.checkNotNullParameter(userAdapter, "UserAdapter");
      return AppDatabaseKt.createDatabase(Reflection.getOrCreateKotlinClass(StoreDatabase.class), driver,
          cashBoxConfigsEntityAdapter, catalogEntityAdapter, chequeEntityAdapter,
          counterEntityAdapter, documentEntityAdapter, pendingRequestEntityAdapter,
          pendingRollBackEntityAdapter, userAdapter);
    }
  }
}
