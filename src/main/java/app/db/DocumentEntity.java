/*
 * Holds one immutable record with an id, a timestamp, shiftNumber and chequeNumber, a cashier, an
 * OperationType, an optional Currency, an optional isRollBack flag, a content string and a
 * regNumber string. The constructor and copy reject null for every reference field except currency
 * and isRollBack, and equals, hashCode and toString accept those two as null. copy$default picks
 * each field from the receiver or from the arguments by bitmask and then calls copy. The nested
 * Adapters class holds the SQLDelight ColumnAdapter objects for the five fields that have one.
 */
package app.db;

import app.cash.sqldelight.ColumnAdapter;
import app.pelvolin.OperationType;
import app.domain.Currency;
import kotlin.jvm.internal.Intrinsics;

/**
 * All fields are final and no method writes to them, so any changed record comes from copy or
 * copy$default as a new instance.
 */
public final class DocumentEntity {
    private final String cashier;
    private final long chequeNumber;
    private final String content;
    /**
     * May be null; equals compares it by identity, so two null currencies match, and hashCode
     * counts null as 0.
     */
    private final Currency currency;
    private final OperationType documentType;
    private final String id;
    /**
     * A boxed Boolean with three states, true, false and null.
     */
    private final Boolean isRollBack;
    private final String regNumber;
    private final long shiftNumber;
    private final long timestamp;

    /**
     * Parameter order, not field declaration order, fixes the order used by copy, the mask bits of
     * copy$default, toString, hashCode and equals; the long values get no range check, so negative
     * timestamps or numbers are stored as given.
     */
    public DocumentEntity(String id, long timestamp, long shiftNumber, long chequeNumber, String cashier, OperationType documentType, Currency currency, Boolean isRollBack, String content, String regNumber) {
        // currency and isRollBack are deliberately left out of these checks; every other reference
        // argument throws from Intrinsics when null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(cashier, "cashier");
        Intrinsics.checkNotNullParameter(documentType, "documentType");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(regNumber, "regNumber");
        this.id = id;
        this.timestamp = timestamp;
        this.shiftNumber = shiftNumber;
        this.chequeNumber = chequeNumber;
        this.cashier = cashier;
        this.documentType = documentType;
        this.currency = currency;
        this.isRollBack = isRollBack;
        this.content = content;
        this.regNumber = regNumber;
    }

    public final String getId() {
        return this.id;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final long getShiftNumber() {
        return this.shiftNumber;
    }

    public final long getChequeNumber() {
        return this.chequeNumber;
    }

    public final String getCashier() {
        return this.cashier;
    }

    public final OperationType getDocumentType() {
        return this.documentType;
    }

    public final Currency getCurrency() {
        return this.currency;
    }

    /**
     * Returns the boxed value, which may be null; unboxing it into a boolean without a null check
     * throws NullPointerException.
     */
    public final Boolean isRollBack() {
        return this.isRollBack;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getRegNumber() {
        return this.regNumber;
    }

    /**
     * Repeats the constructor's five checks, so id, cashier, documentType, content and regNumber
     * must not be null, while currency and isRollBack may be.
     */
    public final DocumentEntity copy(String id, long timestamp, long shiftNumber, long chequeNumber, String cashier, OperationType documentType, Currency currency, Boolean isRollBack, String content, String regNumber) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(cashier, "cashier");
        Intrinsics.checkNotNullParameter(documentType, "documentType");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(regNumber, "regNumber");
        DocumentEntity documentEntity = new DocumentEntity(id, timestamp, shiftNumber, chequeNumber, cashier, documentType, currency, isRollBack, content, regNumber);
        return documentEntity;
    }

    /* Each set bit in mask keeps the current value of the corresponding field. */
    public static /* synthetic */ DocumentEntity copy$default(DocumentEntity documentEntity, String id, long timestamp, long shiftNumber, long chequeNumber, String cashier, OperationType documentType, Currency currency, Boolean isRollBack, String content, String regNumber, int mask, Object marker) {
        // Bits follow parameter order, 1 for id through 512 for regNumber. For mask 64 only
        // currency is taken from documentEntity; with mask 0 every value comes from the arguments,
        // and a null id, cashier, documentType, content or regNumber then throws from copy. marker
        // is never read.
        return documentEntity.copy((mask & 1) != 0 ? documentEntity.id : id, (mask & 2) != 0 ? documentEntity.timestamp : timestamp, (mask & 4) != 0 ? documentEntity.shiftNumber : shiftNumber, (mask & 8) != 0 ? documentEntity.chequeNumber : chequeNumber, (mask & 16) != 0 ? documentEntity.cashier : cashier, (mask & 32) != 0 ? documentEntity.documentType : documentType, (mask & 64) != 0 ? documentEntity.currency : currency, (mask & 128) != 0 ? documentEntity.isRollBack : isRollBack, (mask & 256) != 0 ? documentEntity.content : content, (mask & 512) != 0 ? documentEntity.regNumber : regNumber);
    }

    public String toString() {
        return "DocumentEntity(id=" + this.id + ", timestamp=" + this.timestamp + ", shiftNumber=" + this.shiftNumber + ", chequeNumber=" + this.chequeNumber + ", cashier=" + this.cashier + ", documentType=" + this.documentType + ", currency=" + this.currency + ", isRollBack=" + this.isRollBack + ", content=" + this.content + ", regNumber=" + this.regNumber + ")";
    }

    public int hashCode() {
        // Folds the six leading non-null fields with the 31 multiplier, then multiplies by 31 once
        // more so currency's hash can be added next; int overflow wraps silently.
        int result = ((((((((((this.id.hashCode() * 31) + Long.hashCode(this.timestamp)) * 31) + Long.hashCode(this.shiftNumber)) * 31) + Long.hashCode(this.chequeNumber)) * 31) + this.cashier.hashCode()) * 31) + this.documentType.hashCode()) * 31;
        Currency currencyValue = this.currency;
        int rollBackHash = 0;
        // A null currency and a null isRollBack each contribute 0, so the nullable fields never
        // cause an exception here.
        int withCurrency = (result + (currencyValue == null ? 0 : currencyValue.hashCode())) * 31;
        Boolean rollBack = this.isRollBack;
        if (rollBack != null) {
            rollBackHash = rollBack.hashCode();
        }
        return ((((withCurrency + rollBackHash) * 31) + this.content.hashCode()) * 31) + this.regNumber.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentEntity)) {
            return false;
        }
        DocumentEntity documentEntity = (DocumentEntity) obj;
        if (!Intrinsics.areEqual(this.id, documentEntity.id)) {
            return false;
        }
        if (this.timestamp != documentEntity.timestamp) {
            return false;
        }
        if (this.shiftNumber != documentEntity.shiftNumber) {
            return false;
        }
        if (this.chequeNumber != documentEntity.chequeNumber) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cashier, documentEntity.cashier)) {
            return false;
        }
        // documentType and currency are compared by identity, not through equals; two null
        // currencies count as equal.
        if (this.documentType != documentEntity.documentType) {
            return false;
        }
        if (this.currency != documentEntity.currency) {
            return false;
        }
        // Intrinsics.areEqual returns true for two nulls and false when only one side is null.
        if (!Intrinsics.areEqual(this.isRollBack, documentEntity.isRollBack)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, documentEntity.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.regNumber, documentEntity.regNumber)) {
            return false;
        }
        return true;
    }

    /**
     * Only timestamp, shiftNumber, chequeNumber, documentType and currency have adapters; id,
     * cashier, isRollBack, content and regNumber have none. The fields are declared
     * alphabetically, while the constructor takes them in entity order.
     */
    public static final class Adapters {
        private final ColumnAdapter<Long, Long> chequeNumberAdapter;
        private final ColumnAdapter<Currency, String> currencyAdapter;
        private final ColumnAdapter<OperationType, String> documentTypeAdapter;
        private final ColumnAdapter<Long, Long> shiftNumberAdapter;
        private final ColumnAdapter<Long, Long> timestampAdapter;

        /**
         * Rejects a null adapter, including currencyAdapter, even though the currency value itself
         * may be null.
         */
        public Adapters(ColumnAdapter<Long, Long> timestampAdapter, ColumnAdapter<Long, Long> shiftNumberAdapter, ColumnAdapter<Long, Long> chequeNumberAdapter, ColumnAdapter<OperationType, String> documentTypeAdapter, ColumnAdapter<Currency, String> currencyAdapter) {
            Intrinsics.checkNotNullParameter(timestampAdapter, "timestampAdapter");
            Intrinsics.checkNotNullParameter(shiftNumberAdapter, "shiftNumberAdapter");
            Intrinsics.checkNotNullParameter(chequeNumberAdapter, "chequeNumberAdapter");
            Intrinsics.checkNotNullParameter(documentTypeAdapter, "documentTypeAdapter");
            Intrinsics.checkNotNullParameter(currencyAdapter, "currencyAdapter");
            this.timestampAdapter = timestampAdapter;
            this.shiftNumberAdapter = shiftNumberAdapter;
            this.chequeNumberAdapter = chequeNumberAdapter;
            this.documentTypeAdapter = documentTypeAdapter;
            this.currencyAdapter = currencyAdapter;
        }

        /**
         * Getters hand back the stored adapters unchanged; no conversion happens in this class.
         */
        public final ColumnAdapter<Long, Long> getTimestampAdapter() {
            return this.timestampAdapter;
        }

        public final ColumnAdapter<Long, Long> getShiftNumberAdapter() {
            return this.shiftNumberAdapter;
        }

        public final ColumnAdapter<Long, Long> getChequeNumberAdapter() {
            return this.chequeNumberAdapter;
        }

        public final ColumnAdapter<OperationType, String> getDocumentTypeAdapter() {
            return this.documentTypeAdapter;
        }

        public final ColumnAdapter<Currency, String> getCurrencyAdapter() {
            return this.currencyAdapter;
        }
    }
}
