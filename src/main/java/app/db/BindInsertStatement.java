/*
 * Binds the six values of a user row into slots 0 to 5: id, login, name, role, description and
 * permissions. Role and the permission list are encoded by the database's user adapters, which are
 * looked up at bind time. The rest are bound as captured.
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

final class BindInsertStatement
    extends Lambda
    implements Function1
{
    /**
     * Nullable Long id, handed to bindLong with no check here.
     */
    final Long id;
    final String login;
    final String name;
    final AppDatabaseImpl database;
    final UserRole role;
    final String description;
    final List<Permission> permissions;

    BindInsertStatement(Long id, String login, String name, AppDatabaseImpl database, UserRole role, String description, List<? extends Permission> permissions) {
        super(1);

        this.id = id;
        this.login = login;
        this.name = name;
        this.database = database;
        this.role = role;
        this.description = description;
        // Unchecked cast of the wildcard list. Only the reference is stored, so changes made to
        // the list before binding show up in what is bound.
        this.permissions = (List<Permission>) permissions;
    }

    public final void bindInsert(SqlPreparedStatement $this$execute) {
        Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
        $this$execute.bindLong(0, this.id);
        $this$execute.bindString(1, this.login);
        $this$execute.bindString(2, this.name);
        User.UserAdapters userAdapter1 = AppDatabaseImpl.getUserAdapter(this.database);
        $this$execute.bindString(3, userAdapter1.getRoleAdapter().encode(this.role));
        $this$execute.bindString(4, this.description);
        User.UserAdapters userAdapter2 = AppDatabaseImpl.getUserAdapter(this.database);
        // The whole permission list is encoded by the adapter into a single long, so this column
        // holds one number rather than one entry per permission.
        $this$execute.bindLong(5, userAdapter2.getPermissionsAdapter().encode(this.permissions));
    }

    @Override
    public Object invoke(Object p1) {
        this.bindInsert((SqlPreparedStatement) p1);
        return Unit.INSTANCE;
    }

}
