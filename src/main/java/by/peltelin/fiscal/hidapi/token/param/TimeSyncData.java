/*
 * Holds a time synchronisation document and the signature over it as two raw byte arrays, stored
 * and returned exactly as given.
 */
package by.peltelin.fiscal.hidapi.token.param;

/**
 * A signed time synchronisation document.
 */
public class TimeSyncData {

    private final byte[] sign;
    private final byte[] document;

    public TimeSyncData(byte[] sign, byte[] document) {
        this.sign = sign;
        this.document = document;
    }

    public byte[] getSign() {
        return sign;
    }

    public byte[] getDocument() {
        return document;
    }

}
