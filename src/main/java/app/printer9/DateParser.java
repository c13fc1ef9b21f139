package app.printer9;

import java.util.Date;

public final class DateParser {

    public static final DateParser INSTANCE = new DateParser();

    public final g50.g_2 parseDate(String date) {
        Date parsed = m60.a_2
            .b("yyyy-MM-dd'T'HH:mm:ss.SSSZZ")
            .d(date)
            .i();

        return g50.i_2.b(
            g50.f_2.Companion.b(parsed.getTime()),
            g50.h_2.Companion.b()
        );
    }

    private DateParser() {
    }
}
