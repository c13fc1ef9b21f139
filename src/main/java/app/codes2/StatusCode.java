/*
 * Enumerates status codes that each hold a string returned by getCode; the one constant, Code,
 * holds "Code", and a static map keys the constants by that string.
 */
package app.codes2;

import java.util.HashMap;
import java.util.Map;

public enum StatusCode{
       Code("Code");

       StatusCode(String message){
            this.code = message;
       }

       private static final Map<String, StatusCode> lookup = new HashMap<>();

       static {
           for (StatusCode s : values()) {
               lookup.put(s.code, s);
           }
       }

       private final String code;

       public String getCode() {
           return code;
       }
}
