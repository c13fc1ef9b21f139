/*
 * Keeps a long counter stored as text in a FileStore opened with the given name and "sequence".
 * The constructor loads that text. If reading or parsing fails, it logs the error and seeds the
 * value from the current local date-time as formatted by DateFormats.toShortDateTime.
 */
package app.encoding;

import app.printer9.DateFormats;

import app.printer9.FileStore;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.datetime.TimeZone;

import kotlinx.datetime.Clock;

import kotlinx.datetime.TimeZoneKt;

import kotlin.ExceptionsKt;

public final class SequenceCounter {
    private final FileStore store;
    private long value;

    public SequenceCounter(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.store = new FileStore(name, "sequence");
        long j;
        try {
            j = Long.parseLong(this.store.readText());
        } catch (Exception e) {
            System.out.println("Sequence with name:" + name + " not found: " + e.getMessage() + " " + ExceptionsKt.stackTraceToString(e));
            // No readable stored value: start from a value derived from the current date and time
            j = Long.parseLong(DateFormats.toShortDateTime(TimeZoneKt.toLocalDateTime(Clock.System.INSTANCE.now(), TimeZone.Companion.currentSystemDefault())));
        }
        this.value = j;
    }

    private final void persist() {
        this.store.writeText(String.valueOf(this.value));
    }

    public final long getValue() {
        return this.value;
    }

    /**
     * Each change is written back at once, so a counter later built with the same name resumes
     * from it.
     */
    public final void increment() {
        this.value++;
        persist();
    }

    public final void reset() {
        // Reseeds with the same date-time value that the constructor uses as its fallback.
        this.value = Long.parseLong(DateFormats.toShortDateTime(TimeZoneKt.toLocalDateTime(Clock.System.INSTANCE.now(), TimeZone.Companion.currentSystemDefault())));
        persist();
    }
}
