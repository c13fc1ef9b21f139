/*
 * Reads text in the millisecond ISO pattern with offset back into a LocalDateTime in the device's
 * current zone; input that does not match throws IllegalArgumentException.
 */
package app.printer9;

import java.util.Date;

public final class DateParser {

    public static final DateParser INSTANCE = new DateParser();

    public final kotlinx.datetime.LocalDateTime parseDate(String date) {
        Date parsed = org.joda.time.format.DateTimeFormat
            .forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZ")
            .parseDateTime(date)
            .toDate();

        // The offset in the text is honored: 12:00:00.000+00:00 read on a device at +03:00 becomes
        // 15:00 local.
        return kotlinx.datetime.TimeZoneKt.toLocalDateTime(
            kotlinx.datetime.Instant.Companion.fromEpochMilliseconds(parsed.getTime()),
            kotlinx.datetime.TimeZone.Companion.currentSystemDefault()
        );
    }

    private DateParser() {
    }
}
