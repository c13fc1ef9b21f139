package tlv;

/**
 * The bytes end inside an element: its value is shorter than its length says.
 */
public class TlvParseException extends Exception {

    public TlvParseException(String message) {
        super(message);
    }
}
