/*
 * Reads a row the same way as ChequeCursorMapper: a required string from column 0, a required long
 * from column 1 and a required string from column 2 that the database's cheque adapter decodes,
 * then calls the three-argument creator with them in that order.
 */
package app.db;

import app.cash.sqldelight.ColumnAdapter;
import app.cash.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChequeCursorMapperAlt extends Lambda implements Function1 {
    final Function3 chequeCreator;
    final AppDatabaseImpl database;

    ChequeCursorMapperAlt(Function3 chequeCreator, AppDatabaseImpl database) {
        super(1);
        this.chequeCreator = chequeCreator;
        this.database = database;
    }

    @Override
    public Object invoke(Object value) {
        return mapRow((SqlCursor) value);
    }

    public final Object mapRow(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function3 chequeCreator = this.chequeCreator;
        String string = cursor.getString(0);
        Intrinsics.checkNotNull(string);
        Long cursorLong = cursor.getLong(1);
        Intrinsics.checkNotNull(cursorLong);
        ColumnAdapter chequeMapping = AppDatabaseImpl.getChequeAdapter(this.database).getChequeAdapter();
        String chequeValue = cursor.getString(2);
        // checkNotNull throws if the column is SQL NULL, so a row with an empty third column never
        // reaches the adapter.
        Intrinsics.checkNotNull(chequeValue);
        return chequeCreator.invoke(string, cursorLong, chequeMapping.decode(chequeValue));
    }
}
