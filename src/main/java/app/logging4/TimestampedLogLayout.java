package app.logging4;

import ch.qos.logback.core.CoreConstants;
import ch.qos.logback.core.LayoutBase;

import ch.qos.logback.classic.pattern.ThrowableProxyConverter;

import ch.qos.logback.classic.spi.ILoggingEvent;

import ch.qos.logback.core.util.CachingDateFormatter;

public class TimestampedLogLayout extends LayoutBase<ILoggingEvent> {

    CachingDateFormatter timeFormatter = new CachingDateFormatter("HH:mm:ss.SSS");
    ThrowableProxyConverter throwableConverter = new ThrowableProxyConverter();

    /**
     * Builds time as HH:mm:ss.SSS, then i() in brackets, b(), l(), " - ", c(), then CoreConstants.a. The
     * throwable text is appended only when m() is non-null.
     */
    @Override
    public String invoke(ILoggingEvent event) {
        if (!m()) return "";

        StringBuilder sb = new StringBuilder();
        long timestamp = event.k();
        sb.append(timeFormatter.a(timestamp));
        sb.append(" [");
        sb.append(event.i());
        sb.append("] ");
        sb.append(event.b().toString());
        sb.append(" ");
        sb.append(event.l());
        sb.append(" - ");
        sb.append(event.c());
        sb.append(CoreConstants.a);
        if (event.m() != null) {
            sb.append(throwableConverter.c(event));
        }

        return sb.toString();
    }

    @Override
    public void start() {
        // Starts the throwable converter first, then the layout itself.
        throwableConverter.start();
        super.start();
    }
}
