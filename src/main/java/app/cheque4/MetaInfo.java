/*
 * Holds the text blocks of a receipt beyond its items: a required cashier name plus an optional
 * address, phone number, trade point name, advertising text, list of printable comments and
 * ExtraPrintable block. Every field is set once in the constructor and read through getters.
 * equals, hashCode and toString each cover all seven fields in the same order, so instances with
 * equal fields behave the same as map keys.
 */
package app.cheque4;

import app.pelvolin.ExtraPrintable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import printable.Printable;

import java.util.List;

public final class MetaInfo {
    private final String address;
    private final String advertisingText;
    private final String cashier;
    private final List<Printable.Comment> comment;
    private final ExtraPrintable extraPrintable;
    private final String phoneNumber;
    private final String tradePointName;

    /**
     * Only cashier is null-checked; every other argument may be null and is stored as given,
     * including the comment list, which is kept without copying.
     */
    public MetaInfo(String cashier, String address, String phoneNumber, String tradePointName, String advertisingText, List<Printable.Comment> comment, ExtraPrintable extraPrintable) {
        Intrinsics.checkNotNullParameter(cashier, "cashier");
        this.cashier = cashier;
        this.address = address;
        this.phoneNumber = phoneNumber;
        this.tradePointName = tradePointName;
        this.advertisingText = advertisingText;
        this.comment = comment;
        this.extraPrintable = extraPrintable;
    }

    /**
     * Default-argument bridge: each set bit in mask replaces one argument with null, from bit 2
     * for address up to bit 64 for extraPrintable. cashier has no bit and must always be passed.
     * For example, mask 6 (2 | 4) nulls address and phoneNumber and keeps the rest.
     */
    public /* synthetic */ MetaInfo(String cashier, String address, String phoneNumber, String tradePointName, String advertisingText, List comment, ExtraPrintable extraPrintable, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(cashier, (mask & 2) != 0 ? null : address, (mask & 4) != 0 ? null : phoneNumber, (mask & 8) != 0 ? null : tradePointName, (mask & 16) != 0 ? null : advertisingText, (mask & 32) != 0 ? null : comment, (mask & 64) != 0 ? null : extraPrintable);
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getAdvertisingText() {
        return this.advertisingText;
    }

    public final String getCashier() {
        return this.cashier;
    }

    public final List<Printable.Comment> getComment() {
        return this.comment;
    }

    public final ExtraPrintable getExtraPrintable() {
        return this.extraPrintable;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getTradePointName() {
        return this.tradePointName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetaInfo)) {
            return false;
        }
        MetaInfo metaInfo = (MetaInfo) obj;
        // Compares field by field with null-tolerant equality, so two nulls are equal. The comment
        // lists are compared with List.equals, element by element in order.
        return Intrinsics.areEqual(this.cashier, metaInfo.cashier) && Intrinsics.areEqual(this.address, metaInfo.address) && Intrinsics.areEqual(this.phoneNumber, metaInfo.phoneNumber) && Intrinsics.areEqual(this.tradePointName, metaInfo.tradePointName) && Intrinsics.areEqual(this.advertisingText, metaInfo.advertisingText) && Intrinsics.areEqual(this.comment, metaInfo.comment) && Intrinsics.areEqual(this.extraPrintable, metaInfo.extraPrintable);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold. cashier is non-null, so its hash is used directly;
        // each optional field adds 0 when null, and the sum is multiplied by 31 before the next
        // field. With all six optional fields null, the result is cashier.hashCode() * 31^6,
        // wrapping on int overflow.
        int hashCode = this.cashier.hashCode() * 31;
        String address = this.address;
        int extraHash = 0;
        int hashCode2 = (hashCode + (address == null ? 0 : address.hashCode())) * 31;
        String phoneNumber = this.phoneNumber;
        int hashCode3 = (hashCode2 + (phoneNumber == null ? 0 : phoneNumber.hashCode())) * 31;
        String tradePointName = this.tradePointName;
        int hashCode4 = (hashCode3 + (tradePointName == null ? 0 : tradePointName.hashCode())) * 31;
        String advertisingText = this.advertisingText;
        int hashCode5 = (hashCode4 + (advertisingText == null ? 0 : advertisingText.hashCode())) * 31;
        List<Printable.Comment> comment = this.comment;
        int hashCode6 = (hashCode5 + (comment == null ? 0 : comment.hashCode())) * 31;
        ExtraPrintable extraPrintable = this.extraPrintable;
        if (extraPrintable != null) {
            extraHash = extraPrintable.hashCode();
        }
        return hashCode6 + extraHash;
    }

    @Override
    public String toString() {
        return "MetaInfo(cashier=" + this.cashier + ", address=" + this.address + ", phoneNumber=" + this.phoneNumber + ", tradePointName=" + this.tradePointName + ", advertisingText=" + this.advertisingText + ", comment=" + this.comment + ", extraPrintable=" + this.extraPrintable + ')';
    }
}
