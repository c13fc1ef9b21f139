package app.util;

/**
 * The SDK client's sleep helper: the same as app.util3.ThreadUtils.sleep, which it inherits.
 */
public final class SdkUtil extends app.util3.ThreadUtils {
    private SdkUtil() {
    }
}
