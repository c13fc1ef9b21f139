/*
 * Maps one ten-column cursor row to an object through the ten-argument creator given at
 * construction. Columns 1 to 3 and 5 are decoded with the database's document adapters (timestamp,
 * shift number, cheque number, document type), and column 6 with the currency adapter. The column
 * order here must match the creator's parameter order.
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

final class DocumentRowMapper2 extends Lambda implements Function1 {

    final Function10 creator;

    final AppDatabaseImpl database;

    DocumentRowMapper2(Function10 creator, AppDatabaseImpl database) {
        super(1);
        this.creator = creator;
        this.database = database;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((SqlCursor) o);
    }

    /**
     * Columns 0 to 5, 8 and 9 must be non-null, or checkNotNull throws before the creator runs.
     * Each adapter is fetched from the database just before its column is read.
     */
    public final Object invoke(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function10 receiptCreator = creator;
        String it = cursor.getString(0);
        Intrinsics.checkNotNull(it);
        ColumnAdapter<Long, Long> valueMapping = AppDatabaseImpl.getDocumentAdapter(database).getTimestampAdapter();
        Long it2 = cursor.getLong(1);
        Intrinsics.checkNotNull(it2);
        Object firstLong = valueMapping.decode(it2);
        ColumnAdapter<Long, Long> valueMapping2 = AppDatabaseImpl.getDocumentAdapter(database).getShiftNumberAdapter();
        Long it3 = cursor.getLong(2);
        Intrinsics.checkNotNull(it3);
        Object secondLong = valueMapping2.decode(it3);
        ColumnAdapter<Long, Long> valueMapping3 = AppDatabaseImpl.getDocumentAdapter(database).getChequeNumberAdapter();
        Long it4 = cursor.getLong(3);
        Intrinsics.checkNotNull(it4);
        Object thirdLong = valueMapping3.decode(it4);
        String it5 = cursor.getString(4);
        Intrinsics.checkNotNull(it5);
        ColumnAdapter<OperationType, String> valueMapping4 = AppDatabaseImpl.getDocumentAdapter(database).getDocumentTypeAdapter();
        String it6 = cursor.getString(5);
        Intrinsics.checkNotNull(it6);
        Object documentType = valueMapping4.decode(it6);
        String it7 = cursor.getString(6);
        // Column 6 is nullable; it is decoded only when present.
        Currency currency = it7 != null ? (Currency) AppDatabaseImpl.getDocumentAdapter(database).getCurrencyAdapter().decode(it7) : null;
        // Column 7 has no null check, so an SQL NULL reaches the creator as a null Boolean, just
        // as a NULL in column 6 yields a null currency.
        Boolean flag = cursor.getBoolean(7);
        String it8 = cursor.getString(8);
        Intrinsics.checkNotNull(it8);
        String it9 = cursor.getString(9);
        Intrinsics.checkNotNull(it9);
        // Arguments go in column order 0 to 9, matching createDocument's parameters; for example,
        // the decoded cheque number from column 3 becomes the fourth argument.
        return receiptCreator.invoke(it, firstLong, secondLong, thirdLong, it5, documentType, currency, flag, it8, it9);
    }
}
