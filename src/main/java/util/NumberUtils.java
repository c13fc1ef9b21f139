package util;

/**
 * Whole numbers sent as digits in the terminal messages.
 */
public final class NumberUtils {

    private NumberUtils() {
    }

    /**
     * "0042" gives 42; text that is not a whole number gives null.
     */
    public static Integer parse(String text) {
        try {
            return Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
