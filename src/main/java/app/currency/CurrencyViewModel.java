package app.currency;

import app.domain.Currency;

import app.logging2.DecimalKt;

import app.menu2.MenuAction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import report.AdditionalReport;
import report.ReportValue;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import com.arkivanov.decompose.value.MutableValue;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.MutableValueExtKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the selection model and the report rows for the currency screen. A user's choice is handed
 * to onCurrency, and the state changes only through the setters below.
 */
public final class CurrencyViewModel implements CurrencySelection {
    private final Function1<Currency, Unit> onCurrency;
    private final MutableValue<List<ReportItem>> itemsFlow;
    private final MutableValue<CurrencyModel> modelFlow;

    public CurrencyViewModel(Function1<? super Currency, Unit> onCurrency) {
        Intrinsics.checkNotNullParameter(onCurrency, "onCurrency");
        this.onCurrency = (Function1<Currency, Unit>) onCurrency;
        this.itemsFlow = MutableValueBuilderKt.MutableValue(CollectionsKt.emptyList());
        // Starts on BYN with nothing disabled and no rows.
        this.modelFlow = MutableValueBuilderKt.MutableValue(new CurrencyModel((Currency)null, (List)null, 3, (DefaultConstructorMarker)null));
    }

    public void selectCurrency(Currency currency) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        // Only forwards the choice. modelFlow still shows the old selection until updateSelection
        // is called.
        this.onCurrency.invoke(currency);
    }

    public MutableValue<CurrencySelection.CurrencyModel> getModel() {
        return this.modelFlow;
    }

    public MutableValue<List<CurrencySelection.ReportItem>> getItems() {
        return this.itemsFlow;
    }

    public final void setDisabledCurrencies(List<? extends Currency> currencies) {
        Intrinsics.checkNotNullParameter(currencies, "currencies");
        // Every currency missing from the given list is disabled
        final List<? extends Currency> disabled = CollectionsKt.minus(ArraysKt.toList(Currency.values()), CollectionsKt.toSet(currencies));

        MutableValueExtKt.update(this.modelFlow, new Function1<CurrencySelection.CurrencyModel, CurrencySelection.CurrencyModel>() {
            public final CurrencySelection.CurrencyModel invoke(CurrencySelection.CurrencyModel it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Mask 1 keeps the current selection and replaces only the disabled list. Selected
                // is not checked against the new list.
                return CurrencySelection.CurrencyModel.copy$default(it, (Currency) null, disabled, 1, (Object) null);
            }
        });
    }

    public final void updateSelection(final Currency currency, final List<ReportValue> reports) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(reports, "reports");
        // The model and the rows are updated in two separate calls, not as one step.
        MutableValueExtKt.update(this.modelFlow, new Function1<CurrencySelection.CurrencyModel, CurrencySelection.CurrencyModel>() {
            public final CurrencySelection.CurrencyModel invoke(CurrencySelection.CurrencyModel it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Mask 2 keeps the disabled list and replaces only the selection.
                return CurrencySelection.CurrencyModel.copy$default(it, currency, (List)null, 2, (Object)null);
            }
        });
        MutableValueExtKt.update(this.itemsFlow, new Function1<List<CurrencySelection.ReportItem>, List<CurrencySelection.ReportItem>>() {
            public final List<CurrencySelection.ReportItem> invoke(List<CurrencySelection.ReportItem> it) {
                // The previous rows are discarded. The list is rebuilt entirely from reports, one
                // row per report value and in the same order, and an empty reports list gives no
                // rows.
                Intrinsics.checkNotNullParameter(it, "it");
                Iterable reportValues = (Iterable)reports;
                Currency selected = currency;
                Collection items = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(reportValues, 10)));
                Iterator reportIterator = reportValues.iterator();
                while(reportIterator.hasNext()) {
                    Object next = reportIterator.next();
                    ReportValue reportValue = (ReportValue)next;
                    String title = reportValue.getType().getTitle();
                    String value = DecimalKt.formatTwoDecimals(reportValue.getSum());
                    // Every row and sub-line is labelled with the selected currency's enum name,
                    // not a currency taken from the report.
                    String currencyName = selected.name();
                    Long reportCount = reportValue.getCount();

                    // A missing count stays null rather than becoming "0".
                    String count = reportCount == null ? null : reportCount.toString();
                    MenuAction icon = reportValue.getType().getIcon();
                    Iterable additionalReports = (Iterable)reportValue.getAdditional();
                    Currency additionalCurrency = selected;
                    Collection additionalItems = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(additionalReports, 10)));
                    Iterator additionalIterator = additionalReports.iterator();
                    while(additionalIterator.hasNext()) {
                        Object nextAdditional = additionalIterator.next();

                        AdditionalReport additional = (AdditionalReport) nextAdditional;
                        String additionalTitle = additional.getTitle();
                        String additionalValue = DecimalKt.formatTwoDecimals(additional.getSum());
                        Long additionalCountValue = additional.getCount();

                        String additionalCount = additionalCountValue == null ? null : additionalCountValue.toString();
                        String additionalCurrencyName = additionalCurrency.name();
                        additionalItems.add(new CurrencySelection.AdditionalInfo(additionalTitle, additionalValue, additionalCurrencyName, additionalCount));
                    }
                    List additionalInfo = (List) additionalItems;
                    items.add(new CurrencySelection.ReportItem(title, value, currencyName, count, icon, additionalInfo));
                }
               return (List) items;
            }
        });
    }
}
