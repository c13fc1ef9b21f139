/*
 * Contract of the document screen: setters and actions the UI calls, and observables for the
 * button flags, the text fields and the document type, plus a sheet controller. ButtonsModel and
 * FieldsModel are immutable value classes. Each has a bitmask constructor that fills defaults, and
 * a copy$default that uses the same bits to decide which fields keep their current value. The
 * updater classes change one field at a time through copy$default.
 */
package app.document3;

import com.arkivanov.decompose.value.Value;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.cheque4.ChequeInfo;
import app.component.base.Screen;
import app.ui.controller.PaymentStateController;

public interface DocumentView extends Screen {

    void setDocumentType(ChequeInfo.Type chequeType);

    void setTable(String tableType);

    void setName(String saleDate);

    void setPlace(String place);

    void save();

    void print();

    Value<ButtonsModel> observeButtons();

    Value<FieldsModel> observeFields();

    /**
     * DocumentPresenter returns a BasePresenter here, so that type must be a
     * PaymentStateController.
     */
    PaymentStateController getSheetController();

    Value<ChequeInfo.Type> observeDocumentType();

    final class ButtonsModel {
        private final boolean isAbleToSave;

        private final boolean isAbleToPrint;

        /**
         * Bit 1 makes isAbleToSave default to true and bit 2 does the same for isAbleToPrint; mask
         * 3 gives (true, true). The marker argument only sets this signature apart.
         */
        public ButtonsModel(boolean z, boolean z2, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? true : z, (i & 2) != 0 ? true : z2);
        }

        /**
         * Both flags come out true.
         */
        public ButtonsModel() {
            this(false, false, 3, null);
        }

        public final ButtonsModel copy(boolean z, boolean z2) {
            return new ButtonsModel(z, z2);
        }

        /**
         * A set bit keeps the current value in place of the argument; with mask 1 the save flag is
         * kept and only z2 is used.
         */
        public static ButtonsModel copy$default(ButtonsModel buttonsModel, boolean z, boolean z2, int i, Object obj) {
            if ((i & 1) != 0) {
                z = buttonsModel.isAbleToSave;
            }
            if ((i & 2) != 0) {
                z2 = buttonsModel.isAbleToPrint;
            }
            return buttonsModel.copy(z, z2);
        }

        public final boolean isAbleToPrint() {
            return this.isAbleToPrint;
        }

        public final boolean isAbleToSave() {
            return this.isAbleToSave;
        }

        public ButtonsModel(boolean z, boolean z2) {
            this.isAbleToSave = z;
            this.isAbleToPrint = z2;
        }

        public String toString() {
            return "ButtonsModel(isAbleToSave=" + this.isAbleToSave + ", isAbleToPrint=" + this.isAbleToPrint + ")";
        }

        /**
         * Yields save*31 + print, so the four flag pairs hash to 0, 1, 31 and 32, which fits
         * equals.
         */
        public int hashCode() {
            boolean z = this.isAbleToSave;
            int i = 1;
            int i2 = z ? 1 : 0;
            int result = i2 * 31;
            boolean z2 = this.isAbleToPrint;
            if (!z2) {
                i = 0;
            }
            return result + i;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ButtonsModel)) {
                return false;
            }
            ButtonsModel buttonsModel = (ButtonsModel) obj;
            return this.isAbleToSave == buttonsModel.isAbleToSave && this.isAbleToPrint == buttonsModel.isAbleToPrint;
        }
    }

    final class FieldsModel {

        private final String name;

        private final String table;

        private final String place;

        /**
         * Bits 1, 2 and 4 make name, table and place default to ""; mask 7 gives three empty
         * strings.
         */
        public FieldsModel(String str, String str2, String str3, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3);
        }

        /**
         * Each string must be non-null, so a copy can never hold null.
         */
        public final FieldsModel copy(String str, String str2, String str3) {
            Intrinsics.checkNotNullParameter(str, "name");
            Intrinsics.checkNotNullParameter(str2, "table");
            Intrinsics.checkNotNullParameter(str3, "place");
            return new FieldsModel(str, str2, str3);
        }

        /**
         * A set bit keeps the current field; mask 6 keeps table and place and takes only the new
         * name.
         */
        public static FieldsModel copy$default(FieldsModel fieldsModel, String str, String str2, String str3, int i, Object obj) {
            if ((i & 1) != 0) {
                str = fieldsModel.name;
            }
            if ((i & 2) != 0) {
                str2 = fieldsModel.table;
            }
            if ((i & 4) != 0) {
                str3 = fieldsModel.place;
            }
            return fieldsModel.copy(str, str2, str3);
        }

        public final String getName() {
            return this.name;
        }

        public final String getPlace() {
            return this.place;
        }

        public final String getTable() {
            return this.table;
        }

        public FieldsModel(String name, String table, String place) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(table, "table");
            Intrinsics.checkNotNullParameter(place, "place");
            this.name = name;
            this.table = table;
            this.place = place;
        }

        public String toString() {
            return "FieldsModel(name=" + this.name + ", table=" + this.table + ", place=" + this.place + ")";
        }

        public int hashCode() {
            // Needs no null checks, because the constructor rejects null for all three strings.
            return (((this.name.hashCode() * 31) + this.table.hashCode()) * 31) + this.place.hashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FieldsModel)) {
                return false;
            }
            FieldsModel fieldsModel = (FieldsModel) obj;
            // areEqual compares the strings by value.
            return Intrinsics.areEqual(this.name, fieldsModel.name) && Intrinsics.areEqual(this.table, fieldsModel.table) && Intrinsics.areEqual(this.place, fieldsModel.place);
        }

        public FieldsModel() {
            this(null, null, null, 7, null);
        }
    }
}
