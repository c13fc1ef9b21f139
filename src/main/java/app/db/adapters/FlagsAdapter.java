/*
 * Maps a list of Permission values to one long bit mask column and back. encode ORs each
 * permission's bit into the mask, and decode tests every enum constant against it. Decoded lists
 * therefore come back in enum declaration order with no duplicates, whatever order the list was
 * stored in.
 */
package app.db.adapters;

import java.util.List;

import app.domain.Permission;

import kotlin.jvm.internal.Intrinsics;

import app.cash.sqldelight.ColumnAdapter;

import kotlin.collections.CollectionsKt;

public final class FlagsAdapter implements ColumnAdapter<List<Permission>, Long> {
    public FlagsAdapter() {
    }

    @Override
    public List<Permission> decode(Long databaseValue) {
        long longValue = databaseValue.longValue();
        return decodeFlags(longValue);
    }

    @Override
    public Long encode(List<Permission> value) {
        Long encodeFlags = encodeFlags(value);
        return encodeFlags;
    }

    // Collects every permission whose bits are all set in the stored mask.
    public List<Permission> decodeFlags(long flags) {
        List result = CollectionsKt.createListBuilder();
        Permission[] values = Permission.values();
        for (Permission permission : values) {
            // A permission whose bit is 0 passes this test for every mask, including 0.
            if ((permission.getBit() & flags) == permission.getBit()) {
                result.add(permission);
            }
        }
        return CollectionsKt.build(result);
    }

    public Long encodeFlags(List<? extends Permission> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Starting from 0 means an empty list is stored as 0. Duplicates add nothing, since OR is
        // idempotent: bits 1, 4, 1 give 5.
        Long l = 0L;
        for (Permission permission : value) {
            l = l | permission.getBit();
        }
        return l;
    }
}
