/*
 * Keeps a process-wide map from SSL engines to caller-supplied tags. register stores a tag, and
 * unregister removes and returns it.
 */
package tls.engines;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLEngine;

public class SslEngineRegistry {

    public interface EngineTag {}

    private static Map<Object,EngineTag> engines = new ConcurrentHashMap<>();

    private SslEngineRegistry() {
    }

    /**
     * A second register for the same engine replaces its tag. ConcurrentHashMap throws
     * NullPointerException for a null engine or tag.
     */
    public static void register(SSLEngine engine, EngineTag tag) {
        engines.put(engine, tag);
    }

    /**
     * Returns null when the engine has no tag stored.
     */
    public static EngineTag unregister(SSLEngine engine) {
        return engines.remove(engine);
    }
}
