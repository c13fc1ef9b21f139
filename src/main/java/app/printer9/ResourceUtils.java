package app.printer9;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ResourceUtils {

    private static final Lazy contextLazy = LazyKt.lazy(ContextLoader.INSTANCE);

    private static Context getContext() {
        return (Context) contextLazy.getValue();
    }

    public static final String getString(dev.icerock.moko.resources.StringResource $this$getString, Object... args) {
        // Formatted resource when arguments are given, plain resource otherwise
        return (args.length != 0
            ? tx.b_2.a(dev.icerock.moko.resources.desc.StringDesc.F, $this$getString, kotlin.collections.ArraysKt.asList(args))
            : tx.d_2.a(dev.icerock.moko.resources.desc.StringDesc.F, $this$getString))
            .a(getContext());
    }
}
