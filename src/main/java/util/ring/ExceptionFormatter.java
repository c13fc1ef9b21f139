/*
 * Turns a throwable and its cause chain into lines laid out like a printed stack trace. Each level
 * adds a header line and its own frames, then a count of the trailing frames it shares with the
 * enclosing trace, and then recurses into the cause.
 */
package util.ring;

import java.util.LinkedList;
import java.util.List;

public class ExceptionFormatter {
    public static String[] format(Throwable exception) {
        List<String> exceptionLines = new LinkedList<>();
        appendLines(exceptionLines, exception, null);
        return (String[]) exceptionLines.toArray(new String[0]);
    }

    private static void appendLines(List<String> exceptionLines, Throwable exception, StackTraceElement[] enclosingTrace) {
        StackTraceElement[] trace = exception.getStackTrace();
        // The traces are compared from their last frames backwards; the top-level call passes
        // null, so nothing is omitted for the outermost exception.
        int duplicates = commonFrameCount(trace, enclosingTrace);
        exceptionLines.add(describe(exception, enclosingTrace));
        for (int i = 0; i < trace.length - duplicates; i++) {
            exceptionLines.add("\tat " + trace[i].toString());
        }
        if (duplicates != 0) {
            // For example, a cause with 10 frames whose last 7 match the enclosing trace prints 3
            // frames, then a line saying 7 common frames were omitted.
            exceptionLines.add("\t... " + duplicates + " common frames omitted");
        }
        Throwable cause = exception.getCause();
        if (cause != null) {
            appendLines(exceptionLines, cause, trace);
        }
    }

    private static int commonFrameCount(StackTraceElement[] trace, StackTraceElement[] enclosingTrace) {
        int count = 0;
        if (enclosingTrace == null) {
            return 0;
        }
        int t = trace.length - 1;
        int e = enclosingTrace.length - 1;
        while (t >= 0 && e >= 0 && trace[t].equals(enclosingTrace[e])) {
            count++;
            t--;
            e--;
        }
        return count;
    }

    private static String describe(Throwable exception, StackTraceElement[] enclosingTrace) {
        // Only causes get a non-null enclosing trace, so only they are prefixed with Caused by.
        String description = enclosingTrace != null ? "Caused by: " : "";
        String description2 = description + exception.getClass().getName();
        if (exception.getMessage() != null) {
            return description2 + ": " + exception.getMessage();
        }
        return description2;
    }
}
