/*
 * Creates the SqlDriver that Koin keeps as a single shared instance: an AndroidSqliteDriver built
 * from the StoreDatabase schema, the Context resolved from the requesting scope, and a fixed
 * database name.
 */
package app.di;

import android.content.Context;
import app.cash.sqldelight.driver.android.AndroidSqliteDriver;
import app.cash.sqldelight.db.SqlDriver;
import app.db.StoreDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SqlDriverDefinition extends Lambda<SqlDriver> implements Function2<Scope, ParametersHolder, SqlDriver> {
    public static final SqlDriverDefinition instance = new SqlDriverDefinition();
    SqlDriverDefinition() { super(2); }
    @Override
    public final SqlDriver invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The value from databaseQuery() is the schema the driver uses to create or migrate the
        // database. The name string selects the SQLite database file, so changing it makes the
        // driver open a new database while the old file stays on disk.
        return new AndroidSqliteDriver(StoreDatabase.FACTORY.databaseQuery(), (Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), "com.example.pos");
    }
}
