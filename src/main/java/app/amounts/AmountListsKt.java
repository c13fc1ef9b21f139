/*
 * Utility functions for lists of per-currency cash amounts (CashInBox). One function lines a list
 * up against the currencies that are available. One drops zero entries. Two merge a pair of lists
 * currency by currency, one adding and one subtracting. Currencies are matched by identity (==).
 * Only the first entry for a currency counts, so any later duplicate is ignored. Each lookup is a
 * linear scan of the list, which is fine for the handful of currencies involved.
 */
package app.amounts;

import app.domain.CashInBox;
import app.domain.Currency;
import app.logging2.DecimalKt;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AmountListsKt {
    /**
     * Returns exactly one entry per currency from availableFor(z), in that order. Input entries
     * whose currency is not available are dropped, and available currencies with no entry get
     * ZERO. For example, with available [BYN, USD] and input [USD 5], the result is [BYN 0, USD
     * 5].
     */
    public static final List<CashInBox> alignToCurrencies(List<CashInBox> alignToCurrencies, boolean z) {
        Intrinsics.checkNotNullParameter(alignToCurrencies, "<this>");
        Currency[] available = Currency.Companion.availableFor(z);
        ArrayList arrayList = new ArrayList(available.length);
        for (Currency currency : available) {
            // The scan restarts for every available currency and stops at the first match, so a
            // duplicate currency later in the input is never seen.
            Iterator<CashInBox> it = alignToCurrencies.iterator();
            CashInBox match = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                CashInBox next = it.next();
                if (next.getCurrency() == currency) {
                    match = next;
                    break;
                }
            }
            CashInBox cashInBox = match;
            if (cashInBox == null) {
                cashInBox = new CashInBox(currency, BigDecimal.Companion.getZERO());
            }
            arrayList.add(cashInBox);
        }
        return arrayList;
    }

    /**
     * Keeps the original order and removes every entry whose value reports isZero(). An empty
     * input gives an empty list.
     */
    public static final List<CashInBox> withoutZeroAmounts(List<CashInBox> withoutZeroAmounts) {
        Intrinsics.checkNotNullParameter(withoutZeroAmounts, "<this>");
        ArrayList arrayList = new ArrayList();
        for (Object obj : withoutZeroAmounts) {
            if (!((CashInBox) obj).getValue().isZero()) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Merges the two lists over the union of their currencies. For each currency it takes the
     * first matching value from each side, passing null for a side that lacks it, and combines
     * them with plusNullable. For example, [BYN 10, USD 2] plus [USD 3] gives BYN from the left
     * side alone and USD 2 + 3.
     */
    public static final List<CashInBox> addLists(List<CashInBox> addLists, List<CashInBox> another) {
        Intrinsics.checkNotNullParameter(addLists, "<this>");
        Intrinsics.checkNotNullParameter(another, "another");
        List left = addLists;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(left, 10));
        Iterator it = left.iterator();
        while (it.hasNext()) {
            arrayList.add(((CashInBox) it.next()).getCurrency());
        }
        Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(another, 10));
        Iterator it2 = another.iterator();
        while (it2.hasNext()) {
            arrayList2.add(((CashInBox) it2.next()).getCurrency());
        }
        // toSet removes duplicate currencies and keeps first-seen order: left-list currencies
        // first, then the new ones from the other list. This fixes the order of the result.
        Iterable set = CollectionsKt.toSet(CollectionsKt.plus(arrayList, arrayList2));
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(set, 10));
        Iterator it3 = set.iterator();
        while (it3.hasNext()) {
            Currency next = (Currency) it3.next();
            Iterator it4 = left.iterator();
            Object obj = null;
            while (true) {
                if (!it4.hasNext()) {
                    obj = null;
                    break;
                }
                Object next2 = it4.next();
                if (((CashInBox) next2).getCurrency() == next) {
                    obj = next2;
                    break;
                }
            }
            CashInBox cashInBox = (CashInBox) obj;
            Iterator it5 = another.iterator();
            Object obj2 = null;
            while (true) {
                if (!it5.hasNext()) {
                    obj2 = null;
                    break;
                }
                Object next3 = it5.next();
                if (((CashInBox) next3).getCurrency() == next) {
                    obj2 = next3;
                    break;
                }
            }
            CashInBox cashInBox2 = (CashInBox) obj2;
            // The two sides are found independently, so a currency present on only one side still
            // reaches plusNullable with a null for the other. A null result falls back to ZERO
            // below.
            BigDecimal plusNullable = DecimalKt.plusNullable(cashInBox != null ? cashInBox.getValue() : null, cashInBox2 != null ? cashInBox2.getValue() : null);
            if (plusNullable == null) {
                plusNullable = BigDecimal.Companion.getZERO();
            }
            arrayList3.add(new CashInBox(next, plusNullable));
        }
        return arrayList3;
    }

    /**
     * Same union-and-match walk as addLists, but each value is left minus another via
     * minusNullable, so operand order matters. A null difference becomes ZERO.
     */
    public static final List<CashInBox> subtractLists(List<CashInBox> subtractLists, List<CashInBox> another) {
        Intrinsics.checkNotNullParameter(subtractLists, "<this>");
        Intrinsics.checkNotNullParameter(another, "another");
        List left = subtractLists;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(left, 10));
        Iterator it = left.iterator();
        while (it.hasNext()) {
            arrayList.add(((CashInBox) it.next()).getCurrency());
        }
        Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(another, 10));
        Iterator it2 = another.iterator();
        while (it2.hasNext()) {
            arrayList2.add(((CashInBox) it2.next()).getCurrency());
        }
        Iterable set = CollectionsKt.toSet(CollectionsKt.plus(arrayList, arrayList2));
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(set, 10));
        Iterator it3 = set.iterator();
        while (it3.hasNext()) {
            Currency next = (Currency) it3.next();
            Iterator it4 = left.iterator();
            Object obj = null;
            while (true) {
                if (!it4.hasNext()) {
                    obj = null;
                    break;
                }
                Object next2 = it4.next();
                if (((CashInBox) next2).getCurrency() == next) {
                    obj = next2;
                    break;
                }
            }
            CashInBox cashInBox = (CashInBox) obj;
            Iterator it5 = another.iterator();
            Object obj2 = null;
            while (true) {
                if (!it5.hasNext()) {
                    obj2 = null;
                    break;
                }
                Object next3 = it5.next();
                if (((CashInBox) next3).getCurrency() == next) {
                    obj2 = next3;
                    break;
                }
            }
            CashInBox cashInBox2 = (CashInBox) obj2;
            // The left list's value is the minuend. Swapping the arguments of subtractLists flips
            // the sign of every shared currency.
            BigDecimal minusNullable = DecimalKt.minusNullable(cashInBox != null ? cashInBox.getValue() : null, cashInBox2 != null ? cashInBox2.getValue() : null);
            if (minusNullable == null) {
                minusNullable = BigDecimal.Companion.getZERO();
            }
            arrayList3.add(new CashInBox(next, minusNullable));
        }
        return arrayList3;
    }
}
