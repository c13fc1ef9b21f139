/*
 * Binds the ten values of one document row to a prepared SQLDelight statement. The constructor
 * captures every value along with the database. invoke receives the statement and forwards it to
 * bindDocument, which writes slots 0 to 9 in a fixed order. Timestamp, shift number, cheque
 * number, currency and document type are encoded by the database's document adapters before
 * binding; the other values are bound as given.
 */
package app.db;

import app.cash.sqldelight.db.SqlPreparedStatement;
import app.pelvolin.OperationType;
import app.domain.Currency;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BindDocumentStatement
        extends Lambda
        implements Function1 {

    /**
     * Captured once at construction and read only when the statement is bound; currency and
     * isRollBack are the nullable ones.
     */
    final String documentId;
    final AppDatabaseImpl database;
    final long timestamp;
    final long shiftNumber;
    final long chequeNumber;
    final String cashier;
    final Currency currency;
    final Boolean isRollBack;
    final OperationType documentType;
    final String content;
    final String regNumber;

    BindDocumentStatement(
            String documentId,
            AppDatabaseImpl database,
            long timestamp,
            long shiftNumber,
            long chequeNumber,
            String cashier,
            Currency currency,
            Boolean isRollBack,
            OperationType documentType,
            String content,
            String regNumber
    ) {
        super(1);
        this.documentId = documentId;
        this.database = database;
        this.timestamp = timestamp;
        this.shiftNumber = shiftNumber;
        this.chequeNumber = chequeNumber;
        this.cashier = cashier;
        this.currency = currency;
        this.isRollBack = isRollBack;
        this.documentType = documentType;
        this.content = content;
        this.regNumber = regNumber;
    }

    /**
     * Slot order follows the statement's placeholders, not the entity's field order: currency goes
     * in slot 5, the roll-back flag in 6 and the document type in 7. The document adapters are
     * fetched from the database at bind time, once per column that needs one.
     */
    public final void bindDocument(SqlPreparedStatement statement) {
        // Throws if invoked with a null statement, before any slot is written.
        Intrinsics.checkNotNullParameter(statement, "$this$execute");
        statement.bindString(0, this.documentId);
        DocumentEntity.Adapters documentAdapter1 = AppDatabaseImpl.getDocumentAdapter(this.database);
        statement.bindLong(1, documentAdapter1.getTimestampAdapter().encode(this.timestamp));

        DocumentEntity.Adapters documentAdapter2 = AppDatabaseImpl.getDocumentAdapter(this.database);
        statement.bindLong(2, documentAdapter2.getShiftNumberAdapter().encode(this.shiftNumber));

        DocumentEntity.Adapters documentAdapter3 = AppDatabaseImpl.getDocumentAdapter(this.database);
        statement.bindLong(3, documentAdapter3.getChequeNumberAdapter().encode(this.chequeNumber));
        statement.bindString(4, this.cashier);

        Currency currencyValue = this.currency;
        // A null currency skips the adapter and passes null straight to bindString, so encode only
        // ever sees a real Currency.
        statement.bindString(
                5,
                currencyValue != null
                        ? (String) AppDatabaseImpl.getDocumentAdapter(this.database).getCurrencyAdapter().encode(currencyValue)
                        : null
        );

        statement.bindBoolean(6, this.isRollBack);

        DocumentEntity.Adapters documentAdapter4 = AppDatabaseImpl.getDocumentAdapter(this.database);
        statement.bindString(7, (String) documentAdapter4.getDocumentTypeAdapter().encode(this.documentType));
        statement.bindString(8, this.content);
        statement.bindString(9, this.regNumber);
    }

    @Override
    public Object invoke(Object p1) {
        // Unchecked cast: an argument that is not a SqlPreparedStatement throws
        // ClassCastException. Unit is returned so the object fits Function1.
        bindDocument((SqlPreparedStatement) p1);
        return Unit.INSTANCE;
    }
}
