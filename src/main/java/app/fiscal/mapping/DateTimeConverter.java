/*
 * Turns a kotlinx LocalDateTime into a java.util.Date using the system default zone, and can also
 * move it back 2000 years, the inverse of DateShifter.toShiftedDateTime.
 */
package app.fiscal.mapping;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

public final class DateTimeConverter {
    @NotNull
    public static final Date toDate(@NotNull LocalDateTime dateTime) {
        Intrinsics.checkNotNullParameter(dateTime, "<this>");
        return new Date(TimeZoneKt.toInstant(dateTime, TimeZone.Companion.currentSystemDefault()).toEpochMilliseconds());
    }

    @NotNull
    public static final Date toLegacyDate(@NotNull LocalDateTime dateTime) {
        Intrinsics.checkNotNullParameter(dateTime, "<this>");
        // For example, a local time in 2024 gives a Date in year 24.
        return DateShifter.addYears(toDate(dateTime), -2000);
    }
}
