package app.database;

import app.cash.sqldelight.db.AfterVersion;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// Orders migration callbacks by the version they follow.
public final class VersionComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Ascending by getAfterVersion(); an element that is not an AfterVersion throws ClassCastException.
        return ComparisonsKt.compareValues(((AfterVersion) first).getAfterVersion(), ((AfterVersion) second).getAfterVersion());
    }
}
