/*
 * Passes a long column through unchanged in both directions, unboxing the Long and boxing it again
 * through decodeLong and encodeLong.
 */
package app.db.adapters;

import app.cash.sqldelight.ColumnAdapter;

public final class LongAdapter implements ColumnAdapter<Long, Long> {
    public LongAdapter() {
    }

    @Override
    public Long decode(Long databaseValue) {
        // A null databaseValue fails here on unboxing.
        return decodeLong(databaseValue.longValue());
    }

    @Override
    public Long encode(Long value) {
        return encodeLong(value.longValue());
    }

    public Long decodeLong(long databaseValue) {
        return databaseValue;
    }

    public Long encodeLong(long value) {
        return value;
    }
}
