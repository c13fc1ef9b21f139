/*
 * Reads a ten-column document row and calls the ten-argument creator from construction with the
 * values in column order. The timestamp, shift number and cheque number come from long columns 1
 * to 3 through the matching document adapters, the operation type is decoded from string column 5,
 * and string column 6 becomes a currency only when it is not NULL. Plain strings come from columns
 * 0, 4, 8 and 9; every column except 6 and 7 is null-checked, and a failed check throws before the
 * creator is called.
 */
package app.db;

import app.cash.sqldelight.ColumnAdapter;
import app.cash.sqldelight.db.SqlCursor;
import app.pelvolin.OperationType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReceiptCursorMapperAlt extends Lambda implements Function1 {
    final Function10 receiptCreator;
    final AppDatabaseImpl database;

    ReceiptCursorMapperAlt(Function10 receiptCreator, AppDatabaseImpl database) {
        super(1);
        this.receiptCreator = receiptCreator;
        this.database = database;
    }

    @Override
    public Object invoke(Object value) {
        return mapRow((SqlCursor) value);
    }

    public final Object mapRow(SqlCursor cursor) {
        Object currency;
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function10 receiptCreator = this.receiptCreator;
        String string = cursor.getString(0);
        Intrinsics.checkNotNull(string);
        ColumnAdapter<Long, Long> timestampMapping = AppDatabaseImpl.getDocumentAdapter(this.database).getTimestampAdapter();
        Long l = cursor.getLong(1);
        Intrinsics.checkNotNull(l);
        Object map = timestampMapping.decode(l);
        ColumnAdapter<Long, Long> shiftNumberMapping = AppDatabaseImpl.getDocumentAdapter(this.database).getShiftNumberAdapter();
        Long l2 = cursor.getLong(2);
        Intrinsics.checkNotNull(l2);
        Object map2 = shiftNumberMapping.decode(l2);
        ColumnAdapter<Long, Long> chequeNumberMapping = AppDatabaseImpl.getDocumentAdapter(this.database).getChequeNumberAdapter();
        Long l3 = cursor.getLong(3);
        Intrinsics.checkNotNull(l3);
        Object map3 = chequeNumberMapping.decode(l3);
        String string2 = cursor.getString(4);
        Intrinsics.checkNotNull(string2);
        ColumnAdapter<OperationType, String> documentTypeMapping = AppDatabaseImpl.getDocumentAdapter(this.database).getDocumentTypeAdapter();
        String documentTypeValue = cursor.getString(5);
        Intrinsics.checkNotNull(documentTypeValue);
        Object map4 = documentTypeMapping.decode(documentTypeValue);
        String string3 = cursor.getString(6);
        // The currency adapter is consulted only for a present value; a NULL column is passed on
        // as a null currency.
        if (string3 != null) {
            currency = AppDatabaseImpl.getDocumentAdapter(this.database).getCurrencyAdapter().decode(string3);
        } else {
            currency = null;
        }
        // The roll-back flag is read without a check, so a NULL column reaches the creator as a
        // null Boolean.
        Boolean bool = cursor.getBoolean(7);
        String string4 = cursor.getString(8);
        Intrinsics.checkNotNull(string4);
        String string5 = cursor.getString(9);
        Intrinsics.checkNotNull(string5);
        return receiptCreator.invoke(string, map, map2, map3, string2, map4, currency, bool, string4, string5);
    }
}
