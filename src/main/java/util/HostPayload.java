package util;

/**
 * Text a terminal message carries for the host.
 */
public class HostPayload {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
