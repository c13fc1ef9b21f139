/*
 * Declares a screen that observes shift details as a ShiftInfo value. ShiftInfo is an immutable
 * record of strings: title, number, open and close dates, first and last document numbers and
 * sales count, and only closeDate may be null. Its masked constructor and copy$default let callers
 * pass just the fields they change; the first fills the rest with defaults and the second keeps
 * the current values. equals, hashCode and toString cover all seven fields.
 */
package app.deposit2;

import com.arkivanov.decompose.value.Value;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface ShiftContract {
    Value<ShiftInfo> getShiftInfo();


    /**
     * All fields are strings, so callers format numbers and dates before building one.
     */
    public final class ShiftInfo {
        private final String closeDate;
        private final String firstDocNumber;
        private final String lastDocNumber;
        private final String number;
        private final String openDate;
        private final String saleDocsCount;
        private final String title;

        /**
         * closeDate is the only parameter without a null check; any other null argument throws
         * before assignment.
         */
        public ShiftInfo(String title, String number, String openDate, String closeDate, String firstDocNumber, String lastDocNumber, String saleDocsCount) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(number, "number");
            Intrinsics.checkNotNullParameter(openDate, "openDate");
            Intrinsics.checkNotNullParameter(firstDocNumber, "firstDocNumber");
            Intrinsics.checkNotNullParameter(lastDocNumber, "lastDocNumber");
            Intrinsics.checkNotNullParameter(saleDocsCount, "saleDocsCount");
            this.title = title;
            this.number = number;
            this.openDate = openDate;
            this.closeDate = closeDate;
            this.firstDocNumber = firstDocNumber;
            this.lastDocNumber = lastDocNumber;
            this.saleDocsCount = saleDocsCount;
        }

        /**
         * Each set bit in i swaps the matching argument for a default: 2 number, 4 openDate, 16
         * firstDocNumber, 32 lastDocNumber and 64 saleDocsCount become empty strings, and 8 sets
         * closeDate to null. Bit 1 is never tested, so title is always taken as passed. With i =
         * 126 (2+4+8+16+32+64) only the title argument is kept.
         */
        public ShiftInfo(String title, String number, String openDate, String closeDate, String firstDocNumber, String lastDocNumber, String saleDocsCount, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(title,
                    (i & 2) != 0 ? "" : number,
                    (i & 4) != 0 ? "" : openDate,
                    (i & 8) != 0 ? null : closeDate,
                    (i & 16) != 0 ? "" : firstDocNumber,
                    (i & 32) != 0 ? "" : lastDocNumber,
                    (i & 64) == 0 ? saleDocsCount : "");
        }

        /**
         * Here a set bit keeps the current field and a clear bit takes the argument: 1 title, 2
         * number, 4 openDate, 8 closeDate, 16 firstDocNumber, 32 lastDocNumber, 64 saleDocsCount.
         * With i = 9 (1+8) title and closeDate are kept and the other five are replaced; with i =
         * 1 only the title is kept, so even a null closeDate argument replaces the old date.
         */
        public static ShiftInfo copy$default(ShiftInfo shiftInfo, String str, String str2, String str3, String str4, String str5, String str6, String str7, int i, Object obj) {
            return shiftInfo.copy(
                    (i & 1) != 0 ? shiftInfo.title : str,
                    (i & 2) != 0 ? shiftInfo.number : str2,
                    (i & 4) != 0 ? shiftInfo.openDate : str3,
                    (i & 8) != 0 ? shiftInfo.closeDate : str4,
                    (i & 16) != 0 ? shiftInfo.firstDocNumber : str5,
                    (i & 32) != 0 ? shiftInfo.lastDocNumber : str6,
                    (i & 64) != 0 ? shiftInfo.saleDocsCount : str7);
        }

        /**
         * Returns a new instance instead of changing this one, with the same null rules as the
         * constructor.
         */
        public final ShiftInfo copy(String title, String number, String openDate, String closeDate, String firstDocNumber, String lastDocNumber, String saleDocsCount) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(number, "number");
            Intrinsics.checkNotNullParameter(openDate, "openDate");
            Intrinsics.checkNotNullParameter(firstDocNumber, "firstDocNumber");
            Intrinsics.checkNotNullParameter(lastDocNumber, "lastDocNumber");
            Intrinsics.checkNotNullParameter(saleDocsCount, "saleDocsCount");
            return new ShiftInfo(title, number, openDate, closeDate, firstDocNumber, lastDocNumber, saleDocsCount);
        }

        public final String getCloseDate() {
            return this.closeDate;
        }

        public final String getFirstDocNumber() {
            return this.firstDocNumber;
        }

        public final String getLastDocNumber() {
            return this.lastDocNumber;
        }

        public final String getNumber() {
            return this.number;
        }

        public final String getOpenDate() {
            return this.openDate;
        }

        public final String getSaleDocsCount() {
            return this.saleDocsCount;
        }

        /**
         * Compares all seven fields; areEqual treats two null close dates as equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShiftInfo)) {
                return false;
            }
            ShiftInfo shiftInfo = (ShiftInfo) other;
            if (!Intrinsics.areEqual(this.title, shiftInfo.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.number, shiftInfo.number)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.openDate, shiftInfo.openDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.closeDate, shiftInfo.closeDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.firstDocNumber, shiftInfo.firstDocNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lastDocNumber, shiftInfo.lastDocNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.saleDocsCount, shiftInfo.saleDocsCount)) {
                return false;
            }
            return true;
        }

        /**
         * Combines all seven fields with the 31 multiplier; a null closeDate contributes 0, so it
         * hashes without throwing.
         */
        @Override
        public int hashCode() {
            int result = this.title.hashCode();
            int hash = (((result * 31) + this.number.hashCode()) * 31) + this.openDate.hashCode();
            String str = this.closeDate;

            result = ((((hash * 31) + (str != null ? str.hashCode() : 0)) * 31) + this.firstDocNumber.hashCode()) * 31 + this.lastDocNumber.hashCode();
            return (result * 31) + this.saleDocsCount.hashCode();
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public String toString() {
            return "ShiftInfo(title=" + this.title + ", number=" + this.number + ", openDate=" + this.openDate + ", closeDate=" + this.closeDate + ", firstDocNumber=" + this.firstDocNumber + ", lastDocNumber=" + this.lastDocNumber + ", saleDocsCount=" + this.saleDocsCount + ")";
        }
    }
}
