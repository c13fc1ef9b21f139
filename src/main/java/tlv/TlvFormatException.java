package tlv;

/**
 * The bytes break the BER-TLV rules: a tag or length that can't be read.
 */
public class TlvFormatException extends Exception {

    public TlvFormatException(String message) {
        super(message);
    }
}
