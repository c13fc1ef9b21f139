package app.logging2;

import g50.a_2;
import g50.g_2;
import g50.h_2;
import g50.i_2;

import kotlin.jvm.internal.Intrinsics;

public final class TimestampCheckKt {
    public static final boolean isOlderThanHours(g_2 dateTime, int i) {
        Intrinsics.i(dateTime, "<this>");
        // The limit is i × 3600. For example, 24 gives 86400. A difference exactly equal to the
        // limit does not count as older.
        return (a_2.a.a().f() - i_2.a(dateTime, h_2.Companion.b()).f()) > i * 3600;
    }
}
