/*
 * Screen contract for the cheque editor: field visibility and error callbacks, save, confirm and
 * close actions, and two observable values. PelriNor is an immutable holder of an editable flag
 * and four non-null cheque fields; MelleNix is an immutable holder of a line-count string and an
 * enumerate-products flag. Both follow one pattern: a checked constructor, a mask constructor that
 * fills defaults for the set bits, a static copy$default that keeps current values for the set
 * bits, and a checked copy that builds the new instance.
 */
package cheque.editor;

import cheque2.ChequeField;
import cheque2.ChequeFieldType;

import app.component.base.Screen;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.decompose.value.Value;

public interface SolvoTec extends Screen {
    void setFieldEditable(boolean enabled, ChequeFieldType type);

    Value<PelriNor> getPelriNor();

    void updateField(String summaryText, ChequeFieldType fieldType);

    void onSave();

    Value<MelleNix> getSettings();

    void onConfirm();

    void onClose();

    void onTextEntered(String summaryText);

    /**
     * Immutable: all fields are final, and each change goes through copy and yields a new
     * instance.
     */
    final class PelriNor {
        private final boolean editable;
        private final ChequeField tradePointName;
        private final ChequeField address;
        private final ChequeField phone;
        private final ChequeField advertisementText;

        public PelriNor() {
            // Mask 31 replaces every argument: editable becomes true, not the false passed, and
            // each slot gets a new ChequeField of its own type.
            this(false, null, null, null, null, 31, null);
        }

        public PelriNor(boolean editable, ChequeField tradePointName, ChequeField address,
                            ChequeField phone, ChequeField advertisementText) {
            // Throws if any of the four fields is null; editable is a primitive and needs no
            // check.
            Intrinsics.checkNotNullParameter(tradePointName, "tradePointName");
            Intrinsics.checkNotNullParameter(address, "address");
            Intrinsics.checkNotNullParameter(phone, "phone");
            Intrinsics.checkNotNullParameter(advertisementText, "advertisementText");
            this.editable = editable;
            this.tradePointName = tradePointName;
            this.address = address;
            this.phone = phone;
            this.advertisementText = advertisementText;
        }

        public PelriNor(boolean editable, ChequeField tradePointName, ChequeField address, ChequeField phone, ChequeField advertisementText, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 1 sets editable to true; bits 2, 4, 8 and 16 create a default ChequeField for
            // tradePointName, address, phone and advertisementText. Example: i = 6 keeps the given
            // editable, phone and advertisementText and creates new TradePointName and Address
            // fields.
            this((i & 1) != 0 ? true : editable,
                    (i & 2) != 0 ? new ChequeField(ChequeFieldType.TradePointName, null, false, false, 14, null) : tradePointName,
                    (i & 4) != 0 ? new ChequeField(ChequeFieldType.Address, null, false, false, 14, null) : address,
                    (i & 8) != 0 ? new ChequeField(ChequeFieldType.Phone, null, false, false, 14, null) : phone,
                    (i & 16) != 0 ? new ChequeField(ChequeFieldType.AdvertisementText, null, false, false, 14, null) : advertisementText);
        }

        // Each set bit of the mask keeps the current value of the matching property.
        public static PelriNor copy$default(PelriNor pelriNor, boolean editable, ChequeField tradePointName, ChequeField address, ChequeField phone, ChequeField advertisementText, int i, Object obj) {
            // A set bit takes the value from pelriNor, a clear bit takes the argument; for example
            // mask 30 keeps all four fields and uses the passed editable. A clear bit with a null
            // field argument makes copy throw.
            if ((i & 1) != 0) {
                editable = pelriNor.editable;
            }
            return pelriNor.copy(editable, (i & 2) != 0 ? pelriNor.tradePointName : tradePointName, (i & 4) != 0 ? pelriNor.address : address, (i & 8) != 0 ? pelriNor.phone : phone, (i & 16) != 0 ? pelriNor.advertisementText : advertisementText);
        }

        public final PelriNor copy(boolean editable, ChequeField tradePointName,
                                       ChequeField address, ChequeField phone, ChequeField advertisementText) {
            Intrinsics.checkNotNullParameter(tradePointName, "tradePointName");
            Intrinsics.checkNotNullParameter(address, "address");
            Intrinsics.checkNotNullParameter(phone, "phone");
            Intrinsics.checkNotNullParameter(advertisementText, "advertisementText");
            return new PelriNor(editable, tradePointName, address, phone, advertisementText);
        }

        public final ChequeField getAddress() {
            return this.address;
        }

        public final ChequeField getAdvertisementText() {
            return this.advertisementText;
        }

        public final ChequeField getPhone() {
            return this.phone;
        }

        /**
         * Equal when editable matches and all four fields are equal, checked in declaration order.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PelriNor)) {
                return false;
            }
            PelriNor fields = (PelriNor) other;
            if (this.editable != fields.editable) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tradePointName, fields.tradePointName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.address, fields.address)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.phone, fields.phone)) {
                return false;
            }
            return Intrinsics.areEqual(this.advertisementText, fields.advertisementText);
        }

        public final ChequeField getTradePointName() {
            return this.tradePointName;
        }

        public final boolean isEditable() {
            return this.editable;
        }

        public int hashCode() {
            // editable counts as 1 or 0, and the four fields are folded in with multiplier 31,
            // over the same properties equals compares.
            int hashCode = this.editable ? 1 : 0;
            return ((((hashCode * 31 + this.tradePointName.hashCode()) * 31 + this.address.hashCode()) * 31 + this.phone.hashCode()) * 31) + this.advertisementText.hashCode();
        }

        public String toString() {
            // The label isAbleToEdit stands for the editable flag.
            return "PelriNor(isAbleToEdit=" + this.editable + ", tradePointName=" + this.tradePointName + ", address=" + this.address + ", phone=" + this.phone + ", advertisementText=" + this.advertisementText + ")";
        }
    }

    /**
     * Immutable print settings; numberOfLines is held as a string, not as a number.
     */
    final class MelleNix {
        private final String numberOfLines;
        private final boolean enumerateProducts;

        public MelleNix(String numberOfLines, boolean enumerateProducts) {
            // Only numberOfLines needs a null check; the boolean is primitive.
            Intrinsics.checkNotNullParameter(numberOfLines, "numberOfLines");
            this.numberOfLines = numberOfLines;
            this.enumerateProducts = enumerateProducts;
        }

        public MelleNix(String numberOfLines, boolean enumerateProducts, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 1 gives numberOfLines "0" and bit 2 gives enumerateProducts false; mask 3, as in
            // the no-argument constructor, gives both.
            this((i & 1) != 0 ? "0" : numberOfLines, (i & 2) != 0 ? false : enumerateProducts);
        }

        public static MelleNix copy$default(MelleNix melleNix, String numberOfLines, boolean enumerateProducts, int i, Object obj) {
            // Each bit is applied in its own if, with the same rule as the other copy methods: a
            // set bit keeps the current value. Example: mask 1 with true keeps numberOfLines and
            // sets enumerateProducts to true.
            if ((i & 1) != 0) {
                numberOfLines = melleNix.numberOfLines;
            }
            if ((i & 2) != 0) {
                enumerateProducts = melleNix.enumerateProducts;
            }
            return melleNix.copy(numberOfLines, enumerateProducts);
        }

        public final MelleNix copy(String numberOfLines, boolean enumerateProducts) {
            Intrinsics.checkNotNullParameter(numberOfLines, "numberOfLines");
            return new MelleNix(numberOfLines, enumerateProducts);
        }

        public final boolean isEnumerateProducts() {
            return this.enumerateProducts;
        }

        public final String getNumberOfLines() {
            return this.numberOfLines;
        }

        /**
         * Equal when numberOfLines strings are equal and the flags match.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MelleNix)) {
                return false;
            }
            MelleNix settings = (MelleNix) other;
            if (!Intrinsics.areEqual(this.numberOfLines, settings.numberOfLines)) {
                return false;
            }
            return this.enumerateProducts == settings.enumerateProducts;
        }

        public int hashCode() {
            // Example: numberOfLines "0" hashes to 48, so with enumerateProducts true the result
            // is 48 * 31 + 1 = 1489.
            int hashCode = this.numberOfLines.hashCode() * 31;
            int i = this.enumerateProducts ? 1 : 0;
            return hashCode + i;
        }

        public String toString() {
            // The label MelleNixViewModel differs from the class name.
            return "MelleNixViewModel(numberOfLines=" + this.numberOfLines + ", enumerateProducts=" + this.enumerateProducts + ")";
        }

        public MelleNix() {
            this(null, false, 3, null);
        }
    }
}
