/*
 * Maps the cursor's current row to a document value. It reads columns 0 to 9 with the database's
 * document adapters and passes the ten results to the creator in column order. It reads document
 * columns, not counter columns, and its steps match DocumentRowMapper's exactly.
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

final class ReceiptRowMapper
    extends Lambda
    implements Function1
{
    /**
     * Ten-argument creator that receives the decoded values positionally and decides the result
     * type.
     */
    final Function10 creator;
    final AppDatabaseImpl database;

    ReceiptRowMapper(
        Function10 creator,
        AppDatabaseImpl database)
    {
        super(1);

        this.creator = creator;
        this.database = database;
    }

    @Override
    public Object invoke(Object p1) {
        return this.invoke((SqlCursor) p1);
    }

    /**
     * The currency column and the roll-back flag may be null. A null in any of the other eight
     * columns throws at its checkNotNull before the creator is called.
     */
    public final Object invoke(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function10 creator = this.creator;
        String id = cursor.getString(0);
        Intrinsics.checkNotNull(id);
        ColumnAdapter<Long, Long> timestampAdapter = AppDatabaseImpl.getDocumentAdapter(this.database).getTimestampAdapter();
        Long timestampValue = cursor.getLong(1);
        Intrinsics.checkNotNull(timestampValue);
        Long timestamp = timestampAdapter.decode(timestampValue);
        ColumnAdapter<Long, Long> shiftNumberAdapter = AppDatabaseImpl.getDocumentAdapter(this.database).getShiftNumberAdapter();
        Long shiftNumberValue = cursor.getLong(2);
        Intrinsics.checkNotNull(shiftNumberValue);
        Long shiftNumber = shiftNumberAdapter.decode(shiftNumberValue);
        ColumnAdapter<Long, Long> chequeNumberAdapter = AppDatabaseImpl.getDocumentAdapter(this.database).getChequeNumberAdapter();
        Long chequeNumberValue = cursor.getLong(3);
        Intrinsics.checkNotNull(chequeNumberValue);
        Long chequeNumber = chequeNumberAdapter.decode(chequeNumberValue);
        String cashier = cursor.getString(4);
        Intrinsics.checkNotNull(cashier);
        // The type is stored as text and decoded by the document type adapter, the same adapter
        // the binders use to encode it.
        ColumnAdapter<OperationType, String> documentTypeAdapter = AppDatabaseImpl.getDocumentAdapter(this.database).getDocumentTypeAdapter();
        String documentTypeValue = cursor.getString(5);
        Intrinsics.checkNotNull(documentTypeValue);
        OperationType documentType = documentTypeAdapter.decode(documentTypeValue);
        // The currency column is nullable
        String currencyValue = cursor.getString(6);
        Currency currency = currencyValue != null
            ? (Currency) AppDatabaseImpl.getDocumentAdapter(this.database).getCurrencyAdapter().decode(currencyValue)
            : null;
        // Passed on without a null check, so the creator may receive a null flag.
        Boolean isRollBack = cursor.getBoolean(7);
        String content = cursor.getString(8);
        Intrinsics.checkNotNull(content);
        String regNumber = cursor.getString(9);
        Intrinsics.checkNotNull(regNumber);
        // Longs go out boxed; any creator must unbox positions 1 to 3 itself.
        return creator.invoke(id, timestamp, shiftNumber, chequeNumber, cashier, documentType, currency, isRollBack, content, regNumber);
    }
}
