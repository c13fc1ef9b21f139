/*
 * Holds a shared SLF4J marker named FINALIZE_SESSION for tagging log calls.
 */
package ll;

import org.slf4j.Marker;
import org.slf4j.MarkerFactory;
public class b_2 {

    public static final Marker a = MarkerFactory.getMarker("FINALIZE_SESSION");
}
