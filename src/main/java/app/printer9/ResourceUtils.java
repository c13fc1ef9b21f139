/*
 * Looks up Android string resources by a StringResource's id, using the Context that ContextLoader
 * fetches from Koin on first use; every named variant calls getString with the same arguments.
 */
package app.printer9;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ResourceUtils {

    private static final Lazy contextLazy = LazyKt.lazy(ContextLoader.INSTANCE);

    private static Context getContext() {
        return (Context) contextLazy.getValue();
    }

    /**
     * The split matters for text with % signs: a resource "%d items" with args (3) gives "3
     * items", while with no args the text comes back unchanged instead of going through the
     * formatter.
     */
    public static final String getString(app.resource.StringResource $this$getString, Object... args) {
        // Formatted resource when arguments are given, plain resource otherwise
        return args.length != 0
            ? getContext().getString($this$getString.getResourceId(), args)
            : getContext().getString($this$getString.getResourceId());
    }

    // Callers name the same lookup format, formatString, fromResource, resolve and resolveString.
    public static final String format(app.resource.StringResource resource, Object... args) {
        return getString(resource, args);
    }

    public static final String formatString(app.resource.StringResource resource, Object... args) {
        return getString(resource, args);
    }

    public static final String fromResource(app.resource.StringResource resource, Object... args) {
        return getString(resource, args);
    }

    public static final String resolve(app.resource.StringResource resource, Object... args) {
        return getString(resource, args);
    }

    public static final String resolveString(app.resource.StringResource resource, Object... args) {
        return getString(resource, args);
    }
}
