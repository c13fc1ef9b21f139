/*
 * Stores header names and values as two parallel lists that Builder fills in add order, so index i
 * of one matches index i of the other. Building copies both lists into read-only ones, so a
 * Builder can keep adding without changing headers already built.
 */
package by.peltelin.softwarecashdesk.fiscalserver.http;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * HTTP header fields in the order received; names compare case-insensitively.
 */
public final class HttpHeaders {

    private final List<String> names;
    private final List<String> values;

    private HttpHeaders(Builder builder) {
        this.names = Collections.unmodifiableList(new ArrayList<>(builder.names));
        this.values = Collections.unmodifiableList(new ArrayList<>(builder.values));
    }

    public int size() {
        return names.size();
    }

    public String name(int index) {
        return names.get(index);
    }

    public String value(int index) {
        return values.get(index);
    }

    /**
     * The last value of the named header, or null.
     */
    public String get(String name) {
        // Scans from the end so that a repeated header yields its last value. For example, with
        // Accept added as a and then b, get("accept") returns b.
        for (int i = names.size() - 1; i >= 0; i--) {
            if (names.get(i).equalsIgnoreCase(name)) {
                return values.get(i);
            }
        }
        return null;
    }

    public static final class Builder {

        private final List<String> names = new ArrayList<>();
        private final List<String> values = new ArrayList<>();

        public Builder add(String name, String value) {
            names.add(name);
            values.add(value);
            return this;
        }

        public HttpHeaders build() {
            return new HttpHeaders(this);
        }
    }
}
