/*
 * Supplies RandomBase with a Random fetched from its own Storage holder on every draw. A null from
 * the holder fails the non-null check before the cast.
 */
package random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class StoredRandom extends RandomBase {

    private final Storage implStorage = new Storage();

    @Override
    public Random random() {
        Object result = implStorage.get();
        Intrinsics.checkNotNullExpressionValue(result, "implStorage.get()");
        return (Random) result;
    }
}
