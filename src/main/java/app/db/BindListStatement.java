/*
 * Binds five user values into slots 0 to 4: login, name, role, description and permissions. It
 * matches the insert binder without the id, so each shared field sits one slot lower here; for
 * example, role is slot 2 here and slot 3 there. Role and permissions are encoded by the user
 * adapters fetched from the database.
 */
package app.db;

import app.cash.sqldelight.db.SqlPreparedStatement;
import app.domain.Permission;
import app.domain.UserRole;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class BindListStatement
    extends Lambda
    implements Function1
{
    final String login;
    final String name;
    final AppDatabaseImpl database;
    final UserRole role;
    final String description;
    final List<Permission> permissions;

    BindListStatement(
        String login,
        String name,
        AppDatabaseImpl database,
        UserRole role,
        String description,
        List<? extends Permission> permissions)
    {
        super(1);

        this.login = login;
        this.name = name;
        this.database = database;
        this.role = role;
        this.description = description;
        // Unchecked cast of the wildcard list; the reference is stored and no copy is made.
        this.permissions = (List<Permission>) permissions;
    }

    public final void bindList(SqlPreparedStatement $this$execute) {
        Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
        $this$execute.bindString(0, this.login);
        $this$execute.bindString(1, this.name);
        $this$execute.bindString(2, AppDatabaseImpl.getUserAdapter(this.database).getRoleAdapter().encode(this.role));
        $this$execute.bindString(3, this.description);
        // Permissions are encoded into one long by the same adapter the insert binder uses, so
        // both statements store the list in the same form.
        $this$execute.bindLong(
            4, 
            AppDatabaseImpl.getUserAdapter(this.database).getPermissionsAdapter().encode(this.permissions)
        );
    }

    @Override
    public Object invoke(Object p1) {
        this.bindList((SqlPreparedStatement)p1);
        return Unit.INSTANCE;
    }
}
