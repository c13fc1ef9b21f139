package cv;

import java.nio.charset.StandardCharsets;

/**
 * Text as the bytes handed to the printer driver's text drawing calls.
 */
public final class TextBytes {
    private TextBytes() {
    }

    public static byte[] encode(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
