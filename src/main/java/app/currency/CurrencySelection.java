/*
 * Defines what a currency picker screen works with: a method that takes the chosen currency, and
 * two Decompose Values that hold the picker state and the report rows to show. CurrencyModel holds
 * the selected currency and the currencies that cannot be picked. ReportItem holds one formatted
 * report row, with optional nested AdditionalInfo rows. The nested classes keep their fields final
 * and compare field by field, so an observer can tell an old state from a new one, and a change is
 * made by building a new instance, as CurrencyModel.copy does.
 */
package app.currency;

import app.domain.Currency;

import app.menu2.MenuAction;

import com.arkivanov.decompose.value.Value;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Callers read state through getModel and getItems and send a choice back only through
 * selectCurrency or onCurrencySelect.
 */
public interface CurrencySelection {

    /**
     * Implementations decide what a pick does; CurrencyViewModel only passes it to its callback
     * and leaves the model unchanged.
     */
    void selectCurrency(Currency value);

    /** The report list's name for selectCurrency. */
    default void onCurrencySelect(Currency value) {
        // Delegates with no extra logic, so overriding selectCurrency changes both entry points.
        selectCurrency(value);
    }

    /**
     * In CurrencyViewModel this starts as Currency.BYN selected with nothing disabled.
     */
    Value<CurrencyModel> getModel();

    /**
     * In CurrencyViewModel the whole list is replaced on each update rather than edited in place.
     */
    Value<List<ReportItem>> getItems();

    /**
     * One nested line under a ReportItem: a title, an amount already formatted as text, a currency
     * name and an optional count.
     */
    final class AdditionalInfo {

        private final String title;
        private final String value;
        private final String currency;
        private final String count;

        public AdditionalInfo(String title, String value, String currency, String count) {
            // Kotlin's checkNotNullParameter throws NullPointerException naming the parameter, so
            // a null title, value or currency fails here instead of later in hashCode.
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(currency, "currency");
            this.title = title;
            this.value = value;
            this.currency = currency;
            // count is stored without a check; null means there is no count to show.
            this.count = count;
        }

        public final String getCount() {
            return this.count;
        }

        public final String getCurrency() {
            return this.currency;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getValue() {
            return this.value;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CurrencySelection.AdditionalInfo)) {
                return false;
            }
            CurrencySelection.AdditionalInfo that = (CurrencySelection.AdditionalInfo) obj;
            // areEqual is null-safe equality, which count needs because it may be null.
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, that.value)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.currency, that.currency)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.count, that.count)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Fields are combined in declaration order with multiplier 31, and the count term is
            // added after the last multiply. Example: if every string hash is 1 and count is null,
            // ((1*31+1)*31+1)*31 + 0 = 30783.
            int result = ((((this.title.hashCode() * 31) + this.value.hashCode()) * 31) + this.currency.hashCode()) * 31;
            String str = this.count;
            int hashCode;
            if (str == null) {
                hashCode = 0;
            } else {
                hashCode = str.hashCode();
            }
            return result + hashCode;
        }

        public String toString() {
            return "AdditionalInfo(title=" + this.title + ", value=" + this.value + ", currency=" + this.currency + ", count=" + this.count + ")";
        }
    }

    /**
     * Picker state: the selected currency and the currencies shown as unavailable. Both fields are
     * non-null whichever constructor runs.
     */
    final class CurrencyModel {
        private final Currency selected;
        private final List<Currency> disabled;

        public CurrencyModel() {
            // Mask 3 sets both bits, so the no-argument model has Currency.BYN selected and an
            // empty disabled list.
            this(null, null, 3, null);
        }

        public CurrencyModel(Currency selected, List<? extends Currency> disabled) {
            Intrinsics.checkNotNullParameter(selected, "selected");
            Intrinsics.checkNotNullParameter(disabled, "disabled");
            this.selected = selected;
            // The list is kept by reference, so a later change to the caller's list would show
            // through getDisabled.
            this.disabled = (List<Currency>) disabled;
        }

        // Bit 1 of the mask selects the default currency, bit 2 an empty disabled list
        public CurrencyModel(Currency selected, List disabled, int mask, DefaultConstructorMarker marker) {
            // Defaults are filled in before the checked two-argument constructor runs, so a clear
            // bit paired with a null argument still fails its null check.
            this((mask & 1) != 0 ? Currency.BYN : selected, (mask & 2) != 0 ? CollectionsKt.emptyList() : disabled);
        }

        /**
         * Here a set bit means keep the current value: bit 1 keeps selected and bit 2 keeps
         * disabled, and marker is ignored. Example: copy$default(m, null, list, 1, null) keeps
         * m.selected and replaces disabled with list.
         */
        public static CurrencySelection.CurrencyModel copy$default(CurrencySelection.CurrencyModel model, Currency selected, List disabled, int mask, Object marker) {
            if ((mask & 1) != 0) {
                selected = model.selected;
            }

            if ((mask & 2) != 0) {
                disabled = model.disabled;
            }

            return model.copy(selected, disabled);
        }

        /**
         * Always returns a new instance and leaves this one unchanged, so a MutableValue update
         * receives a new object.
         */
        public final CurrencySelection.CurrencyModel copy(Currency selected, List<? extends Currency> disabled) {
            Intrinsics.checkNotNullParameter(selected, "selected");
            Intrinsics.checkNotNullParameter(disabled, "disabled");
            return new CurrencySelection.CurrencyModel(selected, disabled);
        }

        public final List<Currency> getDisabled() {
            return disabled;
        }

        public final Currency getSelected() {
            return selected;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CurrencySelection.CurrencyModel)) {
                return false;
            }
            CurrencySelection.CurrencyModel other = (CurrencySelection.CurrencyModel) obj;
            // Comparing references works for selected because Currency is an enum; the list is
            // compared by content.
            if (selected != other.selected) {
                return false;
            }
            return Intrinsics.areEqual(disabled, other.disabled);
        }

        public int hashCode() {
            return selected.hashCode() * 31 + disabled.hashCode();
        }

        public String toString() {
            return "CurrencyModel(selected=" + selected + ", disabled=" + disabled + ")";
        }
    }

    /**
     * One report row. Only title, value and currency are null-checked; icon and additionalInfo may
     * be null, and hashCode and equals both allow for that.
     */
    final class ReportItem {
        private final String title;
        private final String value;
        private final String currency;
        private final String count;
        private final MenuAction icon;
        private final List<CurrencySelection.AdditionalInfo> additionalInfo;

        public ReportItem(String title, String value, String currency, String count, MenuAction icon, List<CurrencySelection.AdditionalInfo> additionalInfo) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(currency, "currency");
            this.title = title;
            this.value = value;
            this.currency = currency;
            this.count = count;
            this.icon = icon;
            this.additionalInfo = additionalInfo;
        }

        public final List<CurrencySelection.AdditionalInfo> getAdditionalInfo() {
            return this.additionalInfo;
        }

        public final String getCount() {
            return this.count;
        }

        public final String getCurrency() {
            return this.currency;
        }

        public final MenuAction getIcon() {
            return this.icon;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getValue() {
            return this.value;
        }

        public String toString() {
            return "ReportItem(title=" + this.title + ", value=" + this.value + ", currency=" + this.currency + ", count=" + this.count + ", icon=" + this.icon + ", additionalInfo=" + this.additionalInfo + ")";
        }

        public int hashCode() {
            // Uses the same 31-based scheme as AdditionalInfo, extended with icon and
            // additionalInfo; each null field adds 0.
            int result = ((((this.title.hashCode() * 31 + this.value.hashCode()) * 31) + this.currency.hashCode()) * 31) + (this.count == null ? 0 : this.count.hashCode());
            result = result * 31 + (this.icon == null ? 0 : this.icon.hashCode());
            result = result * 31 + (this.additionalInfo == null ? 0 : this.additionalInfo.hashCode());
            return result;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof CurrencySelection.ReportItem)) {
                return false;
            } else {
                CurrencySelection.ReportItem other = (CurrencySelection.ReportItem) obj;
                if (!Intrinsics.areEqual(this.title, other.title)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.value, other.value)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.currency, other.currency)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.count, other.count)) {
                    return false;
                } else if (this.icon != other.icon) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.additionalInfo, other.additionalInfo);
                }
            }
        }
    }
}
