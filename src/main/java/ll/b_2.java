package ll;

import p80.f_2;
import p80.g_2;

public class b_2 {

    /**
     * Shared constant, created once from the name FINALIZE_SESSION.
     */
    public static final f_2 a = g_2.b("FINALIZE_SESSION");
}
