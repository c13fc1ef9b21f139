package text;

/** The separator a transaction listener puts between the fields it logs. */
public final class Delimiter {
    private final String value;

    public Delimiter(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
