package app.printer9;

import android.content.Context;

import r10.Lazy;
import r10.LazyKt;

public final class ResourceUtils {

    private static final Lazy contextLazy = LazyKt.lazy(ContextLoader.INSTANCE);

    private static Context getContext() {
        return (Context) contextLazy.getValue();
    }

    public static final String getString(sx.a_2 $this$getString, Object... args) {
        // Formatted resource when arguments are given, plain resource otherwise
        return (args.length != 0
            ? tx.b_2.a(tx.e_2.F, $this$getString, s10.l_2.e(args))
            : tx.d_2.a(tx.e_2.F, $this$getString))
            .a(getContext());
    }
}
