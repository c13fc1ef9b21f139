/*
 * Converts the cursor's current ten-column row into an object using the ten-argument creator given
 * at construction. Timestamp, shift number, cheque number and document type (columns 1 to 3 and 5)
 * pass through the database's document adapters, and column 6 through the currency adapter. The
 * creator's parameters must follow this column order.
 */
package app.db;

import app.cash.sqldelight.ColumnAdapter;
import app.cash.sqldelight.db.SqlCursor;
import app.pelvolin.OperationType;
import app.domain.Currency;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PendingDocumentRowMapper extends Lambda implements Function1 {

    final Function10 creator;

    final AppDatabaseImpl database;

    PendingDocumentRowMapper(Function10 creator, AppDatabaseImpl database) {
        super(1);
        this.creator = creator;
        this.database = database;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((SqlCursor) o);
    }

    /**
     * A NULL in columns 0 to 5, 8 or 9 makes checkNotNull throw, so that row never reaches the
     * creator. Adapters are looked up on the database each time a column needs one.
     */
    public final Object invoke(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function10 creator = this.creator;
        String it = cursor.getString(0);
        Intrinsics.checkNotNull(it);
        ColumnAdapter<Long, Long> adapter4 = AppDatabaseImpl.getDocumentAdapter(database).getTimestampAdapter();
        Long it2 = cursor.getLong(1);
        Intrinsics.checkNotNull(it2);
        Object firstLong = adapter4.decode(it2);
        ColumnAdapter<Long, Long> adapter3 = AppDatabaseImpl.getDocumentAdapter(database).getShiftNumberAdapter();
        Long it3 = cursor.getLong(2);
        Intrinsics.checkNotNull(it3);
        Object secondLong = adapter3.decode(it3);
        ColumnAdapter<Long, Long> adapter2 = AppDatabaseImpl.getDocumentAdapter(database).getChequeNumberAdapter();
        Long it4 = cursor.getLong(3);
        Intrinsics.checkNotNull(it4);
        Object thirdLong = adapter2.decode(it4);
        String it5 = cursor.getString(4);
        Intrinsics.checkNotNull(it5);
        ColumnAdapter<OperationType, String> adapter = AppDatabaseImpl.getDocumentAdapter(database).getDocumentTypeAdapter();
        String it6 = cursor.getString(5);
        Intrinsics.checkNotNull(it6);
        Object documentType = adapter.decode(it6);
        String it7 = cursor.getString(6);
        // Column 6 is nullable; it is decoded only when present.
        Currency currency = it7 != null ? (Currency) AppDatabaseImpl.getDocumentAdapter(database).getCurrencyAdapter().decode(it7) : null;
        // Column 7 is read without a check, so a NULL becomes a null Boolean in the creator call.
        // Likewise, a NULL in column 6 gives a null currency.
        Boolean flag = cursor.getBoolean(7);
        String it8 = cursor.getString(8);
        Intrinsics.checkNotNull(it8);
        String it9 = cursor.getString(9);
        Intrinsics.checkNotNull(it9);
        // Values are passed in column order 0 to 9; for example, the raw string from column 4 is
        // the fifth argument, matching cashier in createPendingDocument.
        return creator.invoke(it, firstLong, secondLong, thirdLong, it5, documentType, currency, flag, it8, it9);
    }
}
