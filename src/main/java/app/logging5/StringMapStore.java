/*
 * Store of string-to-string entries, read as one map, written in bulk or cleared.
 */
package app.logging5;

import java.util.Map;

public interface StringMapStore {
    Map<String, String> getEntries();
    void putEntries(Map<String, String> entries);
    void clear();
}
