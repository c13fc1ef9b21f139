/*
 * Turns a six-column user row into the six arguments of the creator given at construction, in
 * column order. Column 3 is decoded by the user role adapter and the long in column 5 by the
 * permissions adapter; columns 0, 1, 2 and 4 are passed as read. Every column except column 2 is
 * null-checked, and a failed check throws before the creator is reached.
 */
package app.db;

import app.cash.sqldelight.ColumnAdapter;
import app.cash.sqldelight.db.SqlCursor;
import app.domain.UserRole;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UserCursorMapperCopy extends Lambda implements Function1 {
    final Function6 userCreator;
    final AppDatabaseImpl database;

    UserCursorMapperCopy(Function6 userCreator, AppDatabaseImpl database) {
        super(1);
        this.userCreator = userCreator;
        this.database = database;
    }

    @Override
    public Object invoke(Object value) {
        return mapRow((SqlCursor) value);
    }

    public final Object mapRow(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function6 userCreator = this.userCreator;
        Long cursorLong = cursor.getLong(0);
        Intrinsics.checkNotNull(cursorLong);
        String string = cursor.getString(1);
        Intrinsics.checkNotNull(string);
        // Only this column may be NULL; it is passed as a null description.
        String string2 = cursor.getString(2);
        ColumnAdapter<UserRole, String> roleMapping = AppDatabaseImpl.getUserAdapter(this.database).getRoleAdapter();
        String roleValue = cursor.getString(3);
        Intrinsics.checkNotNull(roleValue);
        Object map = roleMapping.decode(roleValue);
        String string3 = cursor.getString(4);
        Intrinsics.checkNotNull(string3);
        ColumnAdapter permissionsMapping = AppDatabaseImpl.getUserAdapter(this.database).getPermissionsAdapter();
        Long permissionsValue = cursor.getLong(5);
        Intrinsics.checkNotNull(permissionsValue);
        return userCreator.invoke(cursorLong, string, string2, map, string3, permissionsMapping.decode(permissionsValue));
    }
}
