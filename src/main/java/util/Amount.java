package util;

/**
 * A terminal amount in minor units, as the TTK messages carry it in digits ("1500" is 15.00).
 */
public class Amount {

    private long value;

    public void parse(String text) {
        this.value = Long.parseLong(text.trim());
    }

    public long getValue() {
        return value;
    }

    @Override
    public String toString() {
        return Long.toString(value);
    }
}
