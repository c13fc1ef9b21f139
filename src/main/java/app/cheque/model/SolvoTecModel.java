/*
 * The immutable state of a cheque screen: its sale lines, subtotal, cheque discount and an extra
 * discount text, total, flags for a negative discount and for editing, and an optional name and
 * description. A new state is made with copy, which takes all nine values, or with copy$default,
 * where a bit mask chooses which values come from the existing instance. A second constructor
 * applies defaults by mask in the same way, and the no-argument constructor uses it to start from
 * an empty list and empty strings. Equality compares the sale lines through the list's own equals.
 */
package app.cheque.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SolvoTecModel {

    private final String chequeDescription;

    private final String chequeDiscount;

    /**
     * The extra discount text, the cheque name and the description may be null. The items,
     * subtotal, discount and total may not.
     */
    private final String chequeDiscountAdditional;

    private final String chequeName;
    private final boolean isAbleToEdit;
    private final boolean isNegativeDiscount;

    private final List<SaleItemViewModel> items;

    private final String subTotal;

    private final String total;

    /**
     * Mask 511 sets bits 0 to 8, so all nine values take their defaults: an empty list, "" for
     * subtotal, discount and total, false for both flags, and null for the other three.
     */
    public SolvoTecModel() {
        this(null, null, false, null, null, null, false, null, null, 511, null);
    }

    /**
     * The constructor throws if items, subTotal, chequeDiscount or total is null.
     */
    public SolvoTecModel(List<SaleItemViewModel> items, String subTotal, boolean isNegativeDiscount, String chequeDiscount, String chequeDiscountAdditional, String total, boolean isAbleToEdit, String chequeName, String chequeDescription) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(subTotal, "subTotal");
        Intrinsics.checkNotNullParameter(chequeDiscount, "chequeDiscount");
        Intrinsics.checkNotNullParameter(total, "total");
        // The list reference is stored as it was passed in.
        this.items = items;
        this.subTotal = subTotal;
        this.isNegativeDiscount = isNegativeDiscount;
        this.chequeDiscount = chequeDiscount;
        this.chequeDiscountAdditional = chequeDiscountAdditional;
        this.total = total;
        this.isAbleToEdit = isAbleToEdit;
        this.chequeName = chequeName;
        this.chequeDescription = chequeDescription;
    }

    /**
     * Bit n set replaces the n-th argument with its default. The test for total (bit 32) is
     * written the other way round but gives the same result.
     */
    public SolvoTecModel(List items, String subTotal, boolean isNegativeDiscount, String chequeDiscount, String chequeDiscountAdditional, String total, boolean isAbleToEdit, String chequeName, String chequeDescription, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : items, (mask & 2) != 0 ? "" : subTotal, (mask & 4) != 0 ? false : isNegativeDiscount, (mask & 8) != 0 ? "" : chequeDiscount, (mask & 16) != 0 ? null : chequeDiscountAdditional, (mask & 32) == 0 ? total : "", (mask & 64) != 0 ? false : isAbleToEdit, (mask & 128) != 0 ? null : chequeName, (mask & 256) != 0 ? null : chequeDescription);
    }

    /**
     * Here a set bit keeps the current instance's value and a clear bit takes the argument. For
     * example, mask 479 (511 minus 32) keeps every value except total, so copy$default(m, null,
     * null, false, null, null, "12.00", false, null, null, 479, null) returns m with only the
     * total changed.
     */
    public static SolvoTecModel copy$default(SolvoTecModel solvoTecModel, List items, String subTotal, boolean isNegativeDiscount, String chequeDiscount, String chequeDiscountAdditional, String total, boolean isAbleToEdit, String chequeName, String chequeDescription, int mask, Object obj) {
        return solvoTecModel.copy((mask & 1) != 0 ? solvoTecModel.items : items, (mask & 2) != 0 ? solvoTecModel.subTotal : subTotal, (mask & 4) != 0 ? solvoTecModel.isNegativeDiscount : isNegativeDiscount, (mask & 8) != 0 ? solvoTecModel.chequeDiscount : chequeDiscount, (mask & 16) != 0 ? solvoTecModel.chequeDiscountAdditional : chequeDiscountAdditional, (mask & 32) != 0 ? solvoTecModel.total : total, (mask & 64) != 0 ? solvoTecModel.isAbleToEdit : isAbleToEdit, (mask & 128) != 0 ? solvoTecModel.chequeName : chequeName, (mask & 256) != 0 ? solvoTecModel.chequeDescription : chequeDescription);
    }

    /**
     * The non-null checks run again here before the new instance is built, and the receiver stays
     * unchanged.
     */
    public final SolvoTecModel copy(List<SaleItemViewModel> items, String subTotal, boolean isNegativeDiscount, String chequeDiscount, String chequeDiscountAdditional, String total, boolean isAbleToEdit, String chequeName, String chequeDescription) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(subTotal, "subTotal");
        Intrinsics.checkNotNullParameter(chequeDiscount, "chequeDiscount");
        Intrinsics.checkNotNullParameter(total, "total");
        return new SolvoTecModel(items, subTotal, isNegativeDiscount, chequeDiscount, chequeDiscountAdditional, total, isAbleToEdit, chequeName, chequeDescription);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolvoTecModel)) {
            return false;
        }
        SolvoTecModel solvoTecModel = (SolvoTecModel) obj;
        // The items are compared through List.equals, so the order of the lines and each line's
        // own equality both matter.
        if (!Intrinsics.areEqual(this.items, solvoTecModel.items) || !Intrinsics.areEqual(this.subTotal, solvoTecModel.subTotal) || this.isNegativeDiscount != solvoTecModel.isNegativeDiscount || !Intrinsics.areEqual(this.chequeDiscount, solvoTecModel.chequeDiscount) || !Intrinsics.areEqual(this.chequeDiscountAdditional, solvoTecModel.chequeDiscountAdditional) || !Intrinsics.areEqual(this.total, solvoTecModel.total) || this.isAbleToEdit != solvoTecModel.isAbleToEdit || !Intrinsics.areEqual(this.chequeName, solvoTecModel.chequeName) || !Intrinsics.areEqual(this.chequeDescription, solvoTecModel.chequeDescription)) {
            return false;
        }
        return true;
    }

    public final String getChequeDescription() {
        return this.chequeDescription;
    }

    public final String getChequeDiscount() {
        return this.chequeDiscount;
    }

    public final String getChequeDiscountAdditional() {
        return this.chequeDiscountAdditional;
    }

    public final String getChequeName() {
        return this.chequeName;
    }

    public final List<SaleItemViewModel> getItems() {
        return this.items;
    }

    public final String getSubTotal() {
        return this.subTotal;
    }

    public final String getTotal() {
        return this.total;
    }

    public int hashCode() {
        // The booleans add 1 when true and 0 when false, and the nullable texts add 0 when null.
        // This keeps the hash in line with the nine fields equals compares.
        int hash = (this.items.hashCode() * 31 + this.subTotal.hashCode()) * 31;
        int negativeDiscountHash = this.isNegativeDiscount ? 1 : 0;
        int hash2 = ((hash + negativeDiscountHash) * 31 + this.chequeDiscount.hashCode()) * 31;
        String chequeDiscountAdditional = this.chequeDiscountAdditional;
        int hash3 = ((hash2 + (chequeDiscountAdditional == null ? 0 : chequeDiscountAdditional.hashCode())) * 31 + this.total.hashCode()) * 31;
        int ableToEditHash = this.isAbleToEdit ? 1 : 0;
        int hash4 = (hash3 + ableToEditHash) * 31;
        String chequeName = this.chequeName;
        int hash5 = (hash4 + (chequeName == null ? 0 : chequeName.hashCode())) * 31;
        String chequeDescription = this.chequeDescription;
        return hash5 + (chequeDescription != null ? chequeDescription.hashCode() : 0);
    }

    public final boolean isAbleToEdit() {
        return this.isAbleToEdit;
    }

    /** The names the cheque screen reads the discount, its hint and the edit flag by. */
    public final String getDiscount() {
        return chequeDiscount;
    }

    public final String getDiscountHint() {
        return chequeDiscountAdditional;
    }

    public final boolean canEdit() {
        return isAbleToEdit;
    }

    /** The copy with defaults under the name the presenter calls it by. */
    public static SolvoTecModel copy(SolvoTecModel model, List items, String subTotal, boolean isNegativeDiscount, String chequeDiscount, String chequeDiscountAdditional, String total, boolean isAbleToEdit, String chequeName, String chequeDescription, int mask, Object obj) {
        return copy$default(model, items, subTotal, isNegativeDiscount, chequeDiscount, chequeDiscountAdditional, total, isAbleToEdit, chequeName, chequeDescription, mask, obj);
    }

    public final boolean isNegativeDiscount() {
        return this.isNegativeDiscount;
    }

    public String toString() {
        List<SaleItemViewModel> items = this.items;
        String subTotal = this.subTotal;
        boolean isNegativeDiscount = this.isNegativeDiscount;
        String chequeDiscount = this.chequeDiscount;
        String chequeDiscountAdditional = this.chequeDiscountAdditional;
        String total = this.total;
        boolean isAbleToEdit = this.isAbleToEdit;
        String chequeName = this.chequeName;
        // The text form includes the whole item list, so its length grows with the number of
        // lines.
        return "SolvoTecModel(items=" + items + ", subTotal=" + subTotal + ", isNegativeDiscount=" + isNegativeDiscount + ", chequeDiscount=" + chequeDiscount + ", chequeDiscountAdditional=" + chequeDiscountAdditional + ", total=" + total + ", isAbleToEdit=" + isAbleToEdit + ", chequeName=" + chequeName + ", chequeDescription=" + this.chequeDescription + ")";
    }
}
