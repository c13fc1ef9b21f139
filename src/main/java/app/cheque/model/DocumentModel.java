/*
 * An immutable record of one cash document: its payment type, its number, its date and sum as
 * text, and a roll-back flag. The type, date and sum must not be null, and the constructor throws
 * if one is. Equality, hashing and the text form all use the five fields.
 */
package app.cheque.model;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentModel {

    private final String date;
    /**
     * The roll-back flag is kept apart from the payment type, so any type of document can carry
     * it.
     */
    private final boolean isRollBack;
    private final long number;

    private final String sum;

    private final PaymentType type;

    public DocumentModel(PaymentType type, long number, String date, String sum, boolean isRollBack) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(sum, "sum");
        this.type = type;
        this.number = number;
        this.date = date;
        this.sum = sum;
        this.isRollBack = isRollBack;
    }

    public final String getDate() {
        return this.date;
    }

    public final long getNumber() {
        return this.number;
    }

    public final String getSum() {
        return this.sum;
    }

    public final PaymentType getType() {
        return this.type;
    }

    public final boolean isRollBack() {
        return this.isRollBack;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentModel)) {
            return false;
        }
        DocumentModel documentModel = (DocumentModel) obj;
        // The type is compared by identity, which is enough for enum constants.
        return this.type == documentModel.type && this.number == documentModel.number && Intrinsics.areEqual(this.date, documentModel.date) && Intrinsics.areEqual(this.sum, documentModel.sum) && this.isRollBack == documentModel.isRollBack;
    }

    public int hashCode() {
        int hash = (((this.type.hashCode() * 31 + Long.hashCode(this.number)) * 31 + this.date.hashCode()) * 31 + this.sum.hashCode()) * 31;
        // The flag adds 1 when true and 0 when false as the last term of the hash.
        int rollBackHash = this.isRollBack ? 1 : 0;
        return hash + rollBackHash;
    }

    public String toString() {
        return "DocumentModel(type=" + this.type + ", number=" + this.number + ", date=" + this.date + ", sum=" + this.sum + ", isRollBack=" + this.isRollBack + ")";
    }
}
