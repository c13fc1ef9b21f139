/*
 * Java-facing entry points for the store database and its schema. schema hands out the
 * AppDatabase.Schema singleton that creates or upgrades tables, while createDatabase constructs an
 * AppDatabase over the supplied driver and adapters, which immediately builds its generated query
 * object from them.
 */
package app.database;

import app.db.CashBoxConfigsEntity;
import app.db.CatalogEntity;
import app.db.ChequeEntity;
import app.db.CounterEntity;
import app.db.DocumentEntity;
import app.db.PendingRequest;
import app.db.PendingRollBack;
import app.db.StoreDatabase;
import app.db.User;

import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlDriver;
import app.cash.sqldelight.db.SqlSchema;

import kotlin.Unit;
import kotlin.reflect.KClass;

public final class AppDatabaseKt {
    public static final SqlSchema<QueryResult.Value<Unit>> schema(KClass<StoreDatabase> kClass) {
        // Returns the same object on every call, reporting version 2.
        return AppDatabase.Schema.INSTANCE;
    }

    public static final StoreDatabase createDatabase(KClass<StoreDatabase> kClass, SqlDriver driver, CashBoxConfigsEntity.CashBoxConfigsEntityAdapter cashBoxConfigsEntityAdapter, CatalogEntity.CatalogEntityAdapter catalogEntityAdapter, ChequeEntity.ChequeEntityAdapter chequeEntityAdapter, CounterEntity.Adapters counterEntityAdapter, DocumentEntity.Adapters documentEntityAdapter, PendingRequest.EnvAdapterHolder envAdapterHolder, PendingRollBack.PaymentsAdapterHolder paymentsAdapterHolder, User.UserAdapters userAdapters) {
        // The adapters are forwarded unchanged; AppDatabase reorders them itself when it builds
        // the query object.
        return new AppDatabase(driver, cashBoxConfigsEntityAdapter, catalogEntityAdapter, chequeEntityAdapter, counterEntityAdapter, documentEntityAdapter, envAdapterHolder, paymentsAdapterHolder, userAdapters);
    }
}
