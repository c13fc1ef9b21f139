/*
 * Declares a screen contract that exposes an observable list of cheque rows and an observable
 * status string, and accepts a filter string and a page size; each row is an immutable ChequeModel
 * of three display strings compared by value.
 */
package app.cheques;

import app.component.base.Screen;

import com.arkivanov.decompose.value.Value;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface ChequeListView extends Screen {

    Value<List<ChequeModel>> getCheques();

    Value<String> getStatus();

    void applyFilter(String filter);

    void showPage(int pageSize);

    /**
     * Rows are compared field by field, so two separately built rows with the same name, sum and
     * description are equal.
     */
    final class ChequeModel {

        private final String name;
        private final String sum;
        private final String description;

        public ChequeModel(String name, String sum, String description) {
            this.name = name;
            this.sum = sum;
            this.description = description;
        }

        public String getDescription() {
            return description;
        }

        public String getName() {
            return name;
        }

        public String getSum() {
            return sum;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChequeModel)) {
                return false;
            }
            ChequeModel that = (ChequeModel) obj;
            return Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.sum, that.sum)
                    && Intrinsics.areEqual(this.description, that.description);
        }

        /**
         * Combines name, sum and description with the 31-multiplier scheme; name and sum must be
         * non-null here, while a null description contributes 0.
         */
        public int hashCode() {
            return (this.name.hashCode() * 31 + this.sum.hashCode()) * 31
                    + (this.description == null ? 0 : this.description.hashCode());
        }

        public String toString() {
            return "ChequeModel(name=" + this.name + ", sum=" + this.sum + ", description=" + this.description + ")";
        }
    }
}
