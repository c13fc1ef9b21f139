package app.tlv;

/**
 * Packs tlv containers to binary form and back.
 */
public interface TlvFormat {

    /**
     * Turns a container into bytes; unpack reverses it.
     */
    byte[] pack(TlvContainer container);

    TlvContainer unpack(byte[] binaryMessage);
}
