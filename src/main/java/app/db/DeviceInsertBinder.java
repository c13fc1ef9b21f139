/*
 * Binds a two-parameter statement from values captured at construction. The caller's key goes to
 * index 0, and the CachedPayload serialized by the database's cash-box configs adapter goes to
 * index 1.
 */
package app.db;

import cashbox.CachedPayload;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.cash.sqldelight.db.SqlPreparedStatement;

final class DeviceInsertBinder extends Lambda implements Function1 {
    final String key;
    final AppDatabaseImpl database;
    final CachedPayload payload;

    DeviceInsertBinder(String key, AppDatabaseImpl appDatabaseImpl, CachedPayload cachedPayload) {
        super(1);
        this.key = key;
        this.database = appDatabaseImpl;
        this.payload = cachedPayload;
    }

    @Override
    public Object invoke(Object statement) {
        bind((SqlPreparedStatement) statement);
        return Unit.INSTANCE;
    }

    public final void bind(SqlPreparedStatement statement) {
        Intrinsics.checkNotNullParameter(statement, "$this$execute");
        String key = this.key;
        statement.bindString(0, key);
        // Encoding happens each time bind runs, so an encode failure or a non-String result
        // surfaces during statement execution rather than when the binder is built.
        statement.bindString(1, (String) AppDatabaseImpl.getCashBoxConfigsAdapter(this.database).getConfigsAdapter().encode(this.payload));
    }
}
