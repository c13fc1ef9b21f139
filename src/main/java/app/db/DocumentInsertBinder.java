/*
 * Copies the fields of one PendingRequest onto a five-parameter statement in fixed order: uuid,
 * key, encoded env, info, meta info. Only env goes through a column adapter, taken from the
 * database's pending-request adapter set. The other four are bound as plain strings.
 */
package app.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.cash.sqldelight.db.SqlPreparedStatement;

final class DocumentInsertBinder extends Lambda implements Function1 {
    final PendingRequest request;
    final AppDatabaseImpl database;

    DocumentInsertBinder(PendingRequest pendingRequest, AppDatabaseImpl appDatabaseImpl) {
        super(1);
        this.request = pendingRequest;
        this.database = appDatabaseImpl;
    }

    @Override
    public Object invoke(Object statement) {
        bind((SqlPreparedStatement) statement);
        return Unit.INSTANCE;
    }

    public final void bind(SqlPreparedStatement statement) {
        Intrinsics.checkNotNullParameter(statement, "$this$execute");
        statement.bindString(0, this.request.getUuid());
        statement.bindString(1, this.request.getKey());
        // The cast requires the env adapter to produce text; any other result type throws
        // ClassCastException here.
        String encodedEnv = (String) AppDatabaseImpl.getPendingRequestAdapter(this.database).getEnvAdapter().encode(this.request.getEnv());
        statement.bindString(2, encodedEnv);
        statement.bindString(3, this.request.getInfo());
        statement.bindString(4, this.request.getMetaInfo());
    }
}
