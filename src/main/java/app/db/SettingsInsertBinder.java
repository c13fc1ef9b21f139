/*
 * Binds ten parameters from values captured at construction, taking every encoder from the
 * database's document adapter set. The three long counts go through three different Long adapters,
 * and currency is encoded only when present. operationType is encoded through the document-type
 * adapter. uuid, serial, regNumber, tokenSerial and the boxed enabled flag are bound directly.
 */
package app.db;

import app.pelvolin.OperationType;
import app.domain.Currency;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.cash.sqldelight.db.SqlPreparedStatement;

final class SettingsInsertBinder extends Lambda implements Function1 {
    final long cardCount;
    final long cashCount;
    final long cashlessCount;
    final Boolean enabled;
    final OperationType operationType;
    final String regNumber;
    final String serial;
    final String tokenSerial;
    final String uuid;
    final AppDatabaseImpl database;
    final Currency currency;

    SettingsInsertBinder(String uuid, AppDatabaseImpl appDatabaseImpl, long cashCount, long cardCount, long cashlessCount, String serial, Currency currency, Boolean enabled, OperationType operationType, String regNumber, String tokenSerial) {
        super(1);
        this.uuid = uuid;
        this.database = appDatabaseImpl;
        this.cashCount = cashCount;
        this.cardCount = cardCount;
        this.cashlessCount = cashlessCount;
        this.serial = serial;
        this.currency = currency;
        this.enabled = enabled;
        this.operationType = operationType;
        this.regNumber = regNumber;
        this.tokenSerial = tokenSerial;
    }

    @Override
    public Object invoke(Object statement) {
        bind((SqlPreparedStatement) statement);
        return Unit.INSTANCE;
    }

    public final void bind(SqlPreparedStatement statement) {
        Intrinsics.checkNotNullParameter(statement, "$this$execute");
        String uuid = this.uuid;
        statement.bindString(0, uuid);
        // Each count uses its own adapter (timestamp, shift number, cheque number), so changing
        // one adapter affects only its column; every result is cast to Long.
        Long encodedCashCount = (Long) AppDatabaseImpl.getDocumentAdapter(this.database).getTimestampAdapter().encode(this.cashCount);
        statement.bindLong(1, encodedCashCount);
        Long encodedCardCount = (Long) AppDatabaseImpl.getDocumentAdapter(this.database).getShiftNumberAdapter().encode(this.cardCount);
        statement.bindLong(2, encodedCardCount);
        Long encodedCashlessCount = (Long) AppDatabaseImpl.getDocumentAdapter(this.database).getChequeNumberAdapter().encode(this.cashlessCount);
        statement.bindLong(3, encodedCashlessCount);
        String serial = this.serial;
        statement.bindString(4, serial);
        Currency currency = this.currency;
        String encodedCurrency;
        // A null currency is bound as NULL at index 5, so the currency adapter never receives
        // null.
        if (currency != null) {
            encodedCurrency = (String) AppDatabaseImpl.getDocumentAdapter(this.database).getCurrencyAdapter().encode(currency);
        } else {
            encodedCurrency = null;
        }
        statement.bindString(5, encodedCurrency);
        Boolean enabled = this.enabled;
        // enabled is a boxed Boolean passed straight to bindBoolean, with no null check or
        // adapter.
        statement.bindBoolean(6, enabled);
        // operationType gets no null branch and is encoded with the document-type adapter; the
        // cast requires a String result.
        statement.bindString(7, (String) AppDatabaseImpl.getDocumentAdapter(this.database).getDocumentTypeAdapter().encode(this.operationType));
        String regNumber = this.regNumber;
        statement.bindString(8, regNumber);
        // Index 9 is the last of the ten parameters; the count must match the statement's
        // placeholders.
        statement.bindString(9, this.tokenSerial);
    }
}
