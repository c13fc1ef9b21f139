/*
 * Renders a kotlinx LocalDateTime as text in several fixed patterns. Each method first reads the
 * wall time as an instant in the device's current zone, then formats that instant with
 * SimpleDateFormat or Joda-Time in the default zone, so the printed fields match the input wall
 * time. The Joda-based patterns also append the zone offset, and format and formatDateTime are
 * named entry points for the stored and printed forms.
 */
package app.printer9;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormats {

    public static final String toDateString(kotlinx.datetime.LocalDateTime $this$toDateString) {
        // A new formatter is built on each call because SimpleDateFormat keeps mutable state and
        // must not be shared between threads.
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        kotlinx.datetime.Instant converted = kotlinx.datetime.TimeZoneKt.toInstant($this$toDateString, kotlinx.datetime.TimeZone.Companion.currentSystemDefault());
        String result = format.format(new Date(converted.toEpochMilliseconds()));
        return result;
    }

    public static final String toDateTimeString(kotlinx.datetime.LocalDateTime $this$toDateTimeString) {
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault());
        kotlinx.datetime.Instant converted = kotlinx.datetime.TimeZoneKt.toInstant($this$toDateTimeString, kotlinx.datetime.TimeZone.Companion.currentSystemDefault());
        String result = format.format(new Date(converted.toEpochMilliseconds()));
        return result;
    }

    public static final String toIsoDateTime(kotlinx.datetime.LocalDateTime $this$toIsoDateTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        kotlinx.datetime.Instant converted = kotlinx.datetime.TimeZoneKt.toInstant($this$toIsoDateTime, kotlinx.datetime.TimeZone.Companion.currentSystemDefault());
        String result = format.format(new Date(converted.toEpochMilliseconds()));
        return result;
    }

    public static final String toIsoDateTimeWithZone(kotlinx.datetime.LocalDateTime $this$toIsoDateTimeWithZone) {
        // ZZ prints the offset with a colon, such as +03:00, where a single Z would give +0300.
        org.joda.time.format.DateTimeFormatter formatter = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ");
        kotlinx.datetime.Instant converted = kotlinx.datetime.TimeZoneKt.toInstant($this$toIsoDateTimeWithZone, kotlinx.datetime.TimeZone.Companion.currentSystemDefault());
        org.joda.time.DateTime wrapper = new org.joda.time.DateTime(new Date(converted.toEpochMilliseconds()));

        String result = wrapper.toString(formatter);
        return result;
    }

    public static final String toShortDateTime(kotlinx.datetime.LocalDateTime $this$toShortDateTime) {
        // Two-digit fields for year, month, day, hour and minute come first, then six literal
        // zeros, so seconds are dropped and the result is always 16 characters (5 × 2 + 6).
        SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmm'000000'", Locale.getDefault());
        kotlinx.datetime.Instant converted = kotlinx.datetime.TimeZoneKt.toInstant($this$toShortDateTime, kotlinx.datetime.TimeZone.Companion.currentSystemDefault());
        String result = format.format(new Date(converted.toEpochMilliseconds()));
        return result;
    }

    public static final String toIsoDateTimeMillis(kotlinx.datetime.LocalDateTime $this$toIsoDateTimeMillis) {
        // This pattern matches toIsoDateTimeWithZone plus three millisecond digits, and
        // DateParser.parseDate expects exactly this pattern, so changing it here breaks that round
        // trip.
        org.joda.time.format.DateTimeFormatter formatter = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZ");
        kotlinx.datetime.Instant converted = kotlinx.datetime.TimeZoneKt.toInstant($this$toIsoDateTimeMillis, kotlinx.datetime.TimeZone.Companion.currentSystemDefault());
        org.joda.time.DateTime wrapper = new org.joda.time.DateTime(new Date(converted.toEpochMilliseconds()));

        String result = wrapper.toString(formatter);
        return result;
    }

    /** The one pattern of stored and sent dates; DateParser.parseDate reads it back. */
    public static final String format(kotlinx.datetime.LocalDateTime date) {
        return toIsoDateTimeMillis(date);
    }

    /** A receipt's printed date and time (the receipt converters): dd.MM.yyyy HH:mm:ss. */
    public static final String formatDateTime(kotlinx.datetime.LocalDateTime date) {
        return toDateTimeString(date);
    }
}
