/*
 * One line of a cheque held as display text: its position, name, code, discount, tax, the price
 * equation and the result amount. Code, equation and result must not be null, while name, discount
 * and tax may be null. Besides the plain getters there is a second set of accessors that expose
 * the same fields as title, caption, value, details, note and amount. Equality and hashing cover
 * all seven fields.
 */
package app.cheque.model;

import kotlin.jvm.internal.Intrinsics;

public final class SaleItemViewModel {

    private final String codeId;

    private final String discount;

    private final String equation;
    /**
     * The position is the only numeric field; every other field is text.
     */
    private final int index;

    private final String name;

    private final String result;

    private final String tax;

    /**
     * Only codeId, equation and result are checked for null here, so callers must expect null from
     * getName, getDiscount and getTax.
     */
    public SaleItemViewModel(int index, String name, String codeId, String discount, String tax, String equation, String result) {
        Intrinsics.checkNotNullParameter(codeId, "codeId");
        Intrinsics.checkNotNullParameter(equation, "equation");
        Intrinsics.checkNotNullParameter(result, "result");
        this.index = index;
        this.name = name;
        this.codeId = codeId;
        this.discount = discount;
        this.tax = tax;
        this.equation = equation;
        this.result = result;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaleItemViewModel)) {
            return false;
        }
        SaleItemViewModel saleItemViewModel = (SaleItemViewModel) obj;
        // Compares all seven fields, which is what SolvoTecModel's list equality relies on.
        return this.index == saleItemViewModel.index && Intrinsics.areEqual(this.name, saleItemViewModel.name) && Intrinsics.areEqual(this.codeId, saleItemViewModel.codeId) && Intrinsics.areEqual(this.discount, saleItemViewModel.discount) && Intrinsics.areEqual(this.tax, saleItemViewModel.tax) && Intrinsics.areEqual(this.equation, saleItemViewModel.equation) && Intrinsics.areEqual(this.result, saleItemViewModel.result);
    }

    /** The names the cheque item cell reads the fields by. */
    public final String getTitle() {
        return name;
    }

    /**
     * These alias accessors pass nulls through unchanged, so getCaption, getTitle and getNote can
     * return null.
     */
    public final String getCaption() {
        return discount;
    }

    public final String getValue() {
        return equation;
    }

    public final String getDetails() {
        return codeId;
    }

    public final String getNote() {
        return tax;
    }

    public final String getAmount() {
        return result;
    }

    public final String getCodeId() {
        return this.codeId;
    }

    public final String getDiscount() {
        return this.discount;
    }

    public final String getEquation() {
        return this.equation;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getName() {
        return this.name;
    }

    public final String getResult() {
        return this.result;
    }

    public final String getTax() {
        return this.tax;
    }

    public int hashCode() {
        // The hash starts from the index. Null name, discount and tax each add 0, and codeId,
        // equation and result are added directly because they are never null.
        int hash = this.index * 31;
        String name = this.name;
        int hash2 = ((hash + (name == null ? 0 : name.hashCode())) * 31 + this.codeId.hashCode()) * 31;
        String discount = this.discount;
        int hash3 = (hash2 + (discount == null ? 0 : discount.hashCode())) * 31;
        String tax = this.tax;
        return ((hash3 + (tax != null ? tax.hashCode() : 0)) * 31 + this.equation.hashCode()) * 31 + this.result.hashCode();
    }

    public String toString() {
        int index = this.index;
        String name = this.name;
        String codeId = this.codeId;
        String discount = this.discount;
        String tax = this.tax;
        String equation = this.equation;
        // The text form lists the fields in the same order they are compared.
        return "SaleItemViewModel(index=" + index + ", name=" + name + ", codeId=" + codeId + ", discount=" + discount + ", tax=" + tax + ", equation=" + equation + ", result=" + this.result + ")";
    }
}
