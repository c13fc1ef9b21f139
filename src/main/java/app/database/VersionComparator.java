package app.database;

import g3.a_2;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// Orders migration callbacks by the version they follow.
public final class VersionComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Ascending by a(); an element that is not an a_2 throws ClassCastException.
        return ComparisonsKt.compareValues(((a_2) first).a(), ((a_2) second).a());
    }
}
