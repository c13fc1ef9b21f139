/*
 * Returns null for any argument. Used as the content-type function, it puts every row in the same
 * type.
 */
package settings.pelnelin;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullItemLambda extends Lambda implements Function1 {

    public static final NullItemLambda INSTANCE = new NullItemLambda();

    public NullItemLambda() {
        super(1);
    }

    @Override
    public final Void invoke(Object o) {
        return null;
    }
}
