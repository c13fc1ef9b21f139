/*
 * Defines what a receipt screen component exposes: an observable Value of ReceiptModel. The model
 * holds display-ready strings for total, cheque number, date-time and change, plus an item count.
 * Its fields are final, so updates build a new one with copy. equals and hashCode cover all five
 * fields, so two models with the same texts and count compare equal.
 */
package checkout.receipt;

import app.fiscal2.SaleComponent;

import com.arkivanov.decompose.value.Value;

import kotlin.jvm.internal.Intrinsics;

public interface ReceiptContract extends SaleComponent {

    public static final class ReceiptModel {
        private final String change;
        private final String chequeNumber;
        private final String dateTime;
        /**
         * A plain int, unlike the four text fields, which arrive already formatted.
         */
        private final int itemCount;
        private final String total;

        /**
         * All four strings must be non-null. Empty strings are allowed, and ReceiptViewModel
         * starts with them.
         */
        public ReceiptModel(String total, int itemCount, String chequeNumber, String dateTime, String change) {
            Intrinsics.checkNotNullParameter(total, "total");
            Intrinsics.checkNotNullParameter(chequeNumber, "chequeNumber");
            Intrinsics.checkNotNullParameter(dateTime, "dateTime");
            Intrinsics.checkNotNullParameter(change, "change");
            this.total = total;
            this.itemCount = itemCount;
            this.chequeNumber = chequeNumber;
            this.dateTime = dateTime;
            this.change = change;
        }

        public final int getItemCount() {
            return this.itemCount;
        }

        public final String getChequeNumber() {
            return this.chequeNumber;
        }

        public final String getDateTime() {
            return this.dateTime;
        }

        public final String getChange() {
            return this.change;
        }

        /**
         * Unlike CashBoxModel, copy has no defaulting variant, so a caller passes all five values
         * even to change one.
         */
        public final ReceiptModel copy(String total, int itemCount, String chequeNumber, String dateTime, String change) {
            Intrinsics.checkNotNullParameter(total, "total");
            Intrinsics.checkNotNullParameter(chequeNumber, "chequeNumber");
            Intrinsics.checkNotNullParameter(dateTime, "dateTime");
            Intrinsics.checkNotNullParameter(change, "change");
            return new ReceiptModel(total, itemCount, chequeNumber, dateTime, change);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ReceiptModel)) {
                return false;
            }
            ReceiptModel receiptModel = (ReceiptModel) other;
            // Field-by-field value equality: itemCount is compared with ==, the strings with
            // areEqual.
            return Intrinsics.areEqual(this.total, receiptModel.total) && this.itemCount == receiptModel.itemCount && Intrinsics.areEqual(this.chequeNumber, receiptModel.chequeNumber) && Intrinsics.areEqual(this.dateTime, receiptModel.dateTime) && Intrinsics.areEqual(this.change, receiptModel.change);
        }

        public final String getTotal() {
            return this.total;
        }

        public int hashCode() {
            // Folds the five fields in constructor order with multiplier 31; itemCount adds its
            // raw value, and overflow wraps as int arithmetic.
            return (((((((this.total.hashCode() * 31) + this.itemCount) * 31) + this.chequeNumber.hashCode()) * 31) + this.dateTime.hashCode()) * 31) + this.change.hashCode();
        }

        public String toString() {
            return "Model(total=" + this.total + ", itemCount=" + this.itemCount + ", chequeNumber=" + this.chequeNumber + ", dateTime=" + this.dateTime + ", change=" + this.change + ")";
        }
    }

    /**
     * Holds the current receipt model for observers.
     */
    Value<ReceiptModel> getState();
}
