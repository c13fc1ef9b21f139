/*
 * Tells whether a local date-time, read in the system default time zone, lies more than the given
 * number of hours before now.
 */
package app.logging2;

import kotlinx.datetime.Clock.System;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;

import kotlin.jvm.internal.Intrinsics;

public final class TimestampCheckKt {
    public static final boolean isOlderThanHours(LocalDateTime dateTime, int i) {
        Intrinsics.checkNotNullParameter(dateTime, "<this>");
        // Uses whole epoch seconds, so an age of exactly i hours returns false. The int product i
        // * 3600 overflows for i of 596524 or more.
        return (System.INSTANCE.now().getEpochSeconds() - TimeZoneKt.toInstant(dateTime, TimeZone.Companion.currentSystemDefault()).getEpochSeconds()) > i * 3600;
    }
}
