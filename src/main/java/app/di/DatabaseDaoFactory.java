/*
 * Koin definition lambda for DatabaseDao; invoke ignores its scope and parameters and returns a
 * newly constructed DatabaseDao.
 */
package app.di;

import database.DatabaseDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DatabaseDaoFactory extends Lambda<DatabaseDao> implements Function2<Scope, ParametersHolder, DatabaseDao> {
    public static final DatabaseDaoFactory INSTANCE = new DatabaseDaoFactory();

    DatabaseDaoFactory() {
        super(2);
    }

    @Override
    public final DatabaseDao invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call yields a separate instance; any sharing comes from the Kind the lambda is
        // registered with.
        return new DatabaseDao();
    }
}
