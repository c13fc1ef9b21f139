/*
 * Builds one text line per event: the time as HH:mm:ss.SSS, event.i() in brackets, event.b(),
 * event.l(), a dash, event.c(), then g_2.a.
 */
package app.logging4;

import bm.g_2;
import bm.i_2;

import tl.c0_2;

import yl.e_2;

import ym.c_2;

public class TimestampedLogLayout extends i_2<e_2> {

    c_2 timeFormatter = new c_2("HH:mm:ss.SSS");
    c0_2 throwableConverter = new c0_2();

    @Override
    public String L(e_2 event) {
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
        sb.append(g_2.a);
        // Throwable text is appended only when event.m() is non-null.
        if (event.m() != null) {
            sb.append(throwableConverter.c(event));
        }

        return sb.toString();
    }

    @Override
    public void start() {
        // Starts throwableConverter before super.start() so it is ready once the layout runs.
        throwableConverter.start();
        super.start();
    }
}
