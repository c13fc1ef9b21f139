/*
 * Returns null for any argument, so through ItemKeyIndexMapper every row of the item list gets the
 * same null content type.
 */
package cashbox.documents.details2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Content type of every list item: none
public final class NullItemKeyLambda extends Lambda implements Function1 {
    public static final NullItemKeyLambda instance = new NullItemKeyLambda();

    public NullItemKeyLambda() {
        super(1);
    }

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
