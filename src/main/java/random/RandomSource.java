/*
 * Abstract integer random source with a process-wide instance chosen by the current platform at
 * class load, plus a DEFAULT source that forwards each call to that instance. DEFAULT reads
 * getInstance() on every call rather than caching it, so it always uses whatever the static
 * initializer assigned.
 */
package random;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

public abstract class RandomSource {
    public abstract int nextInt();
    public abstract int nextIntBelow(int i);

    private static final RandomSource instance;

    public static final RandomSource getInstance() {
        return instance;
    }

    public static final DefaultRandomSource DEFAULT;

    static {
        instance = platform.Platforms.CURRENT.defaultRandom();
        DEFAULT = new DefaultRandomSource(null);
    }

    // Delegates every call to the platform-provided instance.
    public static final class DefaultRandomSource extends RandomSource implements Serializable {
        private DefaultRandomSource() {
        }

        /**
         * The marker argument is ignored; it only selects this public constructor.
         */
        public DefaultRandomSource(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public int nextInt() {
            return getInstance().nextInt();
        }

        @Override
        public int nextIntBelow(int i) {
            return getInstance().nextIntBelow(i);
        }

    }
}
