package app.fiscal.mapping;

import f20.Intrinsics;

import g50.LocalDateTime;
import g50.TimeZone;
import g50.TimeZoneKt;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

public final class DateTimeConverter {
    @NotNull
    public static final Date toDate(@NotNull LocalDateTime dateTime) {
        Intrinsics.checkNotNullParameter(dateTime, "<this>");
        // Uses the same zone as DateShifter.toDateTime, so conversions in both directions agree.
        return new Date(TimeZoneKt.toInstant(dateTime, TimeZone.Companion.b()).l());
    }

    @NotNull
    public static final Date toLegacyDate(@NotNull LocalDateTime dateTime) {
        Intrinsics.checkNotNullParameter(dateTime, "<this>");
        // Subtracts 2000 years, the inverse of DateShifter.toShiftedDateTime. For example, 2024
        // becomes 24.
        return DateShifter.addYears(toDate(dateTime), -2000);
    }
}
