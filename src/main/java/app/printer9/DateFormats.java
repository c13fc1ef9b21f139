package app.printer9;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormats {

    public static final String toDateString(g50.g_2 $this$toDateString) {
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        g50.f_2 converted = g50.i_2.a($this$toDateString, g50.h_2.Companion.b());
        String result = format.format(new Date(converted.l()));
        return result;
    }

    public static final String toDateTimeString(g50.g_2 $this$toDateTimeString) {
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault());
        g50.f_2 converted = g50.i_2.a($this$toDateTimeString, g50.h_2.Companion.b());
        String result = format.format(new Date(converted.l()));
        return result;
    }

    public static final String toIsoDateTime(g50.g_2 $this$toIsoDateTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        g50.f_2 converted = g50.i_2.a($this$toIsoDateTime, g50.h_2.Companion.b());
        String result = format.format(new Date(converted.l()));
        return result;
    }

    public static final String toIsoDateTimeWithZone(g50.g_2 $this$toIsoDateTimeWithZone) {
        m60.b_2 formatter = m60.a_2.b("yyyy-MM-dd'T'HH:mm:ssZZ");
        g50.f_2 converted = g50.i_2.a($this$toIsoDateTimeWithZone, g50.h_2.Companion.b());
        h60.b_2 wrapper = new h60.b_2(new Date(converted.l()));

        String result = wrapper.l(formatter);
        return result;
    }

    public static final String toShortDateTime(g50.g_2 $this$toShortDateTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmm'000000'", Locale.getDefault());
        g50.f_2 converted = g50.i_2.a($this$toShortDateTime, g50.h_2.Companion.b());
        String result = format.format(new Date(converted.l()));
        return result;
    }

    public static final String toIsoDateTimeMillis(g50.g_2 $this$toIsoDateTimeMillis) {
        m60.b_2 formatter = m60.a_2.b("yyyy-MM-dd'T'HH:mm:ss.SSSZZ");
        g50.f_2 converted = g50.i_2.a($this$toIsoDateTimeMillis, g50.h_2.Companion.b());
        h60.b_2 wrapper = new h60.b_2(new Date(converted.l()));

        String result = wrapper.l(formatter);
        return result;
    }
}
