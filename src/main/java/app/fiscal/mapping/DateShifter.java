/*
 * Turns java.util.Date into kotlinx LocalDateTime in the system default zone, optionally moving
 * the date 2000 years forward first; DateTimeConverter reverses that shift.
 */
package app.fiscal.mapping;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;

import java.util.Calendar;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

public final class DateShifter {
    @NotNull
    public static final LocalDateTime toDateTime(@NotNull Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        // Epoch milliseconds are read as wall-clock time in the machine's zone, so the result
        // varies with that setting.
        return TimeZoneKt.toLocalDateTime(Instant.Companion.fromEpochMilliseconds(date.getTime()), TimeZone.Companion.currentSystemDefault());
    }

    @NotNull
    public static final LocalDateTime toShiftedDateTime(@NotNull Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        return toDateTime(addYears(date, 2000));
    }

    @NotNull
    public static final Date addYears(@NotNull Date date, int i) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Field 1 is Calendar.YEAR; for example, year 24 plus 2000 gives 2024, and a negative
        // count moves the date back.
        calendar.add(1, i);
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "calendar.time");
        return time;
    }
}
